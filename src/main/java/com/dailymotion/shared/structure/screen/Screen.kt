/*
 * Defines the abstract base for app screens, together with companion helpers that turn a deep-link
 * style path into a concrete screen and map any screen to analytics labels. fromPath tries a fixed
 * sequence of regular expressions, then exact path strings, and returns null when nothing fits.
 * getTrackingSpace and getTrackingName classify a screen by its runtime type. Some names also
 * depend on screen state, such as the search state or a video's collection. Every instance
 * receives a tracking id during construction, and resetTrackingId can replace it later.
 */
package com.dailymotion.shared.structure.screen

import com.dailymotion.shared.SharedTrackingFactory
import com.dailymotion.shared.structure.screen.onboarding.AccountExplanationScreen
import com.dailymotion.shared.structure.screen.onboarding.BirthdayScreen
import com.dailymotion.shared.structure.screen.onboarding.LoginConfirmationScreen
import com.dailymotion.shared.structure.screen.onboarding.LoginEmailScreen
import com.dailymotion.shared.structure.screen.onboarding.LoginPasswordScreen
import com.dailymotion.shared.structure.screen.onboarding.LostPasswordScreen
import com.dailymotion.shared.structure.screen.tabview.CatalogScreen
import com.dailymotion.shared.structure.screen.tabview.ChannelDetailsScreen
import com.dailymotion.shared.structure.screen.tabview.ChannelScreen
import com.dailymotion.shared.structure.screen.tabview.CollectionScreen
import com.dailymotion.shared.structure.screen.tabview.ExploreScreen
import com.dailymotion.shared.structure.screen.tabview.FeedScreen
import com.dailymotion.shared.structure.screen.tabview.HistoryScreen
import com.dailymotion.shared.structure.screen.tabview.LibraryScreen
import com.dailymotion.shared.structure.screen.tabview.LikedVideosScreen
import com.dailymotion.shared.structure.screen.tabview.MyCollectionsScreen
import com.dailymotion.shared.structure.screen.tabview.MyLatestVideosScreen
import com.dailymotion.shared.structure.screen.tabview.MySubscriptionsScreen
import com.dailymotion.shared.structure.screen.tabview.MyUploadsVideosScreen
import com.dailymotion.shared.structure.screen.tabview.OfflineScreen
import com.dailymotion.shared.structure.screen.tabview.SearchChannelsScreen
import com.dailymotion.shared.structure.screen.tabview.SearchCollectionsScreen
import com.dailymotion.shared.structure.screen.tabview.SearchLivesScreen
import com.dailymotion.shared.structure.screen.tabview.SearchScreen
import com.dailymotion.shared.structure.screen.tabview.SearchVideosScreen
import com.dailymotion.shared.structure.screen.tabview.TopicScreen
import com.dailymotion.shared.structure.screen.tabview.VideoScreen
import com.dailymotion.shared.structure.screen.tabview.WatchLaterScreen
import com.dailymotion.shared.structure.screen.tv.TVCountryScreen
import com.dailymotion.shared.structure.screen.tv.TVEmptySearchScreen
import com.dailymotion.shared.structure.screen.tv.TVFollowedChannelsScreen
import com.dailymotion.shared.structure.screen.tv.TVFollowedTopicsScreen
import com.dailymotion.shared.structure.screen.tv.TVNoResultsSearchScreen
import com.dailymotion.shared.structure.screen.tv.TVOnboardingScreen
import com.dailymotion.shared.structure.screen.tv.TVSearchScreen
import com.dailymotion.shared.structure.screen.tv.TVSigninEmailScreen
import com.dailymotion.shared.structure.screen.tv.TVSigninMethodScreen
import com.dailymotion.shared.structure.screen.tv.TVTermsScreen
import com.dailymotion.shared.structure.screen.tv.TVWatchingScreen
import java.util.regex.Pattern

abstract class Screen {

    /* ----- Static ----- */

