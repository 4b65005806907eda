/*
 * Defines the unlike-video GraphQL mutation for the Apollo client runtime, pairing the operation
 * text, name and identifier with one required UnlikeVideoInput variable and the code that reads
 * the reply. Building the mutation wraps the input in Variables, which gives the runtime both a
 * map keyed "input" and a marshaller that writes that input. Parsing goes from Data.Mapper, which
 * reads the top-level unlikeVideo object, into UnlikeVideo.Mapper, which reads __typename, status
 * and clientMutationId by position in its $responseFields array. The result classes are immutable
 * value objects with memoized toString and hashCode, builders for copying, and marshallers for
 * writing back out.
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
import com.dailymotion.apollo.type.UnlikeVideoInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

 /**
  * Uses Data for both result type parameters, which is why wrapData returns the same object it
  * receives; each mutation instance keeps only its Variables.
  */
 final public class UnlikeVideoMutation implements Mutation<UnlikeVideoMutation.Data, UnlikeVideoMutation.Data, UnlikeVideoMutation.Variables> {
  /**
   * The three selected fields must line up with UnlikeVideo.$responseFields, since marshaller()
   * and Mapper address them by array index.
   */
  public static final String OPERATION_DEFINITION = "mutation UnlikeVideo($input: UnlikeVideoInput!) {\n"
      + "  unlikeVideo(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Constant identifier string that operationId() returns as is.
   */
  public static final String OPERATION_ID = "60ddb979209dd3677cf7e8668194cf9a80554dde6d290fe817fd2024464d392e";

  /**
   * Shared across all instances; name() hands out this object each time.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "UnlikeVideo";
    }
  };

  private final UnlikeVideoMutation.Variables variables;

  /**
   * Fails fast on a null input, because the Variables constructor below does no null check of its
   * own.
   */
  public UnlikeVideoMutation(@NotNull UnlikeVideoInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UnlikeVideoMutation.Variables(input);
  }

  @Override
  public UnlikeVideoMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call yields a new Data.Mapper, each holding its own UnlikeVideo.Mapper.
   */
  @Override
  public ResponseFieldMapper<UnlikeVideoMutation.Data> responseFieldMapper() {
    return new UnlikeVideoMutation.Data.Mapper();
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
  public UnlikeVideoMutation.Data wrapData(UnlikeVideoMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The unlikeVideo object is optional, and its argument input refers to the operation variable
     * input (kind Variable), not to an inline value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("unlikeVideo", "unlikeVideo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                .put("kind", "Variable")
                .put("variableName", "input")
              .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UnlikeVideo unlikeVideo;

    /**
     * Memoized on first toString call; valid for the object's lifetime, since unlikeVideo is
     * final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set after $hashCode is stored; both fields are volatile, so seeing true guarantees the hash
     * is visible. A race only repeats the same computation.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UnlikeVideo unlikeVideo) {
      this.unlikeVideo = unlikeVideo;
    }

    public @Nullable UnlikeVideo unlikeVideo() {
      return this.unlikeVideo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing unlikeVideo is written as a null object rather than dereferenced.
          writer.writeObject($responseFields[0], unlikeVideo != null ? unlikeVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "unlikeVideo=" + unlikeVideo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UnlikeVideoMutation.Data) {
        UnlikeVideoMutation.Data that = (UnlikeVideoMutation.Data) o;
        // Null-aware comparison: both null counts as equal, otherwise UnlikeVideo.equals decides.
        return ((this.unlikeVideo == null) ? (that.unlikeVideo == null) : this.unlikeVideo.equals(that.unlikeVideo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null unlikeVideo this yields 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (unlikeVideo == null) ? 0 : unlikeVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().unlikeVideo(this.unlikeVideo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UnlikeVideo unlikeVideo;

      Builder() {
      }

      public Builder unlikeVideo(@Nullable UnlikeVideo unlikeVideo) {
        this.unlikeVideo = unlikeVideo;
        return this;
      }

      /**
       * Starts from a copy of the current value, or from a blank builder when it is null, applies
       * the mutator, then replaces the field with the result. An unset __typename makes build()
       * throw.
       */
      public Builder unlikeVideo(@NotNull Mutator<UnlikeVideo.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        UnlikeVideo.Builder builder = unlikeVideo != null ? unlikeVideo.toBuilder() : UnlikeVideo.builder();
        builderMutator.accept(builder);
        unlikeVideo = builder.build();
        return this;
      }

      /**
       * Nothing is validated here; unlikeVideo may be null.
       */
      public UnlikeVideoMutation.Data build() {
        return new UnlikeVideoMutation.Data(unlikeVideo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UnlikeVideoMutation.Data> {
      final UnlikeVideo.Mapper unlikeVideoFieldMapper = new UnlikeVideo.Mapper();

      @Override
      public UnlikeVideoMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader forwards the nested reader to the shared field mapper; the
        // value is null when the server omits the optional object.
        final UnlikeVideo unlikeVideo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UnlikeVideo>() {
          @Override
          public UnlikeVideo read(ResponseReader reader) {
            return unlikeVideoFieldMapper.map(reader);
          }
        });
        return new UnlikeVideoMutation.Data(unlikeVideo);
      }
    }
  }

  public static class UnlikeVideo {
    /**
     * Positions are fixed: 0 is __typename (not optional), 1 is status and 2 is clientMutationId
     * (both optional). The status enum is carried as a string and converted on read.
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

    public UnlikeVideo(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // A null __typename throws here, so both the Builder and the Mapper fail on a response or
      // build without it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.clientMutationId = clientMutationId;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * The status of the unlike operation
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
          // The enum goes out as its raw value, and a missing status goes out as null.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UnlikeVideo{"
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
      if (o instanceof UnlikeVideoMutation.UnlikeVideo) {
        UnlikeVideoMutation.UnlikeVideo that = (UnlikeVideoMutation.UnlikeVideo) o;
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
        // The running value is multiplied by 1000003 (wrapping on int overflow) before each
        // field's hash is XORed in, a null field counting as 0. Example: with only __typename set
        // to t, the hash is (1000003 ^ t.hashCode()) * 1000003 * 1000003.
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
      // Carries over every field, so the copy can be built again without more setters.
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

      public UnlikeVideoMutation.UnlikeVideo build() {
        // Guards the one required field before construction, so build() throws unless
        // __typename(...) was called, either directly or via toBuilder().
        Utils.checkNotNull(__typename, "__typename == null");
        return new UnlikeVideoMutation.UnlikeVideo(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UnlikeVideoMutation.UnlikeVideo> {
      @Override
      public UnlikeVideoMutation.UnlikeVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Status status;
        // Reads the raw string first and converts it through Status.safeValueOf only when it is
        // non-null, so an absent status remains null.
        String statusRawValue = reader.readString($responseFields[1]);
        if (statusRawValue != null) {
          status = Status.safeValueOf(statusRawValue);
        } else {
          status = null;
        }
        final String clientMutationId = reader.readString($responseFields[2]);
        // Constructor argument order must match the field order shown here if fields change.
        return new UnlikeVideoMutation.UnlikeVideo(__typename, status, clientMutationId);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull UnlikeVideoInput input;

    /**
     * Ordered name-to-value map of the variables; being transient, it is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull UnlikeVideoInput input) {
      this.input = input;
      // Populated once and never modified later, so it holds exactly one entry, input.
      this.valueMap.put("input", input);
    }

    public @NotNull UnlikeVideoInput input() {
      return this.input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so the runtime cannot alter the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input under the name input used by $input in OPERATION_DEFINITION;
          // field-level writing is left to the input's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static final class Builder {
    private @NotNull UnlikeVideoInput input;

    Builder() {
    }

    public Builder input(@NotNull UnlikeVideoInput input) {
      this.input = input;
      return this;
    }

    public UnlikeVideoMutation build() {
      // input is null until input(...) is called, so build() throws without it; the mutation
      // constructor checks again.
      Utils.checkNotNull(input, "input == null");
      return new UnlikeVideoMutation(input);
    }
  }
}
