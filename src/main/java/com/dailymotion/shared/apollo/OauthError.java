/*
 * Plain holder for OAuth error details, with public mutable fields and no logic.
 */
package com.dailymotion.shared.apollo;

public class OauthError {
	public String error;
	public String error_description;
	public String reason;
	public String activation_key;
}
