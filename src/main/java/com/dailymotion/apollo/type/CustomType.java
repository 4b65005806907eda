/*
 * Maps two custom scalar names to Java classes: DateTime to java.util.Date and ID to String, with
 * each constant overriding both methods.
 */
package com.dailymotion.apollo.type;

import com.apollographql.apollo.api.ScalarType;

import java.util.Date;

public enum CustomType implements ScalarType {
  DATETIME {
    @Override public String typeName() {
      return "DateTime";
    }

    @Override
    public Class javaType() {
      return Date.class;
    }
  },

  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  }
}
