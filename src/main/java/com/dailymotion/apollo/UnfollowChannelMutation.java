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
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.type.Status;
import com.dailymotion.apollo.type.UnfollowChannelInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class UnfollowChannelMutation implements Mutation<UnfollowChannelMutation.Data, UnfollowChannelMutation.Data, UnfollowChannelMutation.Variables> {
  public static final String OPERATION_DEFINITION = "mutation UnfollowChannel($input: UnfollowChannelInput!) {\n"
      + "  unfollowChannel(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "bdee728b1293a6f57f92ec5ed80b85aa622d2fb2bc682d4b77b6c42effb19080";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UnfollowChannel";
    }
  };

  private final UnfollowChannelMutation.Variables variables;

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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull UnfollowChannelInput input;

    Builder() {
    }

    public Builder input(@NotNull UnfollowChannelInput input) {
      this.input = input;
      return this;
    }

    public UnfollowChannelMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UnfollowChannelMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull UnfollowChannelInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull UnfollowChannelInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull UnfollowChannelInput input() {
      return input;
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
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unfollowChannel", "unfollowChannel", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UnfollowChannel unfollowChannel;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UnfollowChannel unfollowChannel) {
      this.unfollowChannel = unfollowChannel;
    }

    public @Nullable UnfollowChannel unfollowChannel() {
      return this.unfollowChannel;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], unfollowChannel != null ? unfollowChannel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unfollowChannel=" + unfollowChannel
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
        return ((this.unfollowChannel == null) ? (that.unfollowChannel == null) : this.unfollowChannel.equals(that.unfollowChannel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (unfollowChannel == null) ? 0 : unfollowChannel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.unfollowChannel = this.unfollowChannel;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UnfollowChannel unfollowChannel;

      Builder() {
      }

      public Builder unfollowChannel(@Nullable UnfollowChannel unfollowChannel) {
        this.unfollowChannel = unfollowChannel;
        return this;
      }

      public Builder unfollowChannel(@NotNull Mutator<UnfollowChannel.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UnfollowChannel.Builder builder = this.unfollowChannel != null ? this.unfollowChannel.toBuilder() : UnfollowChannel.builder();
        mutator.accept(builder);
        this.unfollowChannel = builder.build();
        return this;
      }

      public Data build() {
        return new Data(unfollowChannel);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final UnfollowChannel.Mapper unfollowChannelFieldMapper = new UnfollowChannel.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Status status;

    final @Nullable String clientMutationId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UnfollowChannel(@NotNull String __typename, @Nullable Status status, @Nullable String clientMutationId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.clientMutationId = clientMutationId;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Status status() {
      return this.status;
    }

    public @Nullable String clientMutationId() {
      return this.clientMutationId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnfollowChannel{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "clientMutationId=" + clientMutationId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfollowChannel) {
        UnfollowChannel that = (UnfollowChannel) o;
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.status = this.status;
      builder.clientMutationId = this.clientMutationId;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Status status;

      private @Nullable String clientMutationId;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder status(@Nullable Status status) {
        this.status = status;
        return this;
      }

      public Builder clientMutationId(@Nullable String clientMutationId) {
        this.clientMutationId = clientMutationId;
        return this;
      }

      public UnfollowChannel build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UnfollowChannel(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UnfollowChannel> {
      @Override
      public UnfollowChannel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        final Status status;
        if (statusStr != null) {
          status = Status.safeValueOf(statusStr);
        } else {
          status = null;
        }
        final String clientMutationId = reader.readString($responseFields[2]);
        return new UnfollowChannel(__typename, status, clientMutationId);
      }
    }
  }
}
