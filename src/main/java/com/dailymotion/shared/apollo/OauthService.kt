/*
 * Retrofit declaration of the two form-encoded POST endpoints. Their paths are relative to the
 * base URL chosen in OAuthServiceFactory.
 */
package com.dailymotion.shared.apollo

import com.dailymotion.shared.model.oauth.Token
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * OAuth HTTPs API interface
 */
interface OauthService {

    /**
     * Retrofit leaves out null fields and headers. This lets one method serve the refresh,
     * client-credentials and password grants, with each caller passing only the values its grant
     * needs.
     */
    @Headers("Content-type: application/x-www-form-urlencoded")
    @FormUrlEncoded
    @POST(OAUTH_URL)
    fun getToken(
        @Header("x-expiration") expiration: Int?,
        @Field("version") version: Int?,
        @Field("client_id") client_id: String,
        @Field("client_secret") client_secret: String,
        @Field("grant_type") grantType: String,
        @Field("visitor_id") visitor_id: String?,
        @Field("scope") scope: String?,
        @Field("refresh_token") refresh_token: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("traffic_segment") traffic_segment: Int?
    ): Call<Token>

    /**
     * Takes a Basic Authorization header built from the client id and secret, plus the token to
     * revoke. Call<Void> ignores the response body.
     */
    @FormUrlEncoded
    @Headers("Content-type: application/x-www-form-urlencoded")
    @POST(OAUTH_LOGOUT_URL)
    fun revokeToken(
        @Header("Authorization") authorization: String,
        @Field("token") token: String
    ): Call<Void>

    companion object {
        const val OAUTH_URL = "oauth/token"
        const val OAUTH_LOGOUT_URL = "oauth/logout"
    }
}
