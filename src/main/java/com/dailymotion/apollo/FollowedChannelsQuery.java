/*
 * Represents a paged GraphQL query for the Apollo client whose inputs are a page number and three
 * image-size strings. The constructor null-checks the strings and fixes all four in Variables. The
 * client then pulls the document, id and name from the outer class, writes inputs via
 * Variables.marshaller, and reads the reply via Data.Mapper, which expects a single root
 * __typename. Here page is the first variable, and that order holds in the declaration, the
 * constructor, valueMap and the marshaller.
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
 * One page of the channels the signed-in user follows.
 * Nothing reads its result, so its Data holds only the root's __typename.
 */
@SuppressWarnings("WeakerAccess")
public final class FollowedChannelsQuery implements Query<FollowedChannelsQuery.Data, FollowedChannelsQuery.Data, FollowedChannelsQuery.Variables> {
  /**
   * Four required variables; each name after $ must match a key Variables.marshaller writes, for
   * example channelLogoSize.
   */
  public static final String OPERATION_DEFINITION = "query FollowedChannels($page: Int!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!) {\n"
      + "  __typename\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Literal identifier for operationId(); edits to the document do not change it.
   */
  public static final String OPERATION_ID = "c4b89e4b38b7ab338984bf23a2771f8b3d86e2ad15657db164580d75fe88f42a";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowedChannels";
    }
  };

  private final FollowedChannelsQuery.Variables variables;

  /**
   * page comes first and is not validated, so 0 or a negative value is sent as given; a null size
   * string throws before Variables exists.
   */
  public FollowedChannelsQuery(int page, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize) {
    Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
    Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    variables = new FollowedChannelsQuery.Variables(page, channelLogoSize, largeChannelCoverSize, channelCoverSize);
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
  public FollowedChannelsQuery.Data wrapData(FollowedChannelsQuery.Data data) {
    return data;
  }

  @Override
  public FollowedChannelsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowedChannelsQuery.Data> responseFieldMapper() {
    return new FollowedChannelsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final int page;

    private final @NotNull String channelLogoSize;

    private final @NotNull String largeChannelCoverSize;

    private final @NotNull String channelCoverSize;

    /**
     * Keys are inserted in constructor order and LinkedHashMap preserves it; transient excludes
     * the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize) {
      this.page = page;
      this.channelLogoSize = channelLogoSize;
      this.largeChannelCoverSize = largeChannelCoverSize;
      this.channelCoverSize = channelCoverSize;
      this.valueMap.put("page", page);
      this.valueMap.put("channelLogoSize", channelLogoSize);
      this.valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map read-only; since nothing writes to it after the constructor, repeated calls
      // see the same four entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // page goes out with writeInt and the sizes with writeString, in the same order as the
          // GraphQL declaration.
          writer.writeInt("page", page);
          writer.writeString("channelLogoSize", channelLogoSize);
          writer.writeString("largeChannelCoverSize", largeChannelCoverSize);
          writer.writeString("channelCoverSize", channelCoverSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single required String field, __typename, without arguments or conditions; index 0 is the
     * only slot Mapper and marshaller use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Rejecting null here means Mapper.map cannot return a Data whose __typename is missing.
     */
    public Data(@NotNull String __typename) {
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
        // Passes the value read through descriptor 0 straight to the constructor, which enforces
        // that it is present.
        final String __typename = reader.readString($responseFields[0]);
        return new Data(__typename);
      }
    }
  }
}
