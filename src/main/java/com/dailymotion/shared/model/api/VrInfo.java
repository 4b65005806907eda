/*
 * Mutable holder for a single layout string.
 */
package com.dailymotion.shared.model.api;

public class VrInfo {
  public String layout;
}
