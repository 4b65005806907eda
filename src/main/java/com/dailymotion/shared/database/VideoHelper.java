/*
 * Supplies the field-to-column map that DatabaseHelper.init turns into the ORMLite config for the
 * Video table. Keys are field names given to DatabaseFieldConfig, and values are the column names
 * used when the table is created.
 */
package com.dailymotion.shared.database;

import java.util.HashMap;
import java.util.Map;

public class VideoHelper {

    /**
     * Each call returns a new HashMap, so the column order in the generated config follows hash
     * order, not the order below.
     */
    public static Map<String, String> getFieldMap() {

        Map<String, String> map = new HashMap<>();

        // Its value equals DatabaseObject.DB_FIELD_ID, so getConfig marks field "id" as the id.
        // Any other value of "_id" would mark another id field.
        map.put("id", "_id");
        map.put("thumbnail_60_url", "thumbnail_60_url");
        map.put("thumbnail_120_url", "thumbnail_120_url");
        map.put("thumbnail_240_url", "thumbnail_240_url");
        map.put("thumbnail_360_url", "thumbnail_360_url");
        map.put("thumbnail_480_url", "thumbnail_480_url");
        map.put("thumbnail_720_url", "thumbnail_720_url");
        map.put("title", "title");
        map.put("owner", "mOwner");
        map.put("owner$screenname", "mOwner_Screenname");
        map.put("owner$username", "mOwner_Username");
        map.put("owner$videos_total", "mOwnerVideosTotal");
        map.put("owner$playlists_total", "mOwnerPlaylistsTotal");
        map.put("views_total", "mViewsTotal");
        map.put("duration", "mDuration");
        map.put("created_time", "original_created_time");
        map.put("description", "description");
        map.put("url", "tinyURL");
        map.put("aspect_ratio", "aspectRatio");
        map.put("stream_h264_url", "stream_h264_url");
        map.put("stream_h264_hq_url", "stream_h264_hq_url");
        map.put("stream_h264_hd_url", "stream_h264_hd_url");
        map.put("stream_h264_ld_url", "stream_h264_ld_url");
        map.put("channel", "channel");
        // These column names shape the created table. init only checks that the table exists, not
        // its columns, and onUpgrade only rebuilds from versions below 10000, so renamed columns
        // are not migrated on newer installs.
        map.put("syncState", "sync_state");
        map.put("updated_time", "modified_time");
        map.put("localURL", "local_URL");
        map.put("syncTime", "syncTime");

        return map;
    }
}
