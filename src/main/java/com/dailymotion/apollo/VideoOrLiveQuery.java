/*
 * Builds a GraphQL query that fetches a single item by id, where the item may be a video or a
 * live, and turns the response into immutable value objects. A caller supplies six non-null
 * strings through the constructor or the Builder, and these become a Variables object that exposes
 * them as an ordered read-only map and as a marshaller that writes them as strings. The Apollo
 * runtime receives QUERY_DOCUMENT and the root mapper. Data.Mapper reads the videoOrLive object,
 * VideoOrLive.Mapper reads __typename and then a conditional fragment, and Fragments.Mapper fills
 * VideoFields or LiveFields depending on that type. The marshallers write along the same path, and
 * every value class caches its toString and hashCode lazily.
 */
package com.dailymotion.apollo;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.fragment.LiveFields;
import com.dailymotion.apollo.fragment.VideoFields;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Queries a video or a live
 */
@SuppressWarnings("all")
public final class VideoOrLiveQuery implements Query<VideoOrLiveQuery.Data, VideoOrLiveQuery.Data, VideoOrLiveQuery.Variables> {
  /**
   * Holds only the operation, with its fragment spreads left unresolved. The query text returned
   * to the runtime is QUERY_DOCUMENT, which appends the fragment definitions to this same text.
   * All six variables are declared as non-null String, so the query cannot be valid without every
   * one of them.
   */
  public static final String OPERATION_DEFINITION = "query VideoOrLive($largeThumbnailSize: String!, $thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $videoId: String!) {\n"
      + "  videoOrLive(xid: $videoId) {\n"
      + "    __typename\n"
      + "    ...VideoFields\n"
      + "    ...LiveFields\n"
      + "  }\n"
      + "}";

