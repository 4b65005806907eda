/*
 * Contract for stored objects: an id getter and the shared id column name.
 */
package com.dailymotion.shared.database;

public interface DatabaseObject<T> {

    String DB_FIELD_ID = "_id";

    T getId();

}
