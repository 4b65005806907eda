package com.dailymotion.shared

/**
 * Class used to store the list of feature keys
 */
object Features {
    /**
     * The string values, not the constant names, are the keys. Changing a value makes it refer to
     * a different feature.
     */
    const val CONSENT = "android_gdpr"
    const val LATEST_VIDEOS = "latest_videos_android"
    const val USE_CUSTOM_CAST_RECEIVER = "use_custom_cast_receiver"
    const val EVENTBUS_DM_EVENT = "eventbus_dm_event_net-android"

    // auto play
    const val MASTER_AUTO_PLAY = "master_auto_play_android_mobile"
    const val DEFAULT_BEHAVIOR_AUTO_PLAY = "next_native_auto_play_android_mobile"

    // playlist
    const val REORDER_PLAYLIST = "reorder_playlist"

    const val SEARCH_SHOW_POPULAR_TOPICS = "search_show_popular_topics"

}
