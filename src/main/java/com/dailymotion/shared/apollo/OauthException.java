/*
 * Checked exception carrying an OauthError; it passes no message to Exception, so getMessage
 * returns null.
 */
package com.dailymotion.shared.apollo;

public class OauthException extends Exception {
	private OauthError oauthError;

	public OauthException(OauthError oauthError) {
		super();
		this.oauthError = oauthError;
	}

	public OauthError getOauthError() {
		return oauthError;
	}
}
