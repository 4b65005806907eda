/*
 * Describes a GraphQL mutation that sends one UpdateCollectionInput and reads back the
 * collection's typename, status and client mutation id. A caller builds the operation through the
 * constructor or Builder, which wraps the input in Variables. Variables exposes the input as a map
 * and as a marshaller that writes it under the key "input". The response is decoded by
 * Data.Mapper, which hands the nested object to UpdateCollection.Mapper. Both mappers and both
 * response marshallers address fields by position in their class's $responseFields array. Data and
 * UpdateCollection are immutable and cache their toString and hashCode results.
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
import com.dailymotion.apollo.type.UpdateCollectionInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateCollectionMutation implements Mutation<UpdateCollectionMutation.Data, UpdateCollectionMutation.Data, UpdateCollectionMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); it is kept as an opaque string and must not be
   * edited independently of the query text.
   */
  public static final String OPERATION_ID = "9dd8ad9bd69158f3fbb96e4a7c963a73057ec71a54db68a3331cbdbcd6d27565";

  /**
   * The operation text sent by queryDocument(). Its argument name, field names and variable name
   * must match the "input" keys in Variables and the field names in the $responseFields arrays.
   */
  public static final String QUERY_DOCUMENT = "mutation UpdateCollection($input: UpdateCollectionInput!) {\n"
      + "  updateCollection(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION =
      "mutation UpdateCollection($input: UpdateCollectionInput!) {\n"
          + "  updateCollection(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    clientMutationId\n"
          + "  }\n"
          + "}";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateCollection";
    }
  };

  private final UpdateCollectionMutation.Variables variables;

  /**
   * Rejects a null input at once, so every instance always has non-null Variables.
   */
  public UpdateCollectionMutation(@NotNull UpdateCollectionInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateCollectionMutation.Variables(input);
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
  public UpdateCollectionMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateCollectionMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, and that mapper also creates its own nested
    // UpdateCollection.Mapper.
    return new UpdateCollectionMutation.Data.Mapper();
  }

  @Override
  public UpdateCollectionMutation.Data wrapData(UpdateCollectionMutation.Data data) {
    // Returns the argument unchanged because the raw response type and the wrapped result type are
    // both Data.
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
     * Left unset until input() is called; build() refuses to continue while it is still null.
     */
    private @NotNull UpdateCollectionInput input;

    Builder() {
    }

    public Builder input(@NotNull UpdateCollectionInput input) {
      this.input = input;
      return this;
    }

    public UpdateCollectionMutation build() {
      // Checks before construction so the error names the builder field; the constructor repeats
      // the same check.
      Utils.checkNotNull(input, "input == null");
      return new UpdateCollectionMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map holding the same input reference as the field below; transient keeps
     * it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull UpdateCollectionInput input;

    Variables(@NotNull UpdateCollectionInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull UpdateCollectionInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables, although later
      // changes to the backing map would still show through.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under "input", the name the query declares as
          // $input, and delegates the field-by-field encoding to the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class UpdateCollection {
    /**
     * Field descriptors in a fixed order: index 0 is the required __typename (optional flag
     * false), and indexes 1 and 2 are optional. The marshaller and Mapper below use these indexes
     * directly, so reordering the array would swap fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Status status;

    final @Nullable String clientMutationId;

    /**
     * Cached strings and hashes are volatile so that a value written by one thread is seen by
     * others. Two threads making the first call together may both compute it, and they get equal
     * results.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not be told apart from "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public UpdateCollection(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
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
          // Status is sent as its raw string form, and a null status is written as a null string.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateCollection{"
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
      if (o instanceof UpdateCollection) {
        UpdateCollection that = (UpdateCollection) o;
        // __typename is compared without a null check because the constructor forbids null; the
        // two nullable fields are equal when both are null.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiplies by 1000003 and XORs in each field in turn, letting int overflow wrap. With
        // all three fields null except a typename whose hash is t, the result is ((1000003 ^ t) *
        // 1000003) * 1000003, since each null contributes 0.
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

    /**
     * Copies all three fields into a new Builder so that a changed instance can be derived without
     * altering this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .status(this.status)
        .clientMutationId(this.clientMutationId);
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

      public UpdateCollection build() {
        // Only __typename is required; build() fails here when the builder was never given one,
        // for example when a fresh builder is passed to the Data.Builder mutator.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateCollection(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateCollection> {
      @Override
      public UpdateCollection map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // Status arrives as a plain string and is converted only when present, so a missing status
        // stays null instead of being passed to safeValueOf.
        final String statusStr = reader.readString($responseFields[1]);
        final @Nullable Status status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final @Nullable String clientMutationId = reader.readString($responseFields[2]);
        // A missing __typename in the response reaches the constructor as null and is rejected by
        // its null check.
        return new UpdateCollection(__typename, status, clientMutationId);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares the single optional object field "updateCollection". Its argument map says the
     * argument "input" takes its value from the operation variable named "input" rather than from
     * a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateCollection", "updateCollection", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable UpdateCollection updateCollection;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateCollection updateCollection) {
      this.updateCollection = updateCollection;
    }

    public @Nullable UpdateCollection updateCollection() {
      return this.updateCollection;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates to the nested object's marshaller, or writes null when the mutation returned
          // no object.
          writer.writeObject($responseFields[0], updateCollection != null ? updateCollection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateCollection=" + updateCollection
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
        return (this.updateCollection == null) ? (that.updateCollection == null) : this.updateCollection.equals(that.updateCollection);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For a null updateCollection this gives 1 * 1000003 ^ 0 = 1000003, so every empty Data
        // has that hash.
        int h = 1;
        h *= 1000003;
        h ^= (updateCollection == null) ? 0 : updateCollection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .updateCollection(this.updateCollection);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable UpdateCollection updateCollection;

      Builder() {
      }

      public Builder updateCollection(@Nullable UpdateCollection updateCollection) {
        this.updateCollection = updateCollection;
        return this;
      }

      /**
       * Starts from a copy of the current value, or from an empty builder when none is set, lets
       * the mutator edit it, and then stores the rebuilt object. The object is rebuilt
       * immediately, so a missing __typename fails in this call rather than in build().
       */
      public Builder updateCollection(@NotNull Mutator<UpdateCollection.Builder> builderMutator) {
        Utils.checkNotNull(builderMutator, "mutator == null");
        UpdateCollection.Builder builder = updateCollection != null ? updateCollection.toBuilder() : UpdateCollection.builder();
        builderMutator.accept(builder);
        this.updateCollection = builder.build();
        return this;
      }

      public Data build() {
        return new Data(updateCollection);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every read made through it.
       */
      final UpdateCollection.Mapper updateCollectionFieldMapper = new UpdateCollection.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is decoded through an ObjectReader callback, so the reader positions
        // itself on the "updateCollection" object before UpdateCollection.Mapper reads its fields.
        final @Nullable UpdateCollection updateCollection = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateCollection>() {
          @Override
          public UpdateCollection read(ResponseReader reader) {
            return updateCollectionFieldMapper.map(reader);
          }
        });
        return new Data(updateCollection);
      }
    }
  }
}