    companion object {

        /**
         * The templates and patterns are mutable, but each pattern is compiled once, when the
         * companion is initialized, from the template value at that moment. Assigning a new
         * template afterwards does not change the pattern used for matching. {xid} becomes a
         * greedy capture of any text, so '/user/a/b' yields 'a/b'.
         */
        var USER_TEMPLATE = "/user/{xid}"
        var USER_REGEX = Pattern.compile(USER_TEMPLATE.replace("{xid}", "(.*)"))

        var VIDEO_TEMPLATE = "/video/{xid}"
        var VIDEO_REGEX = Pattern.compile(VIDEO_TEMPLATE.replace("{xid}", "(.*)"))

        /**
         * {xid} appears twice, which gives two capture groups: the video xid first and the
         * playlist xid second.
         */
        var VIDEO_IN_PLAYLIST_TEMPLATE = "/video/{xid}/playlist={xid}"
        var VIDEO_IN_PLAYLIST_REGEX = Pattern.compile(VIDEO_IN_PLAYLIST_TEMPLATE.replace("{xid}", "(.*)"))

        /**
         * The optional non-capturing part lets both '/playlist/x5' and '/playlist/x5/autoplay=1'
         * match. The xid is limited to letters and digits and {auto} to a single 0 or 1, so
         * '/playlist/x5/autoplay=2' does not match at all.
         */
        var PLAYLIST_TEMPLATE = "/playlist/{xid}(?:/autoplay={auto})?"
        var PLAYLIST_REGEX = Pattern.compile(PLAYLIST_TEMPLATE.replace("{xid}", "([a-zA-Z0-9]*)").replace("{auto}", "(0|1){1}"))

        var SEARCH_TEMPLATE = "/search/{value}"
        var SEARCH_REGEX = Pattern.compile(SEARCH_TEMPLATE.replace("{value}", "(.*)"))

        var TOPIC_TEMPLATE = "/topic/{xid}"
        var TOPIC_REGEX = Pattern.compile(TOPIC_TEMPLATE.replace("{xid}", "(.*)"))

        /**
         * Each check uses matches(), so the whole path must fit a pattern, not just a prefix of
         * it. The first pattern that matches wins, which makes the order of checks matter where
         * patterns overlap.
         */
        fun fromPath(path: String): Screen? {
            val searchMatcher = SEARCH_REGEX.matcher(path)
            if (searchMatcher.matches()) {
                return SearchScreen(searchMatcher.group(1))
            }

            val userMatcher = USER_REGEX.matcher(path)
            if (userMatcher.matches()) {
                return ChannelScreen(userMatcher.group(1))
            }

            // This check must run before VIDEO_REGEX, whose single (.*) would also accept
            // '/video/x1/playlist=x2' and keep the playlist part inside the video id. Here that
            // path gives VideoScreen('x1') with collectionXid 'x2'. Because the first group is
            // greedy, a path with two '/playlist=' segments splits at the last one.
            val videoInPlaylistMatcher = VIDEO_IN_PLAYLIST_REGEX.matcher(path)
            if (videoInPlaylistMatcher.matches()) {
                val screen = VideoScreen(videoInPlaylistMatcher.group(1))
                screen.collectionXid = videoInPlaylistMatcher.group(2)
                return screen
            }

            val videoMatcher = VIDEO_REGEX.matcher(path)
            if (videoMatcher.matches()) {
                // The mockedPlayer=true marker is stripped from the captured id wherever it
                // appears in it, while the check below looks at the full path.
                val videoId = videoMatcher.group(1).replace("mockedPlayer=true", "")
                val screen = VideoScreen(videoId)
                if(path.contains("mockedPlayer=true")) {
                    // the whole path tells whether the player has to be mocked
                    screen.shouldMockPlayer = true
                }
                return screen
            }

            val playlistMatcher = PLAYLIST_REGEX.matcher(path)
            if (playlistMatcher.matches()) {
                // groupCount() counts the groups in the pattern, so it is 2 whatever the input.
                // When the autoplay part is absent, group(2) is null. So '/playlist/x5' gives
                // autoPlay false and '/playlist/x5/autoplay=1' gives true.
                val autoPlay = playlistMatcher.groupCount() == 2 && playlistMatcher.group(2) == "1"
                return CollectionScreen(playlistMatcher.group(1), autoPlay)
            }

            val topicMatcher = TOPIC_REGEX.matcher(path)
            if (topicMatcher.matches()) {
                return TopicScreen(topicMatcher.group(1))
            }

            // Fixed paths are matched exactly, and both '/me' and '/library' open the library. Any
            // other path returns null, including a known one with a trailing slash such as
            // '/offline/'.
            return when (path) {
                "/offline" -> OfflineScreen()
                "/history" -> HistoryScreen()
                "/explore" -> ExploreScreen()
                "/me", "/library" -> LibraryScreen()
                "/subscriptions" -> MySubscriptionsScreen()
                "/watchlater" -> WatchLaterScreen()
                "/library/latest-videos/topics" -> MyLatestVideosScreen.createWithTopicTabSelected()
                "/library/latest-videos/channels" -> MyLatestVideosScreen.createWithChannelTabSelected()

                else -> null
            }
        }

        /**
         * Groups screen types into analytics spaces. Branches are tested top to bottom, and the
         * first matching type wins. Any type not listed falls back to its lowercase simple class
         * name, so a class called FooScreen gives 'fooscreen'.
         */
        fun getTrackingSpace(screen: Screen): String {
            return when (screen) {
                is FeedScreen,
                is TVOnboardingScreen -> "space_feed"

                is ExploreScreen,
                is CatalogScreen -> "space_explore"

                is TopicScreen -> "space_topic"

                is CollectionScreen -> "space_collection"

                is ChannelScreen,
                is ChannelDetailsScreen -> "space_channel"

                is SearchScreen,
                is SearchChannelsScreen,
                is SearchLivesScreen,
                is SearchVideosScreen,
                is SearchCollectionsScreen,
                is TVNoResultsSearchScreen,
                is TVSearchScreen,
                is TVEmptySearchScreen -> "space_search"

                is LibraryScreen,
                is MySubscriptionsScreen,
                is OfflineScreen,
                is HistoryScreen,
                is WatchLaterScreen,
                is MyCollectionsScreen,
                is MyLatestVideosScreen,
                is MyUploadsVideosScreen,
                is LikedVideosScreen,
                is TVFollowedChannelsScreen,
                is TVFollowedTopicsScreen,
                is TVCountryScreen,
                is TVTermsScreen -> "space_library"

                is AccountExplanationScreen,
                is LoginEmailScreen,
                is TVSigninEmailScreen,
                is LoginPasswordScreen,
                is LostPasswordScreen,
                is TVSigninMethodScreen,
                is LoginConfirmationScreen,
                is BirthdayScreen -> "space_signin_signup"

                is VideoScreen,
                is TVWatchingScreen -> "space_watching"

                else -> screen.javaClass.simpleName.lowercase()
            }
        }

        /**
         * Gives the analytics page name, which is finer than the space from getTrackingSpace. Some
         * branches read screen state: an empty FeedScreen reports 'feed_onboarding', and unknown
         * search or password states report '?'. If one listed type extends another, the subtype
         * must appear first to get its own name. Unlisted types fall back to the lowercase simple
         * class name.
         */
        fun getTrackingName(screen: Screen): String {
            return when (screen) {
                is FeedScreen -> if (screen.isEmpty) "feed_onboarding" else "feed"
                is TVOnboardingScreen -> "feed_onboarding"
                is ExploreScreen -> "explore"
                is TopicScreen -> "topic"
                is CollectionScreen -> "collection"
                is ChannelDetailsScreen -> "channel_all_videos"
                is ChannelScreen -> "channel"

                is SearchScreen -> when (screen.state) {
                    SearchScreen.STATE_RECENT_SEARCHES -> "search_empty"
                    SearchScreen.STATE_RESULT -> "search_results"
                    SearchScreen.STATE_EMPTY -> "search_no_results"
                    else -> "?"
                }
                is TVEmptySearchScreen -> "search_empty"
                is TVSearchScreen -> "search_results"
                is TVNoResultsSearchScreen -> "search_no_results"
                is SearchCollectionsScreen -> "search_results_collections"
                is SearchVideosScreen -> "search_results_videos"
                is SearchLivesScreen -> "search_results_lives"
                is SearchChannelsScreen -> "search_results_channels"

                is LibraryScreen -> "library_home"
                is OfflineScreen -> "offline_videos"
                is MyCollectionsScreen -> "my_collections"
                is HistoryScreen -> "recently_watched"
                is MySubscriptionsScreen -> "my_subscriptions"
                is WatchLaterScreen -> "watch_later"
                is LikedVideosScreen -> "like"
                is MyUploadsVideosScreen -> "my_videos"

                is LoginEmailScreen,
                is TVSigninEmailScreen -> "signin_signup_email"
                is LoginPasswordScreen -> when (screen.state) {
                    LoginPasswordScreen.STATE_SIGNIN -> "signin_password"
                    LoginPasswordScreen.STATE_SIGNUP -> "signup_password"
                    else -> "?"
                }
                is TVSigninMethodScreen,
                is AccountExplanationScreen -> "signin_signup_method"
                is BirthdayScreen -> "signup_date_of_birth"
                is LoginConfirmationScreen -> "signup_terms"
                is LostPasswordScreen -> "lost_password"

                is VideoScreen -> {
                    // A collection xid takes priority over an offline video. A VideoScreen built
                    // from '/video/x1/playlist=x2' reports 'watching_collection', or
                    // 'watching_collection_curated' when curatedCollection is set, even if
                    // offlineVideo is also present. It reports 'watching_related' only when
                    // neither is set.
                    when {
                        screen.collectionXid != null ->
                            if (screen.curatedCollection) {
                                "watching_collection_curated"
                            } else {
                                "watching_collection"
                            }
                        screen.offlineVideo != null -> "watching_offline"
                        else -> "watching_related"
                    }
                }

                is TVFollowedChannelsScreen -> "followed_channels"
                is TVFollowedTopicsScreen -> "followed_topics"
                is TVCountryScreen -> "country_conf"
                is TVTermsScreen -> "terms"
                is TVWatchingScreen -> if (screen.collectionXid != null) "watching_collection" else "watching_related"

                is MyLatestVideosScreen -> "my_subscriptions_latest_videos"

                is CatalogScreen -> "explore_browse"

                else -> screen.javaClass.simpleName.lowercase()
            }
        }
    }

    /* ----- Data  ----- */

    open val xid: String? = null
    /**
     * Like xid, these default to null and are open so subclasses can supply their own values.
     */
    open val secondaryXid: String? = null
    open val secondaryType: String? = null
    /**
     * This is set in the init block before any subclass initializer runs, so reading it after
     * construction never hits the uninitialized lateinit error.
     */
    lateinit var trackingId: String

    /* ----- Lifecycle ----- */

    init {
        resetTrackingId()
    }

    /* ----- Actions ----- */

    /**
     * Gives this Screen a newly generated tracking id.
     */
    fun resetTrackingId() {
        // Each call draws a fresh id from SharedTrackingFactory and overwrites the previous one,
        // so anything holding the old id keeps the earlier value.
        this.trackingId = SharedTrackingFactory.generateScreenId()
    }
}
