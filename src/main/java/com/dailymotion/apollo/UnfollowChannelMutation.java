/*
 * Wraps the UnfollowChannel GraphQL mutation for the Apollo client. The constructor checks the
 * input and stores it as the only variable. The client then asks this object for the document
 * text, the fixed operation id, the variables and a response mapper. Variables exposes the input
 * both as a name-to-value map and through an InputFieldMarshaller. When a response arrives,
 * Data.Mapper reads the unfollowChannel object through UnfollowChannel.Mapper, which keeps only
 * its __typename. The marshallers write the same fields back out using the same $responseFields
 * descriptions.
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
import com.dailymotion.apollo.type.UnfollowChannelInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class UnfollowChannelMutation implements Mutation<UnfollowChannelMutation.Data, UnfollowChannelMutation.Data, UnfollowChannelMutation.Variables> {
  /**
   * The mutation takes one non-null UnfollowChannelInput and selects only __typename from the
   * result, so a response confirms the object's type and carries nothing else.
   */
  public static final String OPERATION_DEFINITION = "mutation UnfollowChannel($input: UnfollowChannelInput!) {\n"
      + "  unfollowChannel(input: $input) {\n"
      + "    __typename\n"
      + "  }\n"
      + "}";

  /**
   * No fragments are spread, so the text sent is the operation definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Constant returned by operationId(); nothing here computes it from the document text, so
   * editing OPERATION_DEFINITION leaves this value unchanged.
   */
  public static final String OPERATION_ID = "bdee728b1293a6f57f92ec5ed80b85aa622d2fb2bc682d4b77b6c42effb19080";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnfollowChannel";
    }
  };

  private final UnfollowChannelMutation.Variables variables;

  /**
   * A null input is rejected here because Variables stores it unchecked and its marshaller
   * dereferences it through input.marshaller().
   */
  public UnfollowChannelMutation(@NotNull UnfollowChannelInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnfollowChannelMutation.Variables(input);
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
  public UnfollowChannelMutation.Data wrapData(UnfollowChannelMutation.Data data) {
    return data;
  }

  @Override
  public UnfollowChannelMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UnfollowChannelMutation.Data> responseFieldMapper() {
    return new UnfollowChannelMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull UnfollowChannelInput input;

    /**
     * Holds the input under the key "input", the GraphQL variable name. Being transient, it is
     * skipped by Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull UnfollowChannelInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; the backing map is filled only in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input type's own marshaller, which writes the input's fields as a
          // nested object under "input".
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: unfollowChannel, optional (the true flag), whose input argument is recorded as a
     * reference to the variable named input rather than a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unfollowChannel", "unfollowChannel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UnfollowChannel unfollowChannel;

    public Data(@Nullable UnfollowChannel unfollowChannel) {
      this.unfollowChannel = unfollowChannel;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null unfollowChannel is written as a null object instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], unfollowChannel != null ? unfollowChannel.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for the nested object.
       */
      final UnfollowChannel.Mapper unfollowChannelFieldMapper = new UnfollowChannel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested unfollowChannel object; for a null
        // in this optional field the result stays null and Data holds null.
        final UnfollowChannel unfollowChannel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnfollowChannel>() {
          @Override
          public UnfollowChannel read(ResponseReader reader) {
            return unfollowChannelFieldMapper.map(reader);
          }
        });
        return new Data(unfollowChannel);
      }
    }
  }

  public static class UnfollowChannel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    public UnfollowChannel(@NotNull String __typename) {
      // __typename is required (optional flag false in $responseFields), so a response lacking it
      // fails here.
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

    public static final class Mapper implements ResponseFieldMapper<UnfollowChannel> {
      @Override
      public UnfollowChannel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new UnfollowChannel(__typename);
      }
    }
  }
}
