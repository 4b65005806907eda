/*
 * Wraps the TVLibrary query, which takes six required String variables and no ints. The
 * constructor null-checks each string and passes them in the same order to Variables. Variables
 * exposes them both as an insertion-ordered map and through a marshaller. On the response side,
 * Data.Mapper reads the root __typename and Data's marshaller writes it back.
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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The library screen of the TV app: watch-later videos, followed channels and followed topics.
 * Nothing reads its result, so its Data holds only the root's __typename.
 */
@SuppressWarnings("WeakerAccess")
public final class TVLibraryQuery implements Query<TVLibraryQuery.Data, TVLibraryQuery.Data, TVLibraryQuery.Variables> {
  /**
   * The order of the variables matches across the declaration, the constructor, the map and the
   * marshaller, with thumbnailSize first and largeThumbnailSize last.
   */
  public static final String OPERATION_DEFINITION = "query TVLibrary($thumbnailSize: String!, $channelCoverSize: String!, $largeChannelCoverSize: String!, $topicCoverSize: String!, $channelLogoSize: String!, $largeThumbnailSize: String!) {\n"
      + "  __typename\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "cadf6043d62132f38ff3adb22493d957d796a0690c47f32b2db25b389080dab0";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TVLibrary";
    }
  };

  private final TVLibraryQuery.Variables variables;

  /**
   * All six parameters are Strings, so a call that swaps two still compiles; only their position
   * in this signature tells them apart.
   */
  public TVLibraryQuery(@NotNull String thumbnailSize, @NotNull String channelCoverSize, @NotNull String largeChannelCoverSize, @NotNull String topicCoverSize, @NotNull String channelLogoSize, @NotNull String largeThumbnailSize) {
    // Each check rejects a null with its own message before Variables is built; Variables does not
    // repeat these checks.
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    Utils.checkNotNull(topicCoverSize, "topicCoverSize == null");
    Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
    Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
    variables = new TVLibraryQuery.Variables(thumbnailSize, channelCoverSize, largeChannelCoverSize, topicCoverSize, channelLogoSize, largeThumbnailSize);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TVLibraryQuery.Data wrapData(TVLibraryQuery.Data data) {
    // Data is both the parsed type and the returned type, so it comes back as is.
    return data;
  }

  @Override
  public TVLibraryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TVLibraryQuery.Data> responseFieldMapper() {
    return new TVLibraryQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String thumbnailSize;

    private final @NotNull String channelCoverSize;

    private final @NotNull String largeChannelCoverSize;

    private final @NotNull String topicCoverSize;

    private final @NotNull String channelLogoSize;

    private final @NotNull String largeThumbnailSize;

    /**
     * transient map whose insertion order follows the put calls below.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String thumbnailSize, @NotNull String channelCoverSize, @NotNull String largeChannelCoverSize, @NotNull String topicCoverSize, @NotNull String channelLogoSize, @NotNull String largeThumbnailSize) {
      this.thumbnailSize = thumbnailSize;
      this.channelCoverSize = channelCoverSize;
      this.largeChannelCoverSize = largeChannelCoverSize;
      this.topicCoverSize = topicCoverSize;
      this.channelLogoSize = channelLogoSize;
      this.largeThumbnailSize = largeThumbnailSize;
      this.valueMap.put("thumbnailSize", thumbnailSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
      this.valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
      this.valueMap.put("topicCoverSize", topicCoverSize);
      this.valueMap.put("channelLogoSize", channelLogoSize);
      this.valueMap.put("largeThumbnailSize", largeThumbnailSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map; any write through it throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the six strings under the same keys as valueMap, in the same order.
          writer.writeString("thumbnailSize", thumbnailSize);
          writer.writeString("channelCoverSize", channelCoverSize);
          writer.writeString("largeChannelCoverSize", largeChannelCoverSize);
          writer.writeString("topicCoverSize", topicCoverSize);
          writer.writeString("channelLogoSize", channelLogoSize);
          writer.writeString("largeThumbnailSize", largeThumbnailSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required field, __typename, at index 0; the marshaller and Mapper both use that index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    public Data(@NotNull String __typename) {
      // A null __typename is rejected with this message, so Mapper.map fails on a response without
      // it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Only index 0 is read; the null check runs in the Data constructor.
        final String __typename = reader.readString($responseFields[0]);
        return new Data(__typename);
      }
    }
  }
}
