package com.dailymotion.apollo.type;

/**
 * Operation status
 */
@SuppressWarnings("ALL")
public enum Status {
  SUCCESS("SUCCESS"),
  /**
   * An enum value that may be returned in the future from the GraphQL backend, but is not yet known
   * to be valid by this client.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Status(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Unlike valueOf, never throws: a null or unrecognized raw value yields $UNKNOWN, so values this
   * client does not know still parse.
   */
  public static Status safeValueOf(String rawValue) {
    for (Status enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
