/*
 * Wraps a GraphQL mutation that passes one FollowChannelInput to the followChannel field. The
 * constructor null-checks the input and stores it in Variables, whose marshaller nests the input's
 * own marshaller under the name input. The reply is parsed in two levels: Data.Mapper reads the
 * optional followChannel object and hands its contents to a FollowChannel.Mapper, which reads the
 * required __typename. Each level's marshaller writes the same shape back.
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
import com.dailymotion.apollo.type.FollowChannelInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class FollowChannelMutation implements Mutation<FollowChannelMutation.Data, FollowChannelMutation.Data, FollowChannelMutation.Variables> {
  /**
   * The root selection is followChannel with its input argument bound to $input; only __typename
   * is requested inside it.
   */
  public static final String OPERATION_DEFINITION = "mutation FollowChannel($input: FollowChannelInput!) {\n"
      + "  followChannel(input: $input) {\n"
      + "    __typename\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned by operationId(); kept as a literal, so it does not follow edits to QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "a35facbb782a71133b314babeb0218007a22e34cca52fdac971f0f84a22b9dfb";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowChannel";
    }
  };

  private final FollowChannelMutation.Variables variables;

  /**
   * Rejects a null input immediately; the fields inside FollowChannelInput are not checked here.
   */
  public FollowChannelMutation(@NotNull FollowChannelInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new FollowChannelMutation.Variables(input);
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
  public FollowChannelMutation.Data wrapData(FollowChannelMutation.Data data) {
    return data;
  }

  @Override
  public FollowChannelMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FollowChannelMutation.Data> responseFieldMapper() {
    return new FollowChannelMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull FollowChannelInput input;

    /**
     * Holds the same input object under the key "input" for valueMap(); transient excludes it from
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull FollowChannelInput input) {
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
          // writeObject nests the fields produced by FollowChannelInput's own marshaller under the
          // "input" key, so the variable goes out as a nested object rather than a scalar.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map ties followChannel's input argument to a variable: kind "Variable" with
     * variableName "input" means the value is taken from Variables when sent, not written
     * literally. The true flag marks the field optional, which is why followChannel may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("followChannel", "followChannel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable FollowChannel followChannel;

    public Data(@Nullable FollowChannel followChannel) {
      this.followChannel = followChannel;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null followChannel is written as a null object instead of being dereferenced,
          // matching the optional flag on the field.
          writer.writeObject($responseFields[0], followChannel != null ? followChannel.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every read.
       */
      final FollowChannel.Mapper followChannelFieldMapper = new FollowChannel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the followChannel object to this callback, which delegates
        // to the child mapper.
        final FollowChannel followChannel = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FollowChannel>() {
          @Override
          public FollowChannel read(ResponseReader reader) {
            return followChannelFieldMapper.map(reader);
          }
        });
        return new Data(followChannel);
      }
    }
  }

  public static class FollowChannel {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Like the root of other replies, this rejects a followChannel object that arrives without
     * __typename.
     */
    public FollowChannel(@NotNull String __typename) {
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

    public static final class Mapper implements ResponseFieldMapper<FollowChannel> {
      @Override
      public FollowChannel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        return new FollowChannel(__typename);
      }
    }
  }
}
