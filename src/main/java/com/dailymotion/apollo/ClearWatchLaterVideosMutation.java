/*
 * Describes the ClearWatchLaterVideos GraphQL mutation for the Apollo client: its operation text,
 * identifier and name, its one required input variable, and how its response is mapped to objects
 * and back. A caller creates the mutation with a non-null ClearWatchLaterVideosInput, which is
 * wrapped in Variables. Variables exposes the input both as a read-only name-to-value map and
 * through a marshaller that writes it under the key input. Data.Mapper reads the optional
 * clearWatchLaterVideos object and passes it to ClearWatchLaterVideos.Mapper for the type name,
 * status and client mutation id, and the marshallers write those fields back. The value classes
 * are immutable and cache toString and hashCode in volatile fields.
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
import com.dailymotion.apollo.type.ClearWatchLaterVideosInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the response type and the wrapped type, so wrapData passes it through;
 * Variables carries the single required argument.
 */
public final class ClearWatchLaterVideosMutation implements Mutation<ClearWatchLaterVideosMutation.Data, ClearWatchLaterVideosMutation.Data, ClearWatchLaterVideosMutation.Variables> {
  /**
   * Declares $input as a non-null ClearWatchLaterVideosInput and passes it straight to the field;
   * Data.$responseFields records that argument as a variable reference.
   */
  public static final String OPERATION_DEFINITION = "mutation ClearWatchLaterVideos($input: ClearWatchLaterVideosInput!) {\n"
      + "  clearWatchLaterVideos(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A fixed literal returned by operationId(); it is not computed from the operation text, so
   * changing the text leaves it unchanged.
   */
  public static final String OPERATION_ID = "d65ebf877c7f6f186990a9d8bcb0843f456e0b3b901e73896d7b0554ee5168d2";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ClearWatchLaterVideos";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final Variables variables;

  public ClearWatchLaterVideosMutation(@NotNull ClearWatchLaterVideosInput input) {
    // A null input is rejected up front, so Variables and its marshaller can use input without
    // null checks.
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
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
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until input(...) is called; build() checks it.
     */
    @NotNull
    private ClearWatchLaterVideosInput input;

    Builder() {
    }

    public Builder input(@NotNull ClearWatchLaterVideosInput input) {
      this.input = input;
      return this;
    }

    public ClearWatchLaterVideosMutation build() {
      // This check runs before the constructor repeats it, so an unset input fails at build time
      // with the message input == null.
      Utils.checkNotNull(input, "input == null");
      return new ClearWatchLaterVideosMutation(input);
    }
  }

