/*
 * Maps user field names to column names, in the key-to-column form DatabaseHelper.getConfig
 * consumes.
 */
package com.dailymotion.shared.database;

import java.util.HashMap;
import java.util.Map;

public class UserHelper {

    /**
     * Each call builds a new HashMap, so callers may change it freely, and its iteration order is
     * not fixed.
     */
    public static Map<String, String> getFieldMap() {
        Map<String, String> map = new HashMap<>();

        map.put("id", "_id");
        map.put("username", "username");
        map.put("screenname", "screenname");
        map.put("tile$event", "eventId");
        map.put("videos_total", "videosTotal");
        map.put("playlists_total", "playlistsTotal");
        map.put("avatar_60_url", "avatar60Url");
        map.put("avatar_120_url", "avatar120Url");
        map.put("avatar_240_url", "avatar240Url");
        map.put("avatar_360_url", "avatar360Url");
        map.put("avatar_480_url", "avatar480Url");
        map.put("avatar_720_url", "avatar720Url");
        map.put("notificationState", "notificationState");
        map.put("followerUsername", "followerUsername");

        return map;
    }
}
