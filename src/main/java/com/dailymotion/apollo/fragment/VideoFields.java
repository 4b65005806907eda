/*
 * Holds one Video record as described by a GraphQL fragment, and converts it to and from the
 * Apollo response reader and writer. The Mapper reads each field by walking the static
 * $responseFields table in order and builds a VideoFields; marshaller() walks the same table to
 * write the values back out. Claimer, Channel, Stats, Views and Likes repeat this pattern one
 * level down, each with its own field table, Mapper, marshaller and Builder. Only __typename is
 * required at every level, and Channel also requires its fragments. Objects can be built directly,
 * through a Mapper, or through a Builder.
 */
package com.dailymotion.apollo.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoFields implements GraphqlFragment {
  /**
   * GraphQL text for this fragment. It uses $thumbnailSize and $largeThumbnailSize, so any
   * operation that includes it must declare both variables. It also spreads ...ChannelFields, so
   * that fragment's definition has to be sent with it. The selection must stay in step with
   * $responseFields, because the Mapper reads only the fields listed in that table.
   */
  public static final String FRAGMENT_DEFINITION = "fragment VideoFields on Video {\n"
      + "  __typename\n"
      + "  xid\n"
      + "  title\n"
      + "  thumbnailURL(size: $thumbnailSize)\n"
      + "  largeThumbnailURL: thumbnailURL(size: $largeThumbnailSize)\n"
      + "  duration\n"
      + "  url\n"
      + "  description\n"
      + "  viewCount\n"
      + "  updatedAt\n"
      + "  createdAt\n"
      + "  isDownloadable\n"
      + "  aspectRatio\n"
      + "  claimer {\n"
      + "    __typename\n"
      + "    xid\n"
      + "    displayName\n"
      + "  }\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...ChannelFields\n"
      + "  }\n"
      + "  stats {\n"
      + "    __typename\n"
      + "    views {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "    likes {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "  }\n"
      + "  isLiked\n"
      + "  isInWatchLater\n"
      + "}";

  /**
   * Describes each selected field for the reader and writer, giving the response key, the schema
   * field name, the arguments, whether the field is optional, and any conditions. The Mapper and
   * marshaller address entries by position, so reordering this array without changing every
   * numeric index silently swaps values. largeThumbnailURL is an alias: it reads the schema field
   * thumbnailURL but takes its size argument from the variable largeThumbnailSize. Only __typename
   * is marked non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "thumbnailSize")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("largeThumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "largeThumbnailSize")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("viewCount", "viewCount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("createdAt", "createdAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isDownloadable", "isDownloadable", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("aspectRatio", "aspectRatio", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("claimer", "claimer", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isLiked", "isLiked", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isInWatchLater", "isInWatchLater", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Type names on which this fragment can apply. A parent mapper can compare a response's
   * __typename against it, as Channel.Fragments.Mapper does with ChannelFields.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Video"
  ));

  /**
   * The only required field of VideoFields. The constructor rejects null here, and so does
   * Builder.build.
   */
  @NotNull
  final String __typename;

  @Nullable
  final String xid;

  @Nullable
  final String title;

  @Nullable
  final String thumbnailURL;

  @Nullable
  final String largeThumbnailURL;

  @Nullable
  final Integer duration;

  @Nullable
  final String url;

  @Nullable
  final String description;

  /**
   * Despite the deprecation marker, this field is still read, written, compared and hashed like
   * the others, at index 8 of $responseFields.
   */
  @Deprecated
  @Nullable
  final Integer viewCount;

  /**
   * Parsed from the DATETIME custom scalar by whatever adapter is registered for
   * CustomType.DATETIME. The Mapper casts the result to Date, so that adapter must produce a Date.
   */
  @Nullable
  final Date updatedAt;

  @Nullable
  final Date createdAt;

  @Nullable
  final Boolean isDownloadable;

  @Nullable
  final Double aspectRatio;

  @Nullable
  final Claimer claimer;

  @Nullable
  final Channel channel;

  @Nullable
  final Stats stats;

  @Nullable
  final Boolean isLiked;

  @Nullable
  final Boolean isInWatchLater;

  /**
   * Lazily built toString result. A race between threads only builds the same string twice.
   */
  private volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true.
   */
  private volatile int $hashCode;

  /**
   * Set after $hashCode is written. Because both fields are volatile, a thread that sees true also
   * sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Stores every argument as given. Only __typename is checked, so a null there fails at
   * construction rather than later in equals or hashCode.
   */
  public VideoFields(@NotNull String __typename, @Nullable String xid, @Nullable String title, @Nullable String thumbnailURL, @Nullable String largeThumbnailURL, @Nullable Integer duration, @Nullable String url, @Nullable String description, @Deprecated @Nullable Integer viewCount, @Nullable Date updatedAt, @Nullable Date createdAt, @Nullable Boolean isDownloadable, @Nullable Double aspectRatio, @Nullable Claimer claimer, @Nullable Channel channel, @Nullable Stats stats, @Nullable Boolean isLiked, @Nullable Boolean isInWatchLater) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.xid = xid;
    this.title = title;
    this.thumbnailURL = thumbnailURL;
    this.largeThumbnailURL = largeThumbnailURL;
    this.duration = duration;
    this.url = url;
    this.description = description;
    this.viewCount = viewCount;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
    this.isDownloadable = isDownloadable;
    this.aspectRatio = aspectRatio;
    this.claimer = claimer;
    this.channel = channel;
    this.stats = stats;
    this.isLiked = isLiked;
    this.isInWatchLater = isInWatchLater;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String xid() {
    return this.xid;
  }

  @Nullable
  public String title() {
    return this.title;
  }

  @Nullable
  public String thumbnailURL() {
    return this.thumbnailURL;
  }

  @Nullable
  public String largeThumbnailURL() {
    return this.largeThumbnailURL;
  }

  @Nullable
  public Integer duration() {
    return this.duration;
  }

  @Nullable
  public String url() {
    return this.url;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Deprecated
  @Nullable
  public Integer viewCount() {
    return this.viewCount;
  }

  @Nullable
  public Date updatedAt() {
    return this.updatedAt;
  }

  @Nullable
  public Date createdAt() {
    return this.createdAt;
  }

  @Nullable
  public Boolean isDownloadable() {
    return this.isDownloadable;
  }

  @Nullable
  public Double aspectRatio() {
    return this.aspectRatio;
  }

  @Nullable
  public Claimer claimer() {
    return this.claimer;
  }

  @Nullable
  public Channel channel() {
    return this.channel;
  }

  @Nullable
  public Stats stats() {
    return this.stats;
  }

  @Nullable
  public Boolean isLiked() {
    return this.isLiked;
  }

  @Nullable
  public Boolean isInWatchLater() {
    return this.isInWatchLater;
  }

  /**
   * Returns a writer callback that emits each field against its $responseFields entry, in table
   * order. Nothing is written until the caller invokes marshal.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], xid);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], thumbnailURL);
        writer.writeString($responseFields[4], largeThumbnailURL);
        writer.writeInt($responseFields[5], duration);
        writer.writeString($responseFields[6], url);
        writer.writeString($responseFields[7], description);
        writer.writeInt($responseFields[8], viewCount);
        // These casts work only because entries 9 and 10 were created with forCustomType. Making
        // either an ordinary field would raise ClassCastException here and in the Mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], updatedAt);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], createdAt);
        writer.writeBoolean($responseFields[11], isDownloadable);
        writer.writeDouble($responseFields[12], aspectRatio);
        // Nested objects supply their own marshaller. A null object is passed to the writer as
        // null rather than being skipped.
        writer.writeObject($responseFields[13], claimer != null ? claimer.marshaller() : null);
        writer.writeObject($responseFields[14], channel != null ? channel.marshaller() : null);
        writer.writeObject($responseFields[15], stats != null ? stats.marshaller() : null);
        writer.writeBoolean($responseFields[16], isLiked);
        writer.writeBoolean($responseFields[17], isInWatchLater);
      }
    };
  }

  /**
   * Built once and cached, so later calls return the same string. Nested objects appear through
   * their own toString.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "VideoFields{"
        + "__typename=" + __typename + ", "
        + "xid=" + xid + ", "
        + "title=" + title + ", "
        + "thumbnailURL=" + thumbnailURL + ", "
        + "largeThumbnailURL=" + largeThumbnailURL + ", "
        + "duration=" + duration + ", "
        + "url=" + url + ", "
        + "description=" + description + ", "
        + "viewCount=" + viewCount + ", "
        + "updatedAt=" + updatedAt + ", "
        + "createdAt=" + createdAt + ", "
        + "isDownloadable=" + isDownloadable + ", "
        + "aspectRatio=" + aspectRatio + ", "
        + "claimer=" + claimer + ", "
        + "channel=" + channel + ", "
        + "stats=" + stats + ", "
        + "isLiked=" + isLiked + ", "
        + "isInWatchLater=" + isInWatchLater
        + "}";
    }
    return $toString;
  }

  /**
   * Field-by-field value equality. Null matches only null. aspectRatio uses Double.equals, so NaN
   * equals NaN, while 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoFields) {
      VideoFields that = (VideoFields) o;
      // __typename needs no null guard, because the constructor never lets it be null.
      return this.__typename.equals(that.__typename)
       && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.thumbnailURL == null) ? (that.thumbnailURL == null) : this.thumbnailURL.equals(that.thumbnailURL))
       && ((this.largeThumbnailURL == null) ? (that.largeThumbnailURL == null) : this.largeThumbnailURL.equals(that.largeThumbnailURL))
       && ((this.duration == null) ? (that.duration == null) : this.duration.equals(that.duration))
       && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.viewCount == null) ? (that.viewCount == null) : this.viewCount.equals(that.viewCount))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
       && ((this.isDownloadable == null) ? (that.isDownloadable == null) : this.isDownloadable.equals(that.isDownloadable))
       && ((this.aspectRatio == null) ? (that.aspectRatio == null) : this.aspectRatio.equals(that.aspectRatio))
       && ((this.claimer == null) ? (that.claimer == null) : this.claimer.equals(that.claimer))
       && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
       && ((this.stats == null) ? (that.stats == null) : this.stats.equals(that.stats))
       && ((this.isLiked == null) ? (that.isLiked == null) : this.isLiked.equals(that.isLiked))
       && ((this.isInWatchLater == null) ? (that.isInWatchLater == null) : this.isInWatchLater.equals(that.isInWatchLater));
    }
    return false;
  }

  /**
   * Starts at 1. For each field in declaration order, it multiplies by 1000003 and then XORs in
   * that field's hash, with null contributing 0. The result is computed once and cached.
   */
  @Override
  public int hashCode() {
    // The int multiplications may overflow and wrap. That is harmless, because only equal inputs
    // need equal results.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (xid == null) ? 0 : xid.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (thumbnailURL == null) ? 0 : thumbnailURL.hashCode();
      h *= 1000003;
      h ^= (largeThumbnailURL == null) ? 0 : largeThumbnailURL.hashCode();
      h *= 1000003;
      h ^= (duration == null) ? 0 : duration.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (viewCount == null) ? 0 : viewCount.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (isDownloadable == null) ? 0 : isDownloadable.hashCode();
      h *= 1000003;
      h ^= (aspectRatio == null) ? 0 : aspectRatio.hashCode();
      h *= 1000003;
      h ^= (claimer == null) ? 0 : claimer.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= (stats == null) ? 0 : stats.hashCode();
      h *= 1000003;
      h ^= (isLiked == null) ? 0 : isLiked.hashCode();
      h *= 1000003;
      h ^= (isInWatchLater == null) ? 0 : isInWatchLater.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a new Builder. Nested Claimer, Channel and Stats objects are shared by
   * reference, not rebuilt.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .xid(xid)
      .title(title)
      .thumbnailURL(thumbnailURL)
      .largeThumbnailURL(largeThumbnailURL)
      .duration(duration)
      .url(url)
      .description(description)
      .viewCount(viewCount)
      .updatedAt(updatedAt)
      .createdAt(createdAt)
      .isDownloadable(isDownloadable)
      .aspectRatio(aspectRatio)
      .claimer(this.claimer)
      .channel(this.channel)
      .stats(this.stats)
      .isLiked(isLiked)
      .isInWatchLater(isInWatchLater);
  }

  /**
   * Starts with every field null. __typename must be set before build() or it fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for VideoFields values. Setters overwrite the previous value and return
   * this, so calls chain. A Builder can be reused after build(), because build() only reads its
   * fields.
   */
  public static final class Builder {
    @NotNull
    private String __typename;

    @Nullable
    private String xid;

    @Nullable
    private String title;

    @Nullable
    private String thumbnailURL;

    @Nullable
    private String largeThumbnailURL;

    @Nullable
    private Integer duration;

    @Nullable
    private String url;

    @Nullable
    private String description;

    @Deprecated
    @Nullable
    private Integer viewCount;

    @Nullable
    private Date updatedAt;

    @Nullable
    private Date createdAt;

    @Nullable
    private Boolean isDownloadable;

    @Nullable
    private Double aspectRatio;

    @Nullable
    private Claimer claimer;

    @Nullable
    private Channel channel;

    @Nullable
    private Stats stats;

    @Nullable
    private Boolean isLiked;

    @Nullable
    private Boolean isInWatchLater;

    /**
     * Package-private, so outside callers get a Builder through builder() or toBuilder().
     */
    Builder() {
    }

    /**
     * Not checked here. A null is caught only when build() runs.
     */
    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder xid(@Nullable String xid) {
      this.xid = xid;
      return this;
    }

    public Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    public Builder thumbnailURL(@Nullable String thumbnailURL) {
      this.thumbnailURL = thumbnailURL;
      return this;
    }

    public Builder largeThumbnailURL(@Nullable String largeThumbnailURL) {
      this.largeThumbnailURL = largeThumbnailURL;
      return this;
    }

    public Builder duration(@Nullable Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    public Builder viewCount(@Deprecated @Nullable Integer viewCount) {
      this.viewCount = viewCount;
      return this;
    }

    public Builder updatedAt(@Nullable Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder createdAt(@Nullable Date createdAt) {
      this.createdAt = createdAt;
      return this;
    }

    public Builder isDownloadable(@Nullable Boolean isDownloadable) {
      this.isDownloadable = isDownloadable;
      return this;
    }

    public Builder aspectRatio(@Nullable Double aspectRatio) {
      this.aspectRatio = aspectRatio;
      return this;
    }

    public Builder claimer(@Nullable Claimer claimer) {
      this.claimer = claimer;
      return this;
    }

    public Builder channel(@Nullable Channel channel) {
      this.channel = channel;
      return this;
    }

    public Builder stats(@Nullable Stats stats) {
      this.stats = stats;
      return this;
    }

    public Builder isLiked(@Nullable Boolean isLiked) {
      this.isLiked = isLiked;
      return this;
    }

    public Builder isInWatchLater(@Nullable Boolean isInWatchLater) {
      this.isInWatchLater = isInWatchLater;
      return this;
    }

    /**
     * Edits the nested Claimer in place of replacing it. It starts from the current claimer's
     * toBuilder(), or from an empty builder when claimer is null, lets the mutator change it, then
     * rebuilds it. Starting empty means the mutator must set __typename, or Claimer.Builder.build
     * throws.
     */
    public Builder claimer(@NotNull Mutator<Claimer.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Claimer.Builder builder = this.claimer != null ? this.claimer.toBuilder() : Claimer.builder();
      mutator.accept(builder);
      this.claimer = builder.build();
      return this;
    }

    /**
     * Same edit-and-rebuild pattern as claimer. Channel.Builder.build also needs fragments, so a
     * mutator that starts from an empty builder must set both __typename and fragments.
     */
    public Builder channel(@NotNull Mutator<Channel.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Channel.Builder builder = this.channel != null ? this.channel.toBuilder() : Channel.builder();
      mutator.accept(builder);
      this.channel = builder.build();
      return this;
    }

    /**
     * Same edit-and-rebuild pattern for Stats. Views and Likes inside it stay null unless the
     * mutator sets them.
     */
    public Builder stats(@NotNull Mutator<Stats.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Stats.Builder builder = this.stats != null ? this.stats.toBuilder() : Stats.builder();
      mutator.accept(builder);
      this.stats = builder.build();
      return this;
    }

    /**
     * Checks __typename before calling the constructor, which checks it again. Every other field
     * may still be null.
     */
    public VideoFields build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new VideoFields(__typename, xid, title, thumbnailURL, largeThumbnailURL, duration, url, description, viewCount, updatedAt, createdAt, isDownloadable, aspectRatio, claimer, channel, stats, isLiked, isInWatchLater);
    }
  }

  /**
   * Turns one response object into a VideoFields by reading each entry of $responseFields.
   */
  public static final class Mapper implements ResponseFieldMapper<VideoFields> {
    /**
     * Sub-mappers created once per Mapper and reused for every nested object it reads.
     */
    final Claimer.Mapper claimerFieldMapper = new Claimer.Mapper();

    final Channel.Mapper channelFieldMapper = new Channel.Mapper();

    final Stats.Mapper statsFieldMapper = new Stats.Mapper();

    @Override
    public VideoFields map(ResponseReader reader) {
      // If the response lacks __typename, this reads null and the constructor call at the end
      // fails. That fails the whole map, not just this field.
      final String __typename = reader.readString($responseFields[0]);
      final String xid = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String thumbnailURL = reader.readString($responseFields[3]);
      final String largeThumbnailURL = reader.readString($responseFields[4]);
      final Integer duration = reader.readInt($responseFields[5]);
      final String url = reader.readString($responseFields[6]);
      final String description = reader.readString($responseFields[7]);
      final Integer viewCount = reader.readInt($responseFields[8]);
      // The reader converts the raw value through the DATETIME adapter. The cast assumes that
      // adapter returns a Date.
      final Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      final Date createdAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      final Boolean isDownloadable = reader.readBoolean($responseFields[11]);
      final Double aspectRatio = reader.readDouble($responseFields[12]);
      // The reader passes a sub-reader for the claimer object to this callback. Its result becomes
      // the field value, which is null when the response has no claimer object.
      final Claimer claimer = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<Claimer>() {
        @Override
        public Claimer read(ResponseReader reader) {
          return claimerFieldMapper.map(reader);
        }
      });
      // Channel is read like any other object here. Its own Mapper then handles the conditional
      // ChannelFields fragment inside it.
      final Channel channel = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      final Stats stats = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<Stats>() {
        @Override
        public Stats read(ResponseReader reader) {
          return statsFieldMapper.map(reader);
        }
      });
      final Boolean isLiked = reader.readBoolean($responseFields[16]);
      final Boolean isInWatchLater = reader.readBoolean($responseFields[17]);
      // Argument order must match the constructor's parameter list. Several of these are
      // same-typed Strings, Integers or Booleans, so a swap would compile without error.
      return new VideoFields(__typename, xid, title, thumbnailURL, largeThumbnailURL, duration, url, description, viewCount, updatedAt, createdAt, isDownloadable, aspectRatio, claimer, channel, stats, isLiked, isInWatchLater);
    }
  }

  /**
   * The claimer selection: __typename plus optional xid and displayName, with the same read,
   * write, equality and builder pattern as the outer class.
   */
  public static class Claimer {
    /**
     * Indices 0 to 2 are used by both the marshaller and the Mapper below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String xid;

    @Nullable
    final String displayName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Claimer(@NotNull String __typename, @Nullable String xid, @Nullable String displayName) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.xid = xid;
      this.displayName = displayName;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public String xid() {
      return this.xid;
    }

    @Nullable
    public String displayName() {
      return this.displayName;
    }

    /**
     * Writes the three fields in table order. The outer marshaller calls this only when claimer is
     * non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], xid);
          writer.writeString($responseFields[2], displayName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Claimer{"
          + "__typename=" + __typename + ", "
          + "xid=" + xid + ", "
          + "displayName=" + displayName
          + "}";
      }
      return $toString;
    }

    /**
     * Two Claimers are equal when __typename matches and xid and displayName are equal or both
     * null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Claimer) {
        Claimer that = (Claimer) o;
        return this.__typename.equals(that.__typename)
         && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName));
      }
      return false;
    }

    /**
     * Same multiply-by-1000003-then-XOR scheme over __typename, xid and displayName, computed once
     * and cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (xid == null) ? 0 : xid.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three values into a new Builder, used by the outer Builder's claimer mutator.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .xid(xid)
        .displayName(displayName);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private String xid;

      @Nullable
      private String displayName;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder xid(@Nullable String xid) {
        this.xid = xid;
        return this;
      }

      public Builder displayName(@Nullable String displayName) {
        this.displayName = displayName;
        return this;
      }

      /**
       * Fails when __typename was never set, even if xid or displayName were.
       */
      public Claimer build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Claimer(__typename, xid, displayName);
      }
    }

    /**
     * Reads the three fields from the sub-reader that VideoFields.Mapper passes in. It has no
     * state of its own.
     */
    public static final class Mapper implements ResponseFieldMapper<Claimer> {
      @Override
      public Claimer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String xid = reader.readString($responseFields[1]);
        final String displayName = reader.readString($responseFields[2]);
        return new Claimer(__typename, xid, displayName);
      }
    }
  }

  /**
   * The channel selection. Apart from __typename, its data arrives only through the ChannelFields
   * fragment, held in Fragments.
   */
  public static class Channel {
    /**
     * Entry 1 is a fragment condition, not a real response key. It reuses the __typename name and
     * lists Channel as its only possible type. The Mapper uses it to decide whether ChannelFields
     * applies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
    };

    @NotNull
    final String __typename;

    /**
     * Required: the constructor and Builder.build both reject null.
     */
    @NotNull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Channel(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer. The
     * channel's data therefore appears flat under the channel object rather than nested.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equality depends on __typename and on Fragments.equals, which in turn compares
     * ChannelFields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Hashes __typename and fragments with the same multiply-then-XOR scheme. Neither can be null,
     * so neither needs a guard.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares the existing Fragments instance with the new Builder.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @NotNull
      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Rebuilds Fragments from its current value, or from an empty builder when unset. An empty
       * one needs channelFields set by the mutator, or Fragments.Builder.build throws.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both required values are checked here, so the constructor's checks never fail when called
       * through the Builder.
       */
      public Channel build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Channel(__typename, fragments);
      }
    }

    /**
     * Reads __typename, then the conditional fragment, from the channel object's sub-reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Channel> {
      /**
       * Created once and reused for every channel this Mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader supplies the runtime type name as conditionalType. Fragments.Mapper uses it
        // to decide whether ChannelFields should be read from the same reader.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Channel(__typename, fragments);
      }
    }

    /**
     * Wraps the fragments spread into the channel selection; here that is only ChannelFields,
     * which is required.
     */
    public static class Fragments {
      @NotNull
      final ChannelFields channelFields;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ChannelFields channelFields) {
        this.channelFields = Utils.checkNotNull(channelFields, "channelFields == null");
      }

      @NotNull
      public ChannelFields channelFields() {
        return this.channelFields;
      }

      /**
       * Delegates all writing to ChannelFields' own marshaller, using the same writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field to a local before the null test. Since the constructor rejects
            // null, the branch always runs for a constructed instance.
            final ChannelFields $channelFields = channelFields;
            if ($channelFields != null) {
              $channelFields.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelFields=" + channelFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelFields.equals(that.channelFields);
        }
        return false;
      }

      /**
       * One-field hash: 1 times 1000003, XORed with channelFields' hash, then cached.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Shares the current ChannelFields instance.
       */
      public Builder toBuilder() {
        return new Builder()
          .channelFields(channelFields);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        @NotNull
        private ChannelFields channelFields;

        Builder() {
        }

        public Builder channelFields(@NotNull ChannelFields channelFields) {
          this.channelFields = channelFields;
          return this;
        }

        /**
         * Fails when channelFields was never set.
         */
        public Fragments build() {
          Utils.checkNotNull(channelFields, "channelFields == null");
          return new Fragments(channelFields);
        }
      }

      /**
       * Chooses which fragments to read, based on the runtime type name passed by the reader.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        /**
         * Created once per Mapper and reused.
         */
        final ChannelFields.Mapper channelFieldsFieldMapper = new ChannelFields.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          ChannelFields channelFields = null;
          // ChannelFields is read only when conditionalType appears in
          // ChannelFields.POSSIBLE_TYPES.
          if (ChannelFields.POSSIBLE_TYPES.contains(conditionalType)) {
            channelFields = channelFieldsFieldMapper.map(reader);
          }
          // When the type did not match, channelFields is still null here. The check then throws,
          // so a channel of an unexpected type fails the map instead of yielding a Channel without
          // data.
          return new Fragments(Utils.checkNotNull(channelFields, "channelFields == null"));
        }
      }
    }
  }

  /**
   * The stats selection: __typename plus two optional sub-objects, views and likes, each holding a
   * total. It mirrors the outer class's structure one level deeper.
   */
  public static class Stats {
    /**
     * Indices 1 and 2 are object fields, read through the nested Views and Likes mappers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("views", "views", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("likes", "likes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Views views;

    @Nullable
    final Likes likes;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Stats(@NotNull String __typename, @Nullable Views views, @Nullable Likes likes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.views = views;
      this.likes = likes;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Views views() {
      return this.views;
    }

    @Nullable
    public Likes likes() {
      return this.likes;
    }

    /**
     * Writes __typename, then each sub-object through its own marshaller, or null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], views != null ? views.marshaller() : null);
          writer.writeObject($responseFields[2], likes != null ? likes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stats{"
          + "__typename=" + __typename + ", "
          + "views=" + views + ", "
          + "likes=" + likes
          + "}";
      }
      return $toString;
    }

    /**
     * Compares views and likes with null-safe equals, which delegates to the Views and Likes value
     * equality.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stats) {
        Stats that = (Stats) o;
        return this.__typename.equals(that.__typename)
         && ((this.views == null) ? (that.views == null) : this.views.equals(that.views))
         && ((this.likes == null) ? (that.likes == null) : this.likes.equals(that.likes));
      }
      return false;
    }

    /**
     * A Stats with both sub-objects null hashes as if only __typename mattered, since each null
     * adds an XOR with 0 after its multiply.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (views == null) ? 0 : views.hashCode();
        h *= 1000003;
        h ^= (likes == null) ? 0 : likes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Shares the current Views and Likes instances by reference.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .views(this.views)
        .likes(this.likes);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Views views;

      @Nullable
      private Likes likes;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder views(@Nullable Views views) {
        this.views = views;
        return this;
      }

      public Builder likes(@Nullable Likes likes) {
        this.likes = likes;
        return this;
      }

      /**
       * Starts from views.toBuilder() when views is set, otherwise from an empty builder. An empty
       * start needs __typename set by the mutator.
       */
      public Builder views(@NotNull Mutator<Views.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Views.Builder builder = this.views != null ? this.views.toBuilder() : Views.builder();
        mutator.accept(builder);
        this.views = builder.build();
        return this;
      }

      /**
       * Same edit-and-rebuild pattern for likes.
       */
      public Builder likes(@NotNull Mutator<Likes.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Likes.Builder builder = this.likes != null ? this.likes.toBuilder() : Likes.builder();
        mutator.accept(builder);
        this.likes = builder.build();
        return this;
      }

      /**
       * Only __typename is required. views and likes may be left null.
       */
      public Stats build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Stats(__typename, views, likes);
      }
    }

    /**
     * Reads Stats with one reusable sub-mapper each for views and likes.
     */
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final Views.Mapper viewsFieldMapper = new Views.Mapper();

      final Likes.Mapper likesFieldMapper = new Likes.Mapper();

      @Override
      public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback runs only when the response contains a views object; otherwise views stays
        // null.
        final Views views = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Views>() {
          @Override
          public Views read(ResponseReader reader) {
            return viewsFieldMapper.map(reader);
          }
        });
        final Likes likes = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Likes>() {
          @Override
          public Likes read(ResponseReader reader) {
            return likesFieldMapper.map(reader);
          }
        });
        return new Stats(__typename, views, likes);
      }
    }
  }

  /**
   * One counter object: a __typename and an optional integer total. It is structurally identical
   * to Likes, but the two types are not interchangeable.
   */
  public static class Views {
    /**
     * Entry 1 is read with readInt and written with writeInt, so total must stay an integer field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Views(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Views{"
          + "__typename=" + __typename + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when __typename matches and total is equal or both null. instanceof Views excludes
     * Likes, even with the same values.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Views) {
        Views that = (Views) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    /**
     * Integer 0 hashes to 0, so a total of 0 and a null total produce the same hash. For example,
     * with __typename hash T, both give (1 * 1000003 ^ T) * 1000003. equals still tells them
     * apart, which keeps hashing correct.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies __typename and total into a new Builder for Stats.Builder's views mutator.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .total(total);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Integer total;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder total(@Nullable Integer total) {
        this.total = total;
        return this;
      }

      /**
       * Fails when __typename is unset, even if total was set.
       */
      public Views build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Views(__typename, total);
      }
    }

    /**
     * Reads the two fields from the sub-reader that Stats.Mapper passes in. It has no state.
     */
    public static final class Mapper implements ResponseFieldMapper<Views> {
      @Override
      public Views map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new Views(__typename, total);
      }
    }
  }

  /**
   * Counter object for the likes selection, with the same shape and rules as Views.
   */
  public static class Likes {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * total may be null, meaning the response had no value for it. Only __typename is enforced.
     */
    public Likes(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer total() {
      return this.total;
    }

    /**
     * Writes __typename and then total, in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Likes{"
          + "__typename=" + __typename + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Likes) {
        Likes that = (Likes) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    /**
     * Same cached scheme as Views.hashCode. A total of 0 and a null total collide here too, and
     * equals separates them.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Used by Stats.Builder's likes mutator as the starting point for edits.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .total(total);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Integer total;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder total(@Nullable Integer total) {
        this.total = total;
        return this;
      }

      /**
       * Checks __typename before constructing. total may be null.
       */
      public Likes build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Likes(__typename, total);
      }
    }

    /**
     * Reads __typename and total in table order. A missing __typename makes the constructor throw,
     * which fails the enclosing Stats read.
     */
    public static final class Mapper implements ResponseFieldMapper<Likes> {
      @Override
      public Likes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new Likes(__typename, total);
      }
    }
  }
}
