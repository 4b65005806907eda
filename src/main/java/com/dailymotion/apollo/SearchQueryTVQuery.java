/*
 * Wraps the SearchQueryTV query, which has thirteen required variables: seven strings and six
 * ints. The constructor null-checks the strings and builds Variables. Variables exposes them as an
 * ordered value map and through a marshaller that writes them in the same order. On the response
 * side, Data.Mapper reads the root __typename from index 0 of $responseFields, and Data's
 * marshaller writes it back.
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
 * Search of the TV app: one page of each result kind for the query.
 * Nothing reads its result, so its Data holds only the root's __typename.
 */
@SuppressWarnings("WeakerAccess")
public final class SearchQueryTVQuery implements Query<SearchQueryTVQuery.Data, SearchQueryTVQuery.Data, SearchQueryTVQuery.Variables> {
  /**
   * Every variable carries !, so the server treats each as required; the names here must match the
   * keys used in Variables.
   */
  public static final String OPERATION_DEFINITION = "query SearchQueryTV($largeThumbnailSize: String!, $topicCoverSize: String!, $thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $query: String!, $videosCount: Int!, $livesCount: Int!, $channelsCount: Int!, $collectionsCount: Int!, $topicsCount: Int!, $page: Int!) {\n"
      + "  __typename\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier returned by operationId().
   */
  public static final String OPERATION_ID = "e90fd4424f983d463ffe198badc129387de984878922648ae2a448100b3b8fe8";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchQueryTV";
    }
  };

  private final SearchQueryTVQuery.Variables variables;

  /**
   * Seven String parameters sit in a row with one type, so swapping two at a call site still
   * compiles and only shows in the values sent. The ints need no null check and accept any value,
   * zero or negative included.
   */
  public SearchQueryTVQuery(@NotNull String largeThumbnailSize, @NotNull String topicCoverSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, @NotNull String query, int videosCount, int livesCount, int channelsCount, int collectionsCount, int topicsCount, int page) {
    // Each String is checked here, before Variables is built, because the Variables constructor
    // stores what it gets without checks of its own.
    Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
    Utils.checkNotNull(topicCoverSize, "topicCoverSize == null");
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
    Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    Utils.checkNotNull(query, "query == null");
    variables = new SearchQueryTVQuery.Variables(largeThumbnailSize, topicCoverSize, thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize, query, videosCount, livesCount, channelsCount, collectionsCount, topicsCount, page);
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
  public SearchQueryTVQuery.Data wrapData(SearchQueryTVQuery.Data data) {
    // Same type in and out, so the data is returned unchanged.
    return data;
  }

  @Override
  public SearchQueryTVQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchQueryTVQuery.Data> responseFieldMapper() {
    // Each call creates a new mapper; the mapper keeps no state.
    return new SearchQueryTVQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String largeThumbnailSize;

    private final @NotNull String topicCoverSize;

    private final @NotNull String thumbnailSize;

    private final @NotNull String channelLogoSize;

    private final @NotNull String largeChannelCoverSize;

    private final @NotNull String channelCoverSize;

    private final @NotNull String query;

    private final int videosCount;

    private final int livesCount;

    private final int channelsCount;

    private final int collectionsCount;

    private final int topicsCount;

    private final int page;

    /**
     * The map's insertion order follows the put calls below: the seven strings first, then the six
     * ints.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String largeThumbnailSize, @NotNull String topicCoverSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, @NotNull String query, int videosCount, int livesCount, int channelsCount, int collectionsCount, int topicsCount, int page) {
      this.largeThumbnailSize = largeThumbnailSize;
      this.topicCoverSize = topicCoverSize;
      this.thumbnailSize = thumbnailSize;
      this.channelLogoSize = channelLogoSize;
      this.largeChannelCoverSize = largeChannelCoverSize;
      this.channelCoverSize = channelCoverSize;
      this.query = query;
      this.videosCount = videosCount;
      this.livesCount = livesCount;
      this.channelsCount = channelsCount;
      this.collectionsCount = collectionsCount;
      this.topicsCount = topicsCount;
      this.page = page;
      this.valueMap.put("largeThumbnailSize", largeThumbnailSize);
      this.valueMap.put("topicCoverSize", topicCoverSize);
      this.valueMap.put("thumbnailSize", thumbnailSize);
      this.valueMap.put("channelLogoSize", channelLogoSize);
      this.valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
      this.valueMap.put("query", query);
      // From here on the ints are boxed into Integer values in the map.
      this.valueMap.put("videosCount", videosCount);
      this.valueMap.put("livesCount", livesCount);
      this.valueMap.put("channelsCount", channelsCount);
      this.valueMap.put("collectionsCount", collectionsCount);
      this.valueMap.put("topicsCount", topicsCount);
      this.valueMap.put("page", page);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the map, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same thirteen names in the same order as valueMap; with page=2 the final
          // call is writeInt("page", 2).
          writer.writeString("largeThumbnailSize", largeThumbnailSize);
          writer.writeString("topicCoverSize", topicCoverSize);
          writer.writeString("thumbnailSize", thumbnailSize);
          writer.writeString("channelLogoSize", channelLogoSize);
          writer.writeString("largeChannelCoverSize", largeChannelCoverSize);
          writer.writeString("channelCoverSize", channelCoverSize);
          writer.writeString("query", query);
          writer.writeInt("videosCount", videosCount);
          writer.writeInt("livesCount", livesCount);
          writer.writeInt("channelsCount", channelsCount);
          writer.writeInt("collectionsCount", collectionsCount);
          writer.writeInt("topicsCount", topicsCount);
          writer.writeInt("page", page);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One required entry (optional false) for the root __typename; the marshaller and Mapper
     * address it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    public Data(@NotNull String __typename) {
      // A null __typename is rejected with this message, so mapping a response without it fails
      // here.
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
        // Reads index 0 only; the null check happens in the Data constructor.
        final String __typename = reader.readString($responseFields[0]);
        return new Data(__typename);
      }
    }
  }
}
