/*
 * Lists string identifiers for app sections, grouped by prefix into space types, screen and
 * library names, channel, topic, search and subscription section names, and feed and explore
 * section types.
 */
package com.dailymotion.shared;

public class SharedSection {

    public static final String TYPE_SPACE_DAILY_PICKS = "daily_picks";
    public static final String TYPE_SPACE_DAILY_RDV_COLLECTION = "daily_rdv_collection";
    public static final String TYPE_SPACE_DAILY_RDV_HERO = "daily_rdv_hero";

    /**
     * NAME_LIBRARY's value is library_menu rather than library, so compare against the constant,
     * not a string built from its name.
     */
    public static final String NAME_BANNER = "banner";
    public static final String NAME_PLAYER = "player";
    public static final String NAME_ONBOARDING = "onboarding";
    public static final String NAME_LIBRARY = "library_menu";

    /**
     * Library sections. NAME_LIBRARY_WATCH_LATER holds the same string as
     * TYPE_FEED_SECTION_WATCH_LATER, so comparing values alone cannot tell the two apart.
     */
    public static final String NAME_LIBRARY_RECENTLY_WATCHED = "recently_watched";
    public static final String NAME_LIBRARY_COLLECTIONS = "collections";
    public static final String NAME_LIBRARY_UPLOADS = "uploads";
    public static final String NAME_LIBRARY_WATCH_LATER = "watch_later";
    public static final String NAME_LIBRARY_LIKED = "liked";
    public static final String NAME_LIBRARY_OFFLINE = "offline";

    /**
     * Channel keys mix the channel_ and channels_ prefixes, so each value must be copied exactly.
     */
    public static final String NAME_WATCHING_MORE_INFO = "more_info";
    public static final String NAME_CHANNEL_LIVE_NOW = "live_now";
    public static final String NAME_CHANNEL_LIVE_SCHEDULED = "live_scheduled";
    public static final String NAME_CHANNEL_DETAILS_ALL_VIDEOS = "all_videos_details";
    public static final String NAME_CHANNEL_ALL_VIDEOS = "channel_videos";
    /**
     * Same value as TYPE_EXPLORE_SECTION_FEATURED_VIDEOS, so a string match on featured_videos
     * fits both sections.
     */
    public static final String NAME_CHANNEL_FEATURED_VIDEOS = "featured_videos";
    public static final String NAME_CHANNEL_LATEST_VIDEOS = "channels_latest_videos";
    public static final String NAME_CHANNEL_MOST_VIEWED = "channel_mostviewed_videos";
    public static final String NAME_CHANNEL_COLLECTIONS = "channel_collections";
    public static final String NAME_CHANNEL_RELATED_CHANNELS = "channel_related_channels";
    public static final String NAME_TOPIC_VIDEOS = "topic_videos";
    public static final String NAME_TOPIC_LATEST_VIDEOS = "topics_latest_videos";

    /**
     * Each search value follows the pattern kind_search_results, for example topics_search_results
     * for topics.
     */
    public static final String NAME_SEARCH_VIDEOS = "videos_search_results";
    public static final String NAME_SEARCH_LIVES = "lives_search_results";
    public static final String NAME_SEARCH_TOPICS = "topics_search_results";
    public static final String NAME_SEARCH_CHANNELS = "channels_search_results";
    public static final String NAME_SEARCH_COLLECTIONS = "collections_search_results";

    /**
     * Subscription names put the kind first and followed last, the reverse order of the feed types
     * below.
     */
    public static final String NAME_SUBSCRIPTIONS_CHANNELS = "channels_followed";
    public static final String NAME_SUBSCRIPTIONS_TOPICS = "topics_followed";

    /**
     * Feed types. Each _of_the_moment value is its base value with that suffix added;
     * recommended_videos and watch_later have no such variant.
     */
    public static final String TYPE_FEED_SECTION_TOPIC_YOU_FOLLOW = "topic_you_follow";
    public static final String TYPE_FEED_SECTION_CHANNEL_YOU_FOLLOW = "channel_you_follow";
    public static final String TYPE_FEED_SECTION_TOPIC_YOU_FOLLOW_OF_MOMENT = "topic_you_follow_of_the_moment";
    public static final String TYPE_FEED_SECTION_CHANNEL_YOU_FOLLOW_OF_MOMENT = "channel_you_follow_of_the_moment";
    public static final String TYPE_FEED_SECTION_RECOMMENDED_VIDEOS = "recommended_videos";
    public static final String TYPE_FEED_SECTION_WATCH_LATER = "watch_later";
    public static final String TYPE_FEED_SECTION_RECOMMENDED_CHANNEL = "channel_recommended_for_you";
    public static final String TYPE_FEED_SECTION_RECOMMENDED_CHANNEL_OF_MOMENT = "channel_recommended_for_you_of_the_moment";

    /**
     * Explore types. popular_channels and popular_channel differ by one letter, as do the two
     * topic values, so singular and plural are separate keys.
     */
    public static final String TYPE_EXPLORE_SECTION_TRENDING_VIDEOS = "trending_videos";
    public static final String TYPE_EXPLORE_SECTION_FEATURED_VIDEOS = "featured_videos";
    public static final String TYPE_EXPLORE_SECTION_TRENDING_LIVES = "trending_lives";
    public static final String TYPE_EXPLORE_SECTION_TOPIC_OF_MOMENT = "topic_of_the_moment";
    public static final String TYPE_EXPLORE_SECTION_CHANNEL_OF_MOMENT = "channel_of_the_moment";
    public static final String TYPE_EXPLORE_SECTION_POPULAR_CHANNELS = "popular_channels";
    public static final String TYPE_EXPLORE_SECTION_POPULAR_TOPICS = "popular_topics";
    public static final String TYPE_EXPLORE_SECTION_POPULAR_CHANNEL = "popular_channel";
    public static final String TYPE_EXPLORE_SECTION_POPULAR_TOPIC = "popular_topic";
    public static final String TYPE_EXPLORE_SECTION_COLLECTION_OF_MOMENT = "collection_of_the_moment";
    public static final String TYPE_EXPLORE_SECTION_FEATURED_COLLECTIONS = "featured_collections";
    public static final String TYPE_EXPLORE_SECTION_FEATURED_ARTISTS = "featured_artists";
}
