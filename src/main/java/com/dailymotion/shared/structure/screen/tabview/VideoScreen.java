package com.dailymotion.shared.structure.screen.tabview;

import com.dailymotion.apollo.fragment.VideoFields;
import com.dailymotion.shared.model.api.priv.Video;
import com.dailymotion.shared.structure.screen.Screen;

import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

/**
 * A video screen describes a particular video.
 */
public class VideoScreen extends Screen implements Refreshable {

    public String videoId;
    public Video offlineVideo;
    /**
     * When not null, the video displayed is part of a collection.
     */
    public String collectionXid;
    /**
     * Whether the current collection is a curated one or not
     */
    public boolean curatedCollection;
    public boolean shouldMockPlayer = false;
    /**
     * If coming from a collection of videos, can be >0 (if not 1st page)
     */
    public int page;
    /**
     * If coming from a collection of videos, the videos of that collection
     */
    public List<VideoFields> videoList;
    /**
     * Used to jump directly to a playback position.
     */
    public long positionMillis;

    /**
     * Null until refresh() is first called; each call stores a new random UUID, so consecutive
     * refresh ids differ.
     */
    private String refreshId;

    /**
     * Only the video id is set here; other fields keep defaults such as page 0 and positionMillis
     * 0.
     */
    public VideoScreen(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String getXid() {
        return videoId;
    }

    @Override
    public String getRefreshId() {
        return refreshId;
    }

    @Nullable
    @Override
    public String getSecondaryType() {
        // Type and xid are always set together: both null, or "collection" with the collection
        // xid.
        return collectionXid != null ? "collection" : null;
    }

    @Nullable
    @Override
    public String getSecondaryXid() {
        return collectionXid;
    }

    @Override
    public void refresh() {
        refreshId = UUID.randomUUID().toString();
    }
}
