/*
 * Extends the shared video model with sync, streaming, advertising and audience fields, and makes
 * it Parcelable. writeToParcel writes a fixed sequence of fields, and the private Parcel
 * constructor, reached through CREATOR, reads them back in exactly that order and with those
 * types, so the two must change together. getId, equals and toString all rest on the id string.
 */
package com.dailymotion.shared.model.api.priv;

import android.os.Parcel;
import android.os.Parcelable;

import com.dailymotion.shared.database.DatabaseObject;
import com.dailymotion.shared.model.api.Advertising;
import com.dailymotion.shared.model.api.PagedList;
import com.dailymotion.shared.model.api.SyncState;
import com.dailymotion.shared.model.api.VrInfo;
import com.dailymotion.shared.model.utils.IdentifiedEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Video extends com.dailymotion.shared.model.api.Video implements DatabaseObject<String>, Parcelable, IdentifiedEntity {

    /**
     * writeToParcel skips this field, along with start_time, advertising, repost_source,
     * audience_url, current_audience_total and vr, so a Video rebuilt from a parcel has them at
     * their defaults.
     */
    public long syncTime;

    public String start_time;

    public boolean isActuallySyncing = false;

    public int syncingPercentage = 0;

    /**
     * Starts at NONE, but the parcel constructor sets null when the writer held null, so readers
     * should allow for null.
     */
    public SyncState syncState = SyncState.NONE;

    public String localURL;

    // advertising
    public Advertising advertising;

    public PagedList<Video> repost_source;

    public String audience_url;

    public int current_audience_total;

    public long fileSize = 0;

    public String stream_hls_url;
    public String stream_live_hls_url;

    public VrInfo vr;

    /**
     * Parceled with writeSerializable and cast back to HashMap on read.
     */
    public HashMap<String, String> log_view_urls = new HashMap<>();

    public List<String> available_formats = new ArrayList<>();
    /**
     * Used by the Parcelable machinery to rebuild instances, and createFromParcel delegates to the
     * private Parcel constructor.
     */
    public static Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public Video() {
        super();
    }

    /**
     * Reads fields in exactly the order and types that writeToParcel writes them. Adding, removing
     * or reordering a field on one side only shifts every later read and garbles the object.
     */
    private Video(Parcel in) {
        super();
        id = in.readString();
        title = in.readString();
        owner = in.readString();
        owner$screenname = in.readString();
        owner$username = in.readString();
        owner$videos_total = in.readInt();
        views_total = in.readInt();
        available_formats = new ArrayList<>();
        in.readList(this.available_formats, String.class.getClassLoader());
        duration = in.readDouble();
        // The sync state travels as its ordinal, with -1 for null. For example, QUEUED_FOR_REFRESH
        // is 2. Reordering or inserting SyncState constants changes what a stored ordinal decodes
        // to.
        int tmpSyncState = in.readInt();
        syncState = tmpSyncState == -1 ? null : SyncState.values()[tmpSyncState];
        created_time = in.readLong();
        mode = in.readString();
        sync_allowed = in.readByte() != 0;
        isActuallySyncing = in.readByte() != 0;
        syncingPercentage = in.readInt();
        description = in.readString();
        url = in.readString();
        updated_time = in.readString();
        aspect_ratio = in.readDouble();
        stream_h264_url = in.readString();
        stream_h264_hq_url = in.readString();
        stream_h264_hd_url = in.readString();
        stream_h264_ld_url = in.readString();
        stream_hls_url = in.readString();
        stream_live_hls_url = in.readString();
        localURL = in.readString();
        channel = in.readString();
        channel$name = in.readString();
        fileSize = in.readLong();
        // readSerializable returns Object, and the writer stores the HashMap-typed log_view_urls,
        // so a HashMap or null is expected here.
        Object logViewUrls = in.readSerializable();
        log_view_urls = (HashMap<String, String>) logViewUrls;
        // Read into a fresh list with the String class loader, matching the writeList call in
        // writeToParcel.
        sources = new ArrayList<>();
        in.readList(this.sources, String.class.getClassLoader());
        onair = in.readByte() != 0;
        owner$playlists_total = in.readInt();
        thumbnail_60_url = in.readString();
        thumbnail_120_url = in.readString();
        thumbnail_240_url = in.readString();
        thumbnail_360_url = in.readString();
        thumbnail_480_url = in.readString();
        thumbnail_720_url = in.readString();
        owner$avatar_60_url = in.readString();
        owner$avatar_120_url = in.readString();
        owner$avatar_240_url = in.readString();
        owner$avatar_360_url = in.readString();
        owner$avatar_480_url = in.readString();
        owner$avatar_720_url = in.readString();
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return id + " - " + title;
    }

    /**
     * Equality uses only id, so two instances with different sync or stream data compare equal
     * when their ids match.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof Video && this.id.equals(((Video) o).id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirror of the Parcel constructor. The flags argument is ignored, and each boolean goes out
     * as one byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(title);
        parcel.writeString(owner);
        parcel.writeString(owner$screenname);
        parcel.writeString(owner$username);
        parcel.writeInt(owner$videos_total);
        parcel.writeInt(views_total);
        parcel.writeList(available_formats);
        parcel.writeDouble(duration);
        // Null becomes -1 so the reader can tell it apart from ordinal 0, which is NONE.
        parcel.writeInt(syncState == null ? -1 : syncState.ordinal());
        parcel.writeLong(created_time);
        parcel.writeString(mode);
        parcel.writeByte((byte) (sync_allowed ? 1 : 0));
        parcel.writeByte((byte) (isActuallySyncing ? 1 : 0));
        parcel.writeInt(syncingPercentage);
        parcel.writeString(description);
        parcel.writeString(url);
        parcel.writeString(updated_time);
        parcel.writeDouble(aspect_ratio);
        parcel.writeString(stream_h264_url);
        parcel.writeString(stream_h264_hq_url);
        parcel.writeString(stream_h264_hd_url);
        parcel.writeString(stream_h264_ld_url);
        parcel.writeString(stream_hls_url);
        parcel.writeString(stream_live_hls_url);
        parcel.writeString(localURL);
        parcel.writeString(channel);
        parcel.writeString(channel$name);
        parcel.writeLong(fileSize);
        parcel.writeSerializable(log_view_urls);
        parcel.writeList(sources);
        parcel.writeByte((byte) (onair ? 1 : 0));
        parcel.writeInt(owner$playlists_total);
        parcel.writeString(thumbnail_60_url);
        parcel.writeString(thumbnail_120_url);
        parcel.writeString(thumbnail_240_url);
        parcel.writeString(thumbnail_360_url);
        parcel.writeString(thumbnail_480_url);
        parcel.writeString(thumbnail_720_url);
        parcel.writeString(owner$avatar_60_url);
        parcel.writeString(owner$avatar_120_url);
        parcel.writeString(owner$avatar_240_url);
        parcel.writeString(owner$avatar_360_url);
        parcel.writeString(owner$avatar_480_url);
        parcel.writeString(owner$avatar_720_url);
    }
}
