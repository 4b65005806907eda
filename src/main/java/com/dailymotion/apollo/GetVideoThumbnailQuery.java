/*
 * Builds one GraphQL query that fetches a video's thumbnail URL at a requested size, and turns the
 * JSON reply into immutable value objects. A caller supplies two non-null strings, either to the
 * constructor or through Builder. They are kept in Variables and written out by its marshaller
 * when the request is sent, while the query text, id and name are fixed constants. The reply is
 * read through responseFieldMapper: Data.Mapper reads the optional "video" object and hands it to
 * Video.Mapper, which reads "__typename" and "thumbnailURL". Data and Video can be written back
 * through their marshallers and copied or edited through their builders.
 */
package com.dailymotion.apollo;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class GetVideoThumbnailQuery implements Query<GetVideoThumbnailQuery.Data, GetVideoThumbnailQuery.Data, GetVideoThumbnailQuery.Variables> {
  /**
   * The variables $thumbnailSize and $videoId declared here must match the keys written by
   * Variables.marshaller and the variable names in the $responseFields argument maps.
   */
  public static final String OPERATION_DEFINITION = "query GetVideoThumbnail($thumbnailSize: String!, $videoId: String!) {\n"
      + "  video(xid: $videoId) {\n"
      + "    __typename\n"
      + "    thumbnailURL(size: $thumbnailSize)\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned unchanged by operationId() for every instance, separate from the readable name in
   * OPERATION_NAME.
   */
  public static final String OPERATION_ID = "2a0e7ebd52f1712e7d7057668e9475a012676314eacde341c8aa0b87d2003c2a";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVideoThumbnail";
    }
  };

  private final GetVideoThumbnailQuery.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null value fails when the query is
   * created rather than later when it is sent.
   */
  public GetVideoThumbnailQuery(@NotNull String thumbnailSize, @NotNull String videoId) {
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(videoId, "videoId == null");
    variables = new GetVideoThumbnailQuery.Variables(thumbnailSize, videoId);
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
   * The query reads and returns the same Data type, so wrapping hands back the object it was
   * given.
   */
  @Override
  public GetVideoThumbnailQuery.Data wrapData(GetVideoThumbnailQuery.Data data) {
    return data;
  }

  @Override
  public GetVideoThumbnailQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call; it keeps one Video.Mapper but nothing from earlier
   * responses.
   */
  @Override
  public ResponseFieldMapper<GetVideoThumbnailQuery.Data> responseFieldMapper() {
    return new GetVideoThumbnailQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String thumbnailSize;

    private @NotNull String videoId;

    Builder() {
    }

    public Builder thumbnailSize(@NotNull String thumbnailSize) {
      this.thumbnailSize = thumbnailSize;
      return this;
    }

    public Builder videoId(@NotNull String videoId) {
      this.videoId = videoId;
      return this;
    }

    public GetVideoThumbnailQuery build() {
      Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
      Utils.checkNotNull(videoId, "videoId == null");
      return new GetVideoThumbnailQuery(thumbnailSize, videoId);
    }
  }

  /**
   * Keeps each value twice: once in a field for the typed getters and the marshaller, and once in
   * valueMap for code that reads variables by name.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String thumbnailSize;

    private final @NotNull String videoId;

    /**
     * Insertion order keeps thumbnailSize before videoId in valueMap(), and transient keeps the
     * map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String thumbnailSize, @NotNull String videoId) {
      this.thumbnailSize = thumbnailSize;
      this.videoId = videoId;
      this.valueMap.put("thumbnailSize", thumbnailSize);
      this.valueMap.put("videoId", videoId);
    }

    public @NotNull String thumbnailSize() {
      return thumbnailSize;
    }

    public @NotNull String videoId() {
      return videoId;
    }

    /**
     * Returns a read-only view of the same map rather than a copy, so callers can read the
     * variables but cannot add, change or remove them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("thumbnailSize", thumbnailSize);
          writer.writeString("videoId", videoId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the only top-level field: response name and field name "video", its xid argument
     * bound to the videoId variable, and true marking it optional so a null video is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("video", "video", new UnmodifiableMapBuilder<String, Object>(1)
        .put("xid", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Video video;

    /**
     * Lazily filled caches for toString and hashCode; volatile makes a written value visible to
     * other threads, and because video is final a cached value never goes stale.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Video video) {
      this.video = video;
    }

    public @Nullable Video video() {
      return this.video;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null video is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], video != null ? video.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "video=" + video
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
        return (this.video == null) ? (that.video == null) : this.video.equals(that.video);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two threads may both compute the hash, but they get the same value, so the repeated write
      // does no harm. With video null: h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.video = this.video;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The two video overloads make a bare null argument ambiguous in Java, so clearing the field
     * needs video((Video) null).
     */
    public static final class Builder {
      private @Nullable Video video;

      Builder() {
      }

      public Builder video(@Nullable Video video) {
        this.video = video;
        return this;
      }

      /**
       * Edits the current video instead of replacing it: starts from a copy of the existing
       * Video's builder, or an empty one when none is set, lets the mutator change it, then
       * rebuilds, so a result without __typename is rejected by Video.Builder.build().
       */
      public Builder video(@NotNull Mutator<Video.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Video.Builder builder = this.video != null ? this.video.toBuilder() : Video.builder();
        mutator.accept(builder);
        this.video = builder.build();
        return this;
      }

      public Data build() {
        return new Data(video);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Video.Mapper is made per Data.Mapper and reused for every read.
       */
      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reading the nested object is delegated to Video.Mapper through the ObjectReader
        // callback, which receives the reader for the video object.
        final Video video = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        return new Data(video);
      }
    }
  }

  public static class Video {
    /**
     * The order here fixes the indices used by the Mapper and the marshaller: 0 is __typename,
     * required (false), and 1 is thumbnailURL, optional, with its size argument bound to
     * thumbnailSize.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("thumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "thumbnailSize")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String thumbnailURL;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Video(@NotNull String __typename, @Nullable String thumbnailURL) {
      // __typename is the one required field; a null value fails here, so a reply missing it
      // cannot produce a Video.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.thumbnailURL = thumbnailURL;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String thumbnailURL() {
      return this.thumbnailURL;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], thumbnailURL);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
          + "__typename=" + __typename + ", "
          + "thumbnailURL=" + thumbnailURL
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Video) {
        Video that = (Video) o;
        // __typename is compared without a null guard because the constructor never lets it be
        // null.
        return this.__typename.equals(that.__typename)
          && ((this.thumbnailURL == null) ? (that.thumbnailURL == null) : this.thumbnailURL.equals(that.thumbnailURL));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field adds a multiply by 1000003 and then an XOR. With thumbnailURL null the result
      // is (1000003 ^ typenameHash) * 1000003, and int overflow simply wraps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (thumbnailURL == null) ? 0 : thumbnailURL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.thumbnailURL = this.thumbnailURL;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String thumbnailURL;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder thumbnailURL(@Nullable String thumbnailURL) {
        this.thumbnailURL = thumbnailURL;
        return this;
      }

      public Video build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Video(__typename, thumbnailURL);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      @Override
      public Video map(ResponseReader reader) {
        // Reads follow the $responseFields indices; a missing __typename reaches the Video
        // constructor as null and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final String thumbnailURL = reader.readString($responseFields[1]);
        return new Video(__typename, thumbnailURL);
      }
    }
  }
}