  /**
   * Holds the single input argument in two forms: the typed field, which the marshaller uses, and
   * valueMap, which allows lookup by name.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final ClearWatchLaterVideosInput input;

    /**
     * transient keeps the map out of Java serialization. LinkedHashMap keeps insertion order,
     * although the map only ever holds the one input entry put there by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull ClearWatchLaterVideosInput input) {
      this.input = input;
      // The map is filled once here; valueMap() hands it out read-only, so no entries are added
      // later.
      this.valueMap.put("input", input);
    }

    @NotNull
    public ClearWatchLaterVideosInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy, so callers can read the map but cannot change it
      // through this result.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input's own marshaller writes its fields, nested under the key input, which the
          // operation text refers to as $input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * An optional object field (the true flag) with no conditions. Its argument map marks input as
     * a reference to the operation variable named input rather than a literal value, matching
     * clearWatchLaterVideos(input: $input).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("clearWatchLaterVideos", "clearWatchLaterVideos", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
          .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ClearWatchLaterVideos clearWatchLaterVideos;

    /**
     * These are caches for toString and hashCode; volatile makes a value stored by one thread
     * visible to the others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * This flag is set after $hashCode is stored, so a reader that sees true also sees the hash;
     * until then, callers recompute it.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable ClearWatchLaterVideos clearWatchLaterVideos) {
      this.clearWatchLaterVideos = clearWatchLaterVideos;
    }

    @Nullable
    public ClearWatchLaterVideos clearWatchLaterVideos() {
      return this.clearWatchLaterVideos;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object supplies its own marshaller; when it is absent, null is passed
          // rather than calling marshaller() on null.
          writer.writeObject($responseFields[0], clearWatchLaterVideos != null ? clearWatchLaterVideos.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The text is built once from the nested object's toString; because the fields are final,
        // the cached text never goes stale.
        $toString = "Data{"
          + "clearWatchLaterVideos=" + clearWatchLaterVideos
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
        // Equal when both payloads are null; otherwise the nested objects' equals decides.
        return (this.clearWatchLaterVideos == null) ? (that.clearWatchLaterVideos == null) : this.clearWatchLaterVideos.equals(that.clearWatchLaterVideos);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With no payload, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003, so each Data
        // without a payload hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (clearWatchLaterVideos == null) ? 0 : clearWatchLaterVideos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the payload into a fresh builder, so changes made there never affect this instance.
     */
    public Builder toBuilder() {
      return new Builder().clearWatchLaterVideos(this.clearWatchLaterVideos);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private ClearWatchLaterVideos clearWatchLaterVideos;

      Builder() {
      }

      public Builder clearWatchLaterVideos(@Nullable ClearWatchLaterVideos clearWatchLaterVideos) {
        this.clearWatchLaterVideos = clearWatchLaterVideos;
        return this;
      }

      /**
       * Starts from a builder of the current payload, or an empty one when there is none, applies
       * the mutator, then rebuilds. From an empty builder the mutator must set __typename, or
       * ClearWatchLaterVideos.Builder.build() rejects the result.
       */
      public Builder clearWatchLaterVideos(@NotNull Mutator<ClearWatchLaterVideos.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ClearWatchLaterVideos.Builder builder = this.clearWatchLaterVideos != null ? this.clearWatchLaterVideos.toBuilder() : ClearWatchLaterVideos.builder();
        mutator.accept(builder);
        this.clearWatchLaterVideos = builder.build();
        return this;
      }

      public Data build() {
        return new Data(clearWatchLaterVideos);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused for each read made through it.
       */
      final ClearWatchLaterVideos.Mapper clearWatchLaterVideosFieldMapper = new ClearWatchLaterVideos.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader just forwards the nested reader to the field mapper; Data
        // accepts a null result because the field is optional.
        final ClearWatchLaterVideos clearWatchLaterVideos = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ClearWatchLaterVideos>() {
          @Override
          public ClearWatchLaterVideos read(ResponseReader reader) {
            return clearWatchLaterVideosFieldMapper.map(reader);
          }
        });
        return new Data(clearWatchLaterVideos);
      }
    }
  }

  public static class ClearWatchLaterVideos {
    /**
     * Index 0, __typename, is required (the false flag); index 1, status, and index 2,
     * clientMutationId, are optional. The mapper and the marshaller both rely on these positions,
     * and status travels as a string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Status status;

    @Nullable
    final String clientMutationId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ClearWatchLaterVideos(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // Only __typename is mandatory; a null value here, whether from a caller, a builder or the
      // mapper, is rejected.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.clientMutationId = clientMutationId;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Status status() {
      return this.status;
    }

    @Nullable
    public String clientMutationId() {
      return this.clientMutationId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Status goes back out as its rawValue() string because its descriptor is a string
          // field.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClearWatchLaterVideos{"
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
      if (o instanceof ClearWatchLaterVideos) {
        ClearWatchLaterVideos that = (ClearWatchLaterVideos) o;
        // The constructor guarantees __typename is non-null, so it is compared directly; status
        // and clientMutationId use null-aware checks.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds in __typename, then status, then clientMutationId, multiplying by 1000003 before
      // each XOR and using 0 for null. The order is part of the value, and int overflow simply
      // wraps.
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
      // Copies all three fields, so the returned builder can be built immediately.
      return new Builder().__typename(this.__typename).status(this.status).clientMutationId(this.clientMutationId);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Status status;

      @Nullable
      private String clientMutationId;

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

      public ClearWatchLaterVideos build() {
        // The same check the constructor makes, run before construction, so the failure message is
        // the same either way.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ClearWatchLaterVideos(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ClearWatchLaterVideos> {
      @Override
      public ClearWatchLaterVideos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // status is read as a raw string; only a non-null value is converted, through
        // Status.safeValueOf.
        final String statusValue = reader.readString($responseFields[1]);
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        // A response without __typename is rejected here by the constructor's null check.
        return new ClearWatchLaterVideos(__typename, status, clientMutationId);
      }
    }
  }
}
