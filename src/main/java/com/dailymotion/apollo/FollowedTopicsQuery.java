/*
 * Describes a paged GraphQL query for the Apollo client taking a page number and one cover-size
 * string. The constructor checks the string and stores both in Variables, which the client
 * serialises through marshaller. The reply is parsed by Data.Mapper, which reads only the root
 * __typename described in Data.$responseFields.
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
 * One page of the topics the signed-in user follows.
 * Nothing reads its result, so its Data holds only the root's __typename.
 */
@SuppressWarnings("WeakerAccess")
public final class FollowedTopicsQuery implements Query<FollowedTopicsQuery.Data, FollowedTopicsQuery.Data, FollowedTopicsQuery.Variables> {
  /**
   * Two required variables, $page and $topicCoverSize; Variables.marshaller writes both under
   * exactly these names.
   */
  public static final String OPERATION_DEFINITION = "query FollowedTopics($page: Int!, $topicCoverSize: String!) {\n"
      + "  __typename\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Handed out by operationId() as written; it is not derived from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "2070f44e867da7cedb56b3a4a9b66af0d84feb88a2f7bb24cd0fcf1fd9befafd";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowedTopics";
    }
  };

  private final FollowedTopicsQuery.Variables variables;

  /**
   * topicCoverSize must be non-null and fails here otherwise; page takes any int without a range
   * check.
   */
  public FollowedTopicsQuery(int page, @NotNull String topicCoverSize) {
    Utils.checkNotNull(topicCoverSize, "topicCoverSize == null");
    variables = new FollowedTopicsQuery.Variables(page, topicCoverSize);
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
   * Returns its argument: the parsed Data is already the type callers receive.
   */
  @Override
  public FollowedTopicsQuery.Data wrapData(FollowedTopicsQuery.Data data) {
    return data;
  }

  @Override
  public FollowedTopicsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowedTopicsQuery.Data> responseFieldMapper() {
    return new FollowedTopicsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final int page;

    private final @NotNull String topicCoverSize;

    /**
     * Holds page as a boxed Integer and topicCoverSize as a String, in that insertion order;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, @NotNull String topicCoverSize) {
      this.page = page;
      this.topicCoverSize = topicCoverSize;
      this.valueMap.put("page", page);
      this.valueMap.put("topicCoverSize", topicCoverSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writeInt for page and writeString for topicCoverSize; page 2 goes out as the number 2.
          writer.writeInt("page", page);
          writer.writeString("topicCoverSize", topicCoverSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Only __typename, required and argument-free, is described; Mapper and marshaller both use
     * index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    public Data(@NotNull String __typename) {
      // A reply without __typename fails here instead of producing a Data holding null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the stored type name back through the same descriptor Mapper reads from.
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new Data(__typename);
      }
    }
  }
}
