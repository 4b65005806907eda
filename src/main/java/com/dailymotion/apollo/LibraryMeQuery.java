/*
 * Defines the LibraryMe GraphQL query, which takes three required size strings and selects only
 * __typename at the root. The constructor checks the sizes and stores them in Variables, which
 * exposes them both as an ordered valueMap and through an InputFieldMarshaller. Data.Mapper reads
 * the single __typename field back into Data.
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
 * Covers of the library entries: the first watch-later video, followed channel and followed topic.
 * Nothing reads its result, so its Data holds only the root's __typename.
 */
@SuppressWarnings("WeakerAccess")
public final class LibraryMeQuery implements Query<LibraryMeQuery.Data, LibraryMeQuery.Data, LibraryMeQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query LibraryMe($thumbnailSize: String!, $channelCoverSize: String!, $topicCoverSize: String!) {\n"
      + "  __typename\n"
      + "}";

  /**
   * The document has no fragment spreads, so it is the operation text alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "54a76f87d65bd926fbb04ee0676fe4d49c00e046ba5f61a6dc3243dccfcb3121";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LibraryMe";
    }
  };

  private final LibraryMeQuery.Variables variables;

  /**
   * Each size must be non-null; checkNotNull throws before Variables is built.
   */
  public LibraryMeQuery(@NotNull String thumbnailSize, @NotNull String channelCoverSize, @NotNull String topicCoverSize) {
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    Utils.checkNotNull(topicCoverSize, "topicCoverSize == null");
    variables = new LibraryMeQuery.Variables(thumbnailSize, channelCoverSize, topicCoverSize);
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
  public LibraryMeQuery.Data wrapData(LibraryMeQuery.Data data) {
    return data;
  }

  @Override
  public LibraryMeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LibraryMeQuery.Data> responseFieldMapper() {
    return new LibraryMeQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Unlike an optional Input variable, all three sizes are always present. valueMap always holds
   * exactly three entries in the order thumbnailSize, channelCoverSize, topicCoverSize.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String thumbnailSize;

    private final @NotNull String channelCoverSize;

    private final @NotNull String topicCoverSize;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String thumbnailSize, @NotNull String channelCoverSize, @NotNull String topicCoverSize) {
      this.thumbnailSize = thumbnailSize;
      this.channelCoverSize = channelCoverSize;
      this.topicCoverSize = topicCoverSize;
      this.valueMap.put("thumbnailSize", thumbnailSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
      this.valueMap.put("topicCoverSize", topicCoverSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written in the same order as valueMap. The names must match the $-variables declared
          // in OPERATION_DEFINITION.
          writer.writeString("thumbnailSize", thumbnailSize);
          writer.writeString("channelCoverSize", channelCoverSize);
          writer.writeString("topicCoverSize", topicCoverSize);
        }
      };
    }
  }

  /**
   * No equals, hashCode or toString overrides, so two Data instances compare by identity.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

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
        // Reads the one required field; Data's constructor throws if the response lacks
        // __typename.
        final String __typename = reader.readString($responseFields[0]);
        return new Data(__typename);
      }
    }
  }
}
