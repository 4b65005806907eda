/*
 * Maps the strings female and male to constants, with $UNKNOWN as the fallback.
 */
package com.dailymotion.apollo.type;

/**
 * A Gender enumeration.
 */
public enum Gender {
  FEMALE("female"),

  MALE("male"),

  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Gender(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans every constant linearly; a null or unmatched string returns $UNKNOWN instead of
   * throwing.
   */
  public static Gender safeValueOf(String rawValue) {
    for (Gender enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
