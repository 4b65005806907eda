/*
 * Describes the ClearLikedVideos GraphQL mutation for the Apollo client: its operation text,
 * identifier and name, and how its response is turned into objects and written back. The mutation
 * declares no variables, so the builder just creates an instance and variables() returns the
 * shared empty instance. Data.Mapper reads the optional clearLikedVideos object and hands it to
 * ClearLikedVideos.Mapper, which reads the type name, status and client mutation id; the
 * marshallers write those same fields back. The value classes are immutable and cache their
 * toString and hashCode results in volatile fields on first use.
 */
package com.dailymotion.apollo;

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

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the raw response type and the wrapped result type, which is why wrapData returns
 * its argument unchanged.
 */
public final class ClearLikedVideosMutation implements Mutation<ClearLikedVideosMutation.Data, ClearLikedVideosMutation.Data, Operation.Variables> {
  /**
   * The selection asks for the three fields that ClearLikedVideos reads and passes an empty input
   * object, which Data.$responseFields mirrors as an empty argument map.
   */
  public static final String OPERATION_DEFINITION = "mutation ClearLikedVideos {\n"
      + "  clearLikedVideos(input: {}) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A fixed literal returned by operationId(); it is not computed from the text above, so editing
   * OPERATION_DEFINITION leaves it as it is.
   */
  public static final String OPERATION_ID = "1e1303b0c1c926cbef480ec195b7d560ad6180909c1c2bdb0298377deadf7bf4";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ClearLikedVideos";
    }
  };

  /**
   * The operation declares no variables, so every instance uses the shared empty variables object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper, and each mapper carries its own nested ClearLikedVideos
    // mapper.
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

  /**
   * Takes no settings; build() yields a mutation that differs from any other only by identity.
   */
  public static final class Builder {
    Builder() {
    }

    public ClearLikedVideosMutation build() {
      return new ClearLikedVideosMutation();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single descriptor for clearLikedVideos is optional (the true flag) and has no
     * conditions. Its argument map holds input mapped to an empty map, matching input: {} in the
     * operation text. Both the mapper and the marshaller refer to it as index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("clearLikedVideos", "clearLikedVideos", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(0)
          .build())
          .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ClearLikedVideos clearLikedVideos;

    /**
     * These are caches for toString and hashCode; volatile makes a value stored by one thread
     * visible to the others.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * This flag is set after $hashCode is stored, so a thread that sees true also sees the stored
     * hash; until then, callers just recompute it.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable ClearLikedVideos clearLikedVideos) {
      this.clearLikedVideos = clearLikedVideos;
    }

    @Nullable
    public ClearLikedVideos clearLikedVideos() {
      return this.clearLikedVideos;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The nested object supplies its own marshaller; when it is absent, null is passed
          // instead of calling marshaller() on null.
          writer.writeObject($responseFields[0], clearLikedVideos != null ? clearLikedVideos.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call from the nested object's toString and then reused; the
      // fields are final, so the cached text stays accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "clearLikedVideos=" + clearLikedVideos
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
        // Two null payloads count as equal; otherwise the nested objects decide through their own
        // equals.
        return (this.clearLikedVideos == null) ? (that.clearLikedVideos == null) : this.clearLikedVideos.equals(that.clearLikedVideos);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null payload, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, so every
        // Data without a payload hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (clearLikedVideos == null) ? 0 : clearLikedVideos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the current payload into a fresh builder, so edits made there never reach this
     * immutable instance.
     */
    public Builder toBuilder() {
      return new Builder().clearLikedVideos(this.clearLikedVideos);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private ClearLikedVideos clearLikedVideos;

      Builder() {
      }

      public Builder clearLikedVideos(@Nullable ClearLikedVideos clearLikedVideos) {
        this.clearLikedVideos = clearLikedVideos;
        return this;
      }

      /**
       * Edits the payload rather than replacing it. It starts from a builder of the current value,
       * or an empty one, lets the mutator change it, then rebuilds. When it starts empty, the
       * mutator must set __typename, or ClearLikedVideos.Builder.build() rejects the result.
       */
      public Builder clearLikedVideos(@NotNull Mutator<ClearLikedVideos.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ClearLikedVideos.Builder builder = this.clearLikedVideos != null ? this.clearLikedVideos.toBuilder() : ClearLikedVideos.builder();
        mutator.accept(builder);
        this.clearLikedVideos = builder.build();
        return this;
      }

      public Data build() {
        return new Data(clearLikedVideos);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read through that mapper.
       */
      final ClearLikedVideos.Mapper clearLikedVideosFieldMapper = new ClearLikedVideos.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested reader to the anonymous ObjectReader, which delegates to
        // the field mapper. Data accepts a null result because the field is declared optional.
        final ClearLikedVideos clearLikedVideos = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ClearLikedVideos>() {
          @Override
          public ClearLikedVideos read(ResponseReader reader) {
            return clearLikedVideosFieldMapper.map(reader);
          }
        });
        return new Data(clearLikedVideos);
      }
    }
  }

  public static class ClearLikedVideos {
    /**
     * The indexes are the contract between the mapper and the marshaller. Index 0, __typename, is
     * required (the false flag); index 1, status, and index 2, clientMutationId, are optional.
     * status is declared as a string field, and the mapper converts it to Status.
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

    public ClearLikedVideos(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // __typename is the only field that may not be null; this check rejects a null from any
      // caller, including the mapper.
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
          // Status is written back as its rawValue() string because the field descriptor is a
          // string field.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ClearLikedVideos{"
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
      if (o instanceof ClearLikedVideos) {
        ClearLikedVideos that = (ClearLikedVideos) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // two optional fields use a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and XORs in one field, in declaration order, with 0
      // standing for null. Reordering the steps changes the result, and int overflow simply wraps.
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
      // Copies all three fields, so build() on the returned builder succeeds without further
      // calls.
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

      public ClearLikedVideos build() {
        // The check is made here as well as in the constructor, so a missing type name fails with
        // the same message either way.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ClearLikedVideos(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ClearLikedVideos> {
      @Override
      public ClearLikedVideos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // status arrives as a raw string; null stays null, and any other value goes through
        // Status.safeValueOf.
        final String statusValue = reader.readString($responseFields[1]);
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        // If the response lacked __typename, the constructor's null check rejects it at this
        // point.
        return new ClearLikedVideos(__typename, status, clientMutationId);
      }
    }
  }
}