  /**
   * Holds the complete text that queryDocument returns. ChannelFields is spread inside both
   * VideoFields and LiveFields, so it is defined once and used twice. The aliases
   * largeThumbnailURL and largeCoverURL let the same field appear twice in one object with
   * different size arguments, which yields two image sizes in a single request.
   */
  public static final String QUERY_DOCUMENT = "query VideoOrLive($largeThumbnailSize: String!, $thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $videoId: String!) {\n"
      + "  videoOrLive(xid: $videoId) {\n"
      + "    __typename\n"
      + "    ...VideoFields\n"
      + "    ...LiveFields\n"
      + "  }\n"
      + "}\n"
      + "fragment ChannelFields on Channel {\n"
      + "  __typename\n"
      + "  xid\n"
      + "  name\n"
      + "  displayName\n"
      + "  description\n"
      + "  logoURL(size: $channelLogoSize)\n"
      + "  coverURL(size: $channelCoverSize)\n"
      + "  largeCoverURL: coverURL(size: $largeChannelCoverSize)\n"
      + "  viewCount\n"
      + "  isArtist\n"
      + "  accountType\n"
      + "  externalLinks {\n"
      + "    __typename\n"
      + "    facebookURL\n"
      + "    twitterURL\n"
      + "    websiteURL\n"
      + "    instagramURL\n"
      + "    pinterestURL\n"
      + "  }\n"
      + "  stats {\n"
      + "    __typename\n"
      + "    views {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "    followers {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "    videos {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment VideoFields on Video {\n"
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
      + "}\n"
      + "fragment LiveFields on Live {\n"
      + "  __typename\n"
      + "  xid\n"
      + "  title\n"
      + "  largeThumbnailURL: thumbnailURL(size: $largeThumbnailSize)\n"
      + "  thumbnailURL(size: $thumbnailSize)\n"
      + "  audienceCount\n"
      + "  claimer {\n"
      + "    __typename\n"
      + "    xid\n"
      + "    displayName\n"
      + "  }\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...ChannelFields\n"
      + "  }\n"
      + "}";

  /**
   * This opaque identifier is returned unchanged by operationId(). Nothing in this class derives
   * it from QUERY_DOCUMENT, so it does not change when that text is edited.
   */
  public static final String OPERATION_ID = "9ff569d3a65d8d669f04f31a3cef72e5b6c4ba4adf54d816226042b82adb2b47";

  /**
   * Set once in the constructor and never reassigned, so every call to variables() returns this
   * same instance.
   */
  private final VideoOrLiveQuery.Variables variables;

  public VideoOrLiveQuery(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize,
      @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize,
      @NotNull String channelCoverSize, @NotNull String videoId) {
    // These checks run before Variables is built, so a null argument fails at once, with a message
    // naming it, rather than when the request is sent.
    Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
    Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    Utils.checkNotNull(videoId, "videoId == null");
    variables = new VideoOrLiveQuery.Variables(largeThumbnailSize, thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize, videoId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The response data and the wrapped data are the same type here, so the object passes through
   * unchanged.
   */
  @Override
  public VideoOrLiveQuery.Data wrapData(VideoOrLiveQuery.Data data) {
    return data;
  }

  @Override
  public VideoOrLiveQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VideoOrLiveQuery.Data> responseFieldMapper() {
    return new VideoOrLiveQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Offers named setters in place of the six positional String arguments of the constructor, which
   * are easy to swap by mistake.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * All fields start as null, and the setters store whatever they are given, including null.
   * Nothing is validated until build() runs.
   */
  public static final class Builder {
    private @NotNull String largeThumbnailSize;

    private @NotNull String thumbnailSize;

    private @NotNull String channelLogoSize;

    private @NotNull String largeChannelCoverSize;

    private @NotNull String channelCoverSize;

    private @NotNull String videoId;

    Builder() {
    }

    public Builder largeThumbnailSize(@NotNull String largeThumbnailSize) {
      this.largeThumbnailSize = largeThumbnailSize;
      return this;
    }

    public Builder thumbnailSize(@NotNull String thumbnailSize) {
      this.thumbnailSize = thumbnailSize;
      return this;
    }

    public Builder channelLogoSize(@NotNull String channelLogoSize) {
      this.channelLogoSize = channelLogoSize;
      return this;
    }

    public Builder largeChannelCoverSize(@NotNull String largeChannelCoverSize) {
      this.largeChannelCoverSize = largeChannelCoverSize;
      return this;
    }

    public Builder channelCoverSize(@NotNull String channelCoverSize) {
      this.channelCoverSize = channelCoverSize;
      return this;
    }

    public Builder videoId(@NotNull String videoId) {
      this.videoId = videoId;
      return this;
    }

    /**
     * Because of these checks, a forgotten setter fails here with a message naming the missing
     * value. The constructor then repeats the same checks.
     */
    public VideoOrLiveQuery build() {
      Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
      Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
      Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
      Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
      Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
      Utils.checkNotNull(videoId, "videoId == null");
      return new VideoOrLiveQuery(largeThumbnailSize, thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize, videoId);
    }
  }

  /**
   * The name returned here matches the operation name written in OPERATION_DEFINITION and
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "VideoOrLive";
    }
  };

  /**
   * Stores each variable twice: once as a typed final field read by the accessors and the
   * marshaller, and once in valueMap for map-based access. Both copies are filled in the
   * constructor and never change afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Because this is a LinkedHashMap, iteration follows insertion order, which matches the order
     * of the declared variables. Because it is transient, Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String largeThumbnailSize;

    private final @NotNull String thumbnailSize;

    private final @NotNull String channelLogoSize;

    private final @NotNull String largeChannelCoverSize;

    private final @NotNull String channelCoverSize;

    private final @NotNull String videoId;

    Variables(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize,
        @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize,
        @NotNull String channelCoverSize, @NotNull String videoId) {
      this.largeThumbnailSize = largeThumbnailSize;
      this.thumbnailSize = thumbnailSize;
      this.channelLogoSize = channelLogoSize;
      this.largeChannelCoverSize = largeChannelCoverSize;
      this.channelCoverSize = channelCoverSize;
      this.videoId = videoId;
      // These keys must match the variable names in the query text without the dollar sign. For
      // example, $videoId becomes the key "videoId".
      this.valueMap.put("largeThumbnailSize", largeThumbnailSize);
      this.valueMap.put("thumbnailSize", thumbnailSize);
      this.valueMap.put("channelLogoSize", channelLogoSize);
      this.valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
      this.valueMap.put("videoId", videoId);
    }

    public @NotNull String largeThumbnailSize() {
      return largeThumbnailSize;
    }

    public @NotNull String thumbnailSize() {
      return thumbnailSize;
    }

    public @NotNull String channelLogoSize() {
      return channelLogoSize;
    }

    public @NotNull String largeChannelCoverSize() {
      return largeChannelCoverSize;
    }

    public @NotNull String channelCoverSize() {
      return channelCoverSize;
    }

    public @NotNull String videoId() {
      return videoId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the six values from the final fields, not from valueMap, in the same order as the
      // declarations.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("largeThumbnailSize", largeThumbnailSize);
          writer.writeString("thumbnailSize", thumbnailSize);
          writer.writeString("channelLogoSize", channelLogoSize);
          writer.writeString("largeChannelCoverSize", largeChannelCoverSize);
          writer.writeString("channelCoverSize", channelCoverSize);
          writer.writeString("videoId", videoId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field. Its argument map marks xid as a variable reference named
     * videoId, which ties the field to the videoId variable. For example, if videoId is "x1", the
     * field is requested with xid set to "x1". The true flag marks the field as optional, which
     * matches the nullable videoOrLive.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("videoOrLive", "videoOrLive", new UnmodifiableMapBuilder<String, Object>(1)
          .put("xid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "videoId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response contains no object for videoOrLive.
     */
    final @Nullable VideoOrLive videoOrLive;

    /**
     * These three volatile fields cache toString and hashCode. If two threads race, each may
     * compute the value, but both get equal results because every field they read is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable VideoOrLive videoOrLive) {
      this.videoOrLive = videoOrLive;
    }

    public @Nullable VideoOrLive videoOrLive() {
      return this.videoOrLive;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When videoOrLive is null, a null marshaller is passed, so the field is written as null
          // instead of being left out.
          writer.writeObject($responseFields[0], videoOrLive != null ? videoOrLive.marshaller() : null);
        }
      };
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      // The string is built on first use and then reused. The cache cannot go stale because
      // videoOrLive is final.
      if ($toString == null) {
        $toString = "Data{"
          + "videoOrLive=" + videoOrLive
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects that both hold null are equal. If only this one holds null, the result
        // is false.
        return ((this.videoOrLive == null) ? (that.videoOrLive == null) : this.videoOrLive.equals(that.videoOrLive));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag is needed because 0 is a valid hash value and cannot mark an empty cache.
      // With a null videoOrLive, h becomes 1 × 1000003 = 1000003, XOR 0 leaves 1000003, and that
      // is the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (videoOrLive == null) ? 0 : videoOrLive.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the reference to the existing VideoOrLive, so the new builder starts with the same
     * nested object, not a deep copy.
     */
    public Builder toBuilder() {
      return new Builder()
      .videoOrLive(videoOrLive);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable VideoOrLive videoOrLive;

      Builder() {
      }

      public Builder videoOrLive(@Nullable VideoOrLive videoOrLive) {
        this.videoOrLive = videoOrLive;
        return this;
      }

      /**
       * Edits the nested object in place of replacing it. The method starts from a copy of the
       * current value, or from an empty builder when there is none. Because
       * VideoOrLive.Builder.build() requires both __typename and fragments, a mutator applied to
       * an empty builder must set both, or build() will fail.
       */
      public Builder videoOrLive(@NotNull Mutator<VideoOrLive.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        VideoOrLive.Builder builder;
        if (this.videoOrLive != null) {
          builder = this.videoOrLive.toBuilder();
        } else {
          builder = VideoOrLive.builder();
        }
        mutator.accept(builder);
        this.videoOrLive = builder.build();
        return this;
      }

      public Data build() {
        return new Data(videoOrLive);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused for every nested object that mapper reads.
       */
      final VideoOrLive.Mapper videoOrLiveFieldMapper = new VideoOrLive.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reading the nested object is handed to the shared VideoOrLive.Mapper through the
        // ObjectReader callback. The result may be null, which matches the optional root field.
        final VideoOrLive videoOrLive = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<VideoOrLive>() {
          @Override
          public VideoOrLive read(ResponseReader reader) {
            return videoOrLiveFieldMapper.map(reader);
          }
        });
        return new Data(videoOrLive);
      }
    }
  }

  /**
   * Video or live
   */
  public static class VideoOrLive {
    /**
     * Both entries use the response name __typename. The first reads it as a required string. The
     * second is a fragment field limited to the types Video and Live, and it drives which fragment
     * mapping applies.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video", "Live"))
    };

    final @NotNull String __typename;

    /**
     * Never null, because the constructor rejects null. It may still hold neither fragment.
     */
    private final @NotNull VideoOrLive.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public VideoOrLive(@NotNull String __typename, @NotNull VideoOrLive.Fragments fragments) {
      // Rejects a null typename or null fragments at construction, so the equals and hashCode
      // methods below can dereference both fields without null checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull VideoOrLive.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename first, then lets the fragments write into the same writer. This
          // places the fragment fields directly in this object rather than in a nested object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "VideoOrLive{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof VideoOrLive) {
        VideoOrLive that = (VideoOrLive) o;
        // Direct equals calls are used because the constructor guarantees that neither field is
        // null.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Mixes the two fields in order: the typename hash is XORed in after the first multiply,
        // and the fragments hash after the second. Swapping the fields would change the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both references, so calling build() on the returned builder without changes yields
      // an object equal to this one.
      return new Builder()
      .__typename(__typename)
      .fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull VideoOrLive.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull VideoOrLive.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Works like the Data builder's mutator. Fragments.Builder.build() performs no checks, so a
       * mutator that sets nothing on an empty builder produces Fragments with both fields null.
       */
      public Builder fragments(@NotNull Mutator<VideoOrLive.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        VideoOrLive.Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = VideoOrLive.Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public VideoOrLive build() {
        // Fails with a message naming the field if __typename or fragments was never set.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new VideoOrLive(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<VideoOrLive> {
      final VideoOrLive.Fragments.Mapper fragmentsFieldMapper = new VideoOrLive.Fragments.Mapper();

      @Override
      public VideoOrLive map(ResponseReader reader) {
        // The typename is read before the conditional fragment. The fragment callback receives a
        // conditionalType supplied by the reader, not this local value.
        final String __typename = reader.readString($responseFields[0]);
        // The reader calls the callback with the object's concrete type, and the shared
        // Fragments.Mapper chooses the fragments from that type.
        final VideoOrLive.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<VideoOrLive.Fragments>() {
          @Override
          public VideoOrLive.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new VideoOrLive(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data for the item. Each field stays null unless the concrete type was
     * listed among that fragment's possible types.
     */
    public static class Fragments {
      final @Nullable VideoFields videoFields;

      final @Nullable LiveFields liveFields;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable VideoFields videoFields, @Nullable LiveFields liveFields) {
        this.videoFields = videoFields;
        this.liveFields = liveFields;
      }

      /**
       * Represents a Video
       */
      public @Nullable VideoFields videoFields() {
        return this.videoFields;
      }

      /**
       * Represents a Live
       */
      public @Nullable LiveFields liveFields() {
        return this.liveFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Each fragment writes its own fields only when present. A missing fragment writes
            // nothing, with no null entry.
            final VideoFields $videoFields = videoFields;
            if ($videoFields != null) {
              $videoFields.marshaller().marshal(writer);
            }
            final LiveFields $liveFields = liveFields;
            if ($liveFields != null) {
              $liveFields.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "videoFields=" + videoFields + ", "
            + "liveFields=" + liveFields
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
          // Compares the fields pairwise with null-safe checks. Two Fragments that both hold
          // nothing are equal.
          return ((this.videoFields == null) ? (that.videoFields == null) : this.videoFields.equals(that.videoFields))
           && ((this.liveFields == null) ? (that.liveFields == null) : this.liveFields.equals(that.liveFields));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With both fields null, h is 1 × 1000003, then XOR 0, then × 1000003. That is
          // 1000006000009, which overflows int and wraps to -721379959, and the final XOR 0 leaves
          // it unchanged.
          h ^= (videoFields == null) ? 0 : videoFields.hashCode();
          h *= 1000003;
          h ^= (liveFields == null) ? 0 : liveFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        // Copies both references, so a later call to build() yields an equal Fragments unless a
        // setter changes a field.
        return new Builder()
        .videoFields(videoFields)
        .liveFields(liveFields);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @Nullable VideoFields videoFields;

        private @Nullable LiveFields liveFields;

        Builder() {
        }

        public Builder videoFields(@Nullable VideoFields videoFields) {
          this.videoFields = videoFields;
          return this;
        }

        public Builder liveFields(@Nullable LiveFields liveFields) {
          this.liveFields = liveFields;
          return this;
        }

        /**
         * Performs no checks, so both fields may be null.
         */
        public Fragments build() {
          return new Fragments(videoFields, liveFields);
        }
      }

      public static final class Mapper implements FragmentResponseFieldMapper<VideoOrLive.Fragments> {
        /**
         * Both fragment mappers are created once for each Fragments.Mapper and reused on every
         * call to map.
         */
        final VideoFields.Mapper videoFieldsFieldMapper = new VideoFields.Mapper();

        final LiveFields.Mapper liveFieldsFieldMapper = new LiveFields.Mapper();

        @Override
        public @NotNull VideoOrLive.Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          VideoFields videoFields = null;
          LiveFields liveFields = null;
          // The two tests are independent, not if/else. A type listed in both POSSIBLE_TYPES sets
          // would fill both fields from the same reader. A type listed in neither leaves both
          // fields null.
          if (VideoFields.POSSIBLE_TYPES.contains(conditionalType)) {
            videoFields = videoFieldsFieldMapper.map(reader);
          }
          if (LiveFields.POSSIBLE_TYPES.contains(conditionalType)) {
            liveFields = liveFieldsFieldMapper.map(reader);
          }
          // Always returns a non-null Fragments, even when no fragment matched the type, which
          // satisfies the non-null check in the VideoOrLive constructor.
          return new VideoOrLive.Fragments(videoFields, liveFields);
        }
      }
    }
  }
}
