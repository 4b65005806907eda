/*
 * Lists OAuth scopes, each paired with its string form in stringValue.
 */
package com.dailymotion.shared.apollo

enum class OAuthScope(val stringValue: String) {
    USER_INFO("userinfo"),
    EMAIL("email"),
    MANAGE_VIDEOS("manage_videos"),
    MANAGE_SUBSCRIPTIONS("manage_subscriptions"),
    MANAGE_HISTORY("manage_history"),
    MANAGE_LIKES("manage_likes"),
    MANAGE_PLAYLISTS("manage_playlists");
}
