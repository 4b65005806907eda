/*
 * Mutable holder of OAuth token data, expiry values and error fields.
 */
package com.dailymotion.shared.model.oauth;

public class Token {

  public String uid;

  public String token_type;

  public String access_token;

  public String refresh_token;

  public int expires_in;

  public String scope;

  public long fetch_date;

  public String error;

  public String error_description;

}
