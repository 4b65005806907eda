/*
 * A plain data holder for one video: public mutable fields and no methods, so callers read and
 * write the fields directly. Until assigned, the String and List fields are null and the numeric
 * and boolean ones are 0 or false, so a duration or views_total of 0 can mean unset as well as
 * zero.
 */
package com.dailymotion.shared.model.api;

import java.util.List;

/**
 * The API video: the fields its subtype priv.Video reads, writes and stores.
 */
public class Video {

  public String id;
  public String title;
  public String description;
  public String url;
  public String mode;
  public String channel;
  public String channel$name;
  public String updated_time;
  public long created_time;
  public double duration;
  public double aspect_ratio;
  public int views_total;
  public boolean sync_allowed;
  public boolean onair;
  public List<String> sources;

  public String owner;
  public String owner$screenname;
  public String owner$username;
  public int owner$videos_total;
  public int owner$playlists_total;

  /**
   * Each stream quality has its own field; none is derived from another, and any of them may be
   * null while others are set.
   */
  public String stream_h264_url;
  public String stream_h264_hq_url;
  public String stream_h264_hd_url;
  public String stream_h264_ld_url;

  public String thumbnail_60_url;
  public String thumbnail_120_url;
  public String thumbnail_240_url;
  public String thumbnail_360_url;
  public String thumbnail_480_url;
  public String thumbnail_720_url;

  public String owner$avatar_60_url;
  public String owner$avatar_120_url;
  public String owner$avatar_240_url;
  public String owner$avatar_360_url;
  public String owner$avatar_480_url;
  public String owner$avatar_720_url;
}
