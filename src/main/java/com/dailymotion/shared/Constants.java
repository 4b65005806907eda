/*
 * Holds shared string constants: site addresses and relative paths, the client type label, and the
 * GraphQL error key and value that mark a password-protected video.
 */
package com.dailymotion.shared;

public class Constants {

    // Website

    public static final String FAQ_URL = "https://faq.videosite.example";
    public static final String WEBSITE_URL = "https://www.videosite.example";
    public static final String RELATIVE_URL_CHANNEL = "/user/";
    public static final String WEBSITE_PLAYLIST_RELATIVE_URL = "/playlist/";
    /**
     * Built by concatenation from WEBSITE_URL, so it follows any change to that base.
     */
    public static final String TERMS_CONDITIONS_URL = WEBSITE_URL + "/legal/terms";

    public static final String CLIENT_TYPE = "androidapp";

    public static final String GRAPHQL_ERROR_KEY = "reason";
    public static final String GRAPHQL_ERROR_VALUE = "video_password_protected";

}
