/*
 * Builds the followTopic GraphQL mutation for the Apollo client. A FollowTopicInput given to the
 * constructor is stored in Variables and sent as the single $input variable through its own
 * marshaller. Parsing runs outer to inner: Data.Mapper reads the nullable followTopic object and
 * delegates to FollowTopic.Mapper for its required __typename. The two marshaller methods write
 * the same nesting back out.
 */
package com.dailymotion.apollo;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.type.FollowTopicInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class FollowTopicMutation implements Mutation<FollowTopicMutation.Data, FollowTopicMutation.Data, FollowTopicMutation.Variables> {
  /**
   * Passes $input as followTopic's input argument and asks for nothing beyond the returned
   * object's __typename.
   */
  public static final String OPERATION_DEFINITION = "mutation FollowTopic($input: FollowTopicInput!) {\n"
      + "  followTopic(input: $input) {\n"
      + "    __typename\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A fixed literal returned by operationId(); it is not recomputed when the document changes.
   */
  public static final String OPERATION_ID = "4e4706ecf59f02911fcf675ea335b31281d673c21aa9aa6c5f8e0e7df163ab3f";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowTopic";
    }
  };

  private final FollowTopicMutation.Variables variables;

  /**
   * Only the input reference is checked for null; its contents are left to FollowTopicInput.
   */
  public FollowTopicMutation(@NotNull FollowTopicInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new FollowTopicMutation.Variables(input);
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
  public FollowTopicMutation.Data wrapData(FollowTopicMutation.Data data) {
    return data;
  }

  @Override
  public FollowTopicMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowTopicMutation.Data> responseFieldMapper() {
    return new FollowTopicMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull FollowTopicInput input;

    /**
     * Name-keyed copy for valueMap(); its one entry, "input", holds the FollowTopicInput itself
     * rather than its marshalled form.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull FollowTopicInput input) {
      this.input = input;
      this.valueMap.put("input", input);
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
          // Delegates to the input's marshaller so its fields are written as a nested object under
          // "input".
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The arguments map means "use variable input" rather than a literal value; with optional set
     * to true, a null followTopic in the reply is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("followTopic", "followTopic", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no followTopic object, so readers must check before use.
     */
    final @Nullable FollowTopic followTopic;

    public Data(@Nullable FollowTopic followTopic) {
      this.followTopic = followTopic;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Guards the nullable child so a missing followTopic is written as null rather than
          // throwing.
          writer.writeObject($responseFields[0], followTopic != null ? followTopic.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once with the enclosing mapper and reused on each map call.
       */
      final FollowTopic.Mapper followTopicFieldMapper = new FollowTopic.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader bridges readObject to followTopicFieldMapper, which runs
        // against a reader scoped to the nested object.
        final FollowTopic followTopic = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FollowTopic>() {
          @Override
          public FollowTopic read(ResponseReader reader) {
            return followTopicFieldMapper.map(reader);
          }
        });
        return new Data(followTopic);
      }
    }
  }

  public static class FollowTopic {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    public FollowTopic(@NotNull String __typename) {
      // A followTopic object without __typename is rejected here, so a non-null FollowTopic always
      // carries a type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<FollowTopic> {
      @Override
      public FollowTopic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new FollowTopic(__typename);
      }
    }
  }
}
