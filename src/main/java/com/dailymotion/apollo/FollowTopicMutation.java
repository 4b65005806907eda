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
import com.dailymotion.apollo.type.FollowTopicInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class FollowTopicMutation implements Mutation<FollowTopicMutation.Data, FollowTopicMutation.Data, FollowTopicMutation.Variables> {
  public static final String OPERATION_DEFINITION = "mutation FollowTopic($input: FollowTopicInput!) {\n"
      + "  followTopic(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "4e4706ecf59f02911fcf675ea335b31281d673c21aa9aa6c5f8e0e7df163ab3f";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FollowTopic";
    }
  };

  private final FollowTopicMutation.Variables variables;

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

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull FollowTopicInput input;

    Builder() {
    }

    public Builder input(@NotNull FollowTopicInput input) {
      this.input = input;
      return this;
    }

    public FollowTopicMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new FollowTopicMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull FollowTopicInput input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull FollowTopicInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull FollowTopicInput input() {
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
      ResponseField.forObject("followTopic", "followTopic", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable FollowTopic followTopic;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable FollowTopic followTopic) {
      this.followTopic = followTopic;
    }

    public @Nullable FollowTopic followTopic() {
      return this.followTopic;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], followTopic != null ? followTopic.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "followTopic=" + followTopic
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
        return ((this.followTopic == null) ? (that.followTopic == null) : this.followTopic.equals(that.followTopic));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (followTopic == null) ? 0 : followTopic.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.followTopic = this.followTopic;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable FollowTopic followTopic;

      Builder() {
      }

      public Builder followTopic(@Nullable FollowTopic followTopic) {
        this.followTopic = followTopic;
        return this;
      }

      public Builder followTopic(@NotNull Mutator<FollowTopic.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        FollowTopic.Builder builder = this.followTopic != null ? this.followTopic.toBuilder() : FollowTopic.builder();
        mutator.accept(builder);
        this.followTopic = builder.build();
        return this;
      }

      public Data build() {
        return new Data(followTopic);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FollowTopic.Mapper followTopicFieldMapper = new FollowTopic.Mapper();

      @Override
      public Data map(ResponseReader reader) {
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

    public FollowTopic(@NotNull String __typename, @Nullable Status status, @Nullable String clientMutationId) {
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
        $toString = "FollowTopic{"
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
      if (o instanceof FollowTopic) {
        FollowTopic that = (FollowTopic) o;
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

      public FollowTopic build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new FollowTopic(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<FollowTopic> {
      @Override
      public FollowTopic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusStr = reader.readString($responseFields[1]);
        final Status status;
        if (statusStr != null) {
          status = Status.safeValueOf(statusStr);
        } else {
          status = null;
        }
        final String clientMutationId = reader.readString($responseFields[2]);
        return new FollowTopic(__typename, status, clientMutationId);
      }
    }
  }
}
