/*
 * Defines the unfollow-topic GraphQL mutation for the Apollo client runtime: the operation text,
 * its fixed name and identifier, its single input variable, and the mappers that turn a response
 * into typed objects. A caller builds the mutation with a required UnfollowTopicInput, and
 * Variables exposes that input both as a name-to-value map and as a marshaller that writes it
 * under the key "input". When a response arrives, Data.Mapper reads the top-level unfollowTopic
 * object and hands the nested reader to UnfollowTopic.Mapper, which reads three scalar fields by
 * index from its $responseFields array. Both response classes are immutable, cache their string
 * and hash forms after first use, and can be copied through builders or written back out through
 * marshallers.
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
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.type.Status;
import com.dailymotion.apollo.type.UnfollowTopicInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

 /**
  * Data is both the raw and the wrapped result type, so wrapData passes its argument through
  * unchanged; the only per-instance state is the Variables created in the constructor.
  */
 final public class UnfollowTopicMutation implements Mutation<UnfollowTopicMutation.Data, UnfollowTopicMutation.Data, UnfollowTopicMutation.Variables> {
  /**
   * Selects __typename, status and clientMutationId, which must stay in step with
   * UnfollowTopic.$responseFields, because that array fixes the index each field is read and
   * written by.
   */
  public static final String OPERATION_DEFINITION = "mutation UnfollowTopic($input: UnfollowTopicInput!) {\n"
      + "  unfollowTopic(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier string that operationId() hands back unchanged.
   */
  public static final String OPERATION_ID = "8f019317e28ace451fee264e928b38e6434cbee89de446072fa1cd8476303c59";

  /**
   * One shared instance; name() returns it on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UnfollowTopic";
    }
  };

  private final UnfollowTopicMutation.Variables variables;

  /**
   * Rejects a null input up front, because the package-private Variables constructor stores
   * whatever it is given without checking.
   */
  public UnfollowTopicMutation(@NotNull UnfollowTopicInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnfollowTopicMutation.Variables(input);
  }

  @Override
  public UnfollowTopicMutation.Variables variables() {
    return variables;
  }

  /**
   * Builds a new Data.Mapper on every call, and each of these mappers creates its own
   * UnfollowTopic.Mapper.
   */
  @Override
  public ResponseFieldMapper<UnfollowTopicMutation.Data> responseFieldMapper() {
    return new UnfollowTopicMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
  public UnfollowTopicMutation.Data wrapData(UnfollowTopicMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * One optional (nullable) object field, unfollowTopic, whose argument map binds the field
     * argument input to the operation variable named input rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unfollowTopic", "unfollowTopic", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UnfollowTopic unfollowTopic;

    /**
     * Cached toString result; it cannot go stale, because every field it prints is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written only after $hashCode; since both fields are volatile, a thread that reads true here
     * also sees the stored hash. Two threads may both compute it, but both store the same value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UnfollowTopic unfollowTopic) {
      this.unfollowTopic = unfollowTopic;
    }

    public @Nullable UnfollowTopic unfollowTopic() {
      return this.unfollowTopic;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when unfollowTopic is absent, instead of calling marshaller() on
          // null.
          writer.writeObject($responseFields[0], unfollowTopic != null ? unfollowTopic.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unfollowTopic=" + unfollowTopic
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnfollowTopicMutation.Data) {
        UnfollowTopicMutation.Data that = (UnfollowTopicMutation.Data) o;
        // Two Data objects are equal when both fields are null or equal by UnfollowTopic.equals;
        // any other argument, including null, falls through to false.
        return ((this.unfollowTopic == null) ? (that.unfollowTopic == null) : this.unfollowTopic.equals(that.unfollowTopic));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The seed 1 is multiplied by 1000003 and then XORed with the field's hash, so a Data
        // whose unfollowTopic is null hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (unfollowTopic == null) ? 0 : unfollowTopic.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().unfollowTopic(this.unfollowTopic);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UnfollowTopic unfollowTopic;

      Builder() {
      }

      public Builder unfollowTopic(@Nullable UnfollowTopic unfollowTopic) {
        this.unfollowTopic = unfollowTopic;
        return this;
      }

      /**
       * Edits a copy: it starts from the current value's toBuilder(), or from an empty builder
       * when none is set, lets the mutator change it, then stores the rebuilt object. The build()
       * call throws if __typename is still unset.
       */
      public Builder unfollowTopic(@NotNull Mutator<UnfollowTopic.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        UnfollowTopic.Builder builder = unfollowTopic != null ? unfollowTopic.toBuilder() : UnfollowTopic.builder();
        builderMutator.accept(builder);
        unfollowTopic = builder.build();
        return this;
      }

      /**
       * Performs no checks, so a Data with a null unfollowTopic is allowed.
       */
      public UnfollowTopicMutation.Data build() {
        return new UnfollowTopicMutation.Data(unfollowTopic);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UnfollowTopicMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final UnfollowTopic.Mapper unfollowTopicFieldMapper = new UnfollowTopic.Mapper();

      @Override
      public UnfollowTopicMutation.Data map(ResponseReader reader) {
        // readObject gives the ObjectReader a nested reader positioned on the unfollowTopic
        // object; the result may be null, because the field is optional.
        final UnfollowTopic unfollowTopic = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnfollowTopic>() {
          @Override
          public UnfollowTopic read(ResponseReader reader) {
            return unfollowTopicFieldMapper.map(reader);
          }
        });
        return new UnfollowTopicMutation.Data(unfollowTopic);
      }
    }
  }

  public static class UnfollowTopic {
    /**
     * Index 0 is __typename (required, optional = false), index 1 is status, and index 2 is
     * clientMutationId, both optional. The status field is declared as a string because the enum
     * travels as its raw value.
     */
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

    public UnfollowTopic(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // __typename is the only required field. A null here throws, so a response missing
      // __typename makes the Mapper fail.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.clientMutationId = clientMutationId;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * The status of the unfollow operation
     */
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
          // Writes the enum's raw string, or null when status is absent.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnfollowTopic{"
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
      if (o instanceof UnfollowTopicMutation.UnfollowTopic) {
        UnfollowTopicMutation.UnfollowTopic that = (UnfollowTopicMutation.UnfollowTopic) o;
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
        // Each step multiplies the running value by 1000003, with int overflow wrapping, then XORs
        // in the next field's hash, a null field counting as 0. For example, with status and
        // clientMutationId both null the result is (1000003 ^ __typename.hashCode()) * 1000003 *
        // 1000003.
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
      // Copies all three fields, so build() on the result succeeds without further calls.
      return new Builder().__typename(this.__typename).status(this.status).clientMutationId(this.clientMutationId);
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

      public UnfollowTopicMutation.UnfollowTopic build() {
        // Checked here as well as in the constructor, so build() fails unless __typename(...) was
        // called, either directly or through toBuilder().
        Utils.checkNotNull(__typename, "__typename == null");
        return new UnfollowTopicMutation.UnfollowTopic(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UnfollowTopicMutation.UnfollowTopic> {
      @Override
      public UnfollowTopicMutation.UnfollowTopic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Status status;
        // Reads status as a plain string first, and only a non-null raw value is passed to
        // Status.safeValueOf, so an absent status stays null instead of reaching the conversion.
        String statusRawValue = reader.readString($responseFields[1]);
        if (statusRawValue != null) {
          status = Status.safeValueOf(statusRawValue);
        } else {
          status = null;
        }
        final String clientMutationId = reader.readString($responseFields[2]);
        // Field order matches the constructor's parameters, not the reads, so keep both aligned if
        // fields are added.
        return new UnfollowTopicMutation.UnfollowTopic(__typename, status, clientMutationId);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull UnfollowTopicInput input;

    /**
     * Holds the variables by name in insertion order; because it is transient, Java serialization
     * leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull UnfollowTopicInput input) {
      this.input = input;
      // Filled once here and never changed afterwards, so the map always holds exactly the one
      // entry input.
      this.valueMap.put("input", input);
    }

    public @NotNull UnfollowTopicInput input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key input matches the $input variable in OPERATION_DEFINITION; the input object's
          // own marshaller writes its fields.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static final class Builder {
    private @NotNull UnfollowTopicInput input;

    Builder() {
    }

    public Builder input(@NotNull UnfollowTopicInput input) {
      this.input = input;
      return this;
    }

    public UnfollowTopicMutation build() {
      // input starts as null, so build() throws unless input(...) was called first; the
      // constructor repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new UnfollowTopicMutation(input);
    }
  }
}
