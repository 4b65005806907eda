package com.dailymotion.shared.model.locale;

/**
 * Locale
 *
 * Class representing a locale object as return by the Dailymotion API
 */
public class Locale {

  public String country;

  public String language;

  public String legacy_locale;

}
