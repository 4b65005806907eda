/*
 * Defines a GraphQL mutation that sends one reorder input and reads back a result object holding a
 * type name, a status and a client mutation id. The operation is built from a
 * ReorderCollectionMediaInput, which Variables stores and marshals under the variable name
 * "input". A response is parsed through responseFieldMapper(): Data.Mapper reads the single
 * nullable reorderCollectionMedia object and hands its fields to ReorderCollectionMedia.Mapper.
 * Data and ReorderCollectionMedia are immutable value types with builders, cached toString and
 * hashCode, and marshallers that write fields back in the order of their $responseFields arrays.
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
import com.dailymotion.apollo.type.ReorderCollectionMediaInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReorderCollectionVideoMutation implements Mutation<ReorderCollectionVideoMutation.Data, ReorderCollectionVideoMutation.Data, ReorderCollectionVideoMutation.Variables> {
  /**
   * The exact GraphQL text sent to the server; the selected fields must stay in step with
   * ReorderCollectionMedia.$responseFields, or the mapper will look for fields the response never
   * carries.
   */
  public static final String OPERATION_DEFINITION = "mutation ReorderCollectionVideo($input: ReorderCollectionMediaInput!) {\n"
      + "  reorderCollectionMedia(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier returned by operationId(); it is opaque here and is not derived from the
   * document at runtime.
   */
  public static final String OPERATION_ID = "527cf4a4595129db4cee2dac9d3e64dbff59266b3cae0e814fad5bfb09faba7e";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReorderCollectionVideo";
    }
  };

  private final ReorderCollectionVideoMutation.Variables variables;

  /**
   * Fails fast on a null input, so a Variables instance never exists without an input.
   */
  public ReorderCollectionVideoMutation(@NotNull ReorderCollectionMediaInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public ReorderCollectionVideoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReorderCollectionVideoMutation.Data> responseFieldMapper() {
    // A new mapper per call; it keeps no per-response state beyond its nested field mapper.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(ReorderCollectionVideoMutation.Data data) {
    // Data is both the raw and the wrapped result type, so no conversion is needed.
    return data;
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

  /**
   * Mutable staging area for the one required input; nothing is checked until build().
   */
  public static final class Builder {
    @NotNull
    private ReorderCollectionMediaInput input;

    Builder() {
    }

    public Builder input(@NotNull ReorderCollectionMediaInput input) {
      this.input = input;
      return this;
    }

    public ReorderCollectionVideoMutation build() {
      // Same null check the constructor performs, done here so a missing input() call reports the
      // failure at build time.
      Utils.checkNotNull(input, "input == null");
      return new ReorderCollectionVideoMutation(input);
    }
  }

  public static class ReorderCollectionMedia {
    /**
     * The order here is the index order used by marshal() and Mapper.map(): 0 is __typename, 1 is
     * status, 2 is clientMutationId. The fourth argument marks a field optional, so only
     * __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList()),
    };

    @NotNull
    final String __typename;

    @Nullable
    final Status status;

    @Nullable
    final String clientMutationId;

    /**
     * Caches the string form; since every field is final, building it more than once in a race
     * yields the same text.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Separate flag because a computed hash may legitimately be 0, which the int field alone could
     * not tell apart from "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public ReorderCollectionMedia(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // __typename is the only field the constructor rejects when null, which matches its
      // non-optional response field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.clientMutationId = clientMutationId;
    }

    /**
     * The name of the current Object type at runtime.
     */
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
          // Writes the enum's raw string rather than its Java name, so Mapper.map() can read it
          // back through Status.safeValueOf.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReorderCollectionMedia{"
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
      if (o instanceof ReorderCollectionMedia) {
        ReorderCollectionMedia that = (ReorderCollectionMedia) o;
        // __typename is compared directly since the constructor guarantees it is non-null; the two
        // nullable fields count as equal when both are null.
        return (this.__typename.equals(that.__typename))
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 before mixing in each field, letting int overflow wrap; null fields
      // contribute 0 to the mix.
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

    /**
     * Copies every field into a fresh builder, the only way to derive a changed instance because
     * the fields are final.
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

      public ReorderCollectionMedia build() {
        // A builder that never had __typename set fails here rather than producing an invalid
        // object.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ReorderCollectionMedia(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ReorderCollectionMedia> {
      @Override
      public ReorderCollectionMedia map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusValue = reader.readString($responseFields[1]);

        // A null or absent status stays null; only a present string goes through
        // Status.safeValueOf.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;

        final String clientMutationId = reader.readString($responseFields[2]);

        // If the response lacked __typename, the constructor's null check throws here.
        return new ReorderCollectionMedia(__typename, status, clientMutationId);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One optional object field whose argument map binds the field argument "input" to the
     * operation variable named "input", matching reorderCollectionMedia(input: $input) in the
     * query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("reorderCollectionMedia", "reorderCollectionMedia", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ReorderCollectionMedia reorderCollectionMedia;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, since the whole result object is optional.
     */
    public Data(@Nullable ReorderCollectionMedia reorderCollectionMedia) {
      this.reorderCollectionMedia = reorderCollectionMedia;
    }

    @Nullable
    public ReorderCollectionMedia reorderCollectionMedia() {
      return this.reorderCollectionMedia;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a nested marshaller when there is no result object, so the
          // field is written as null.
          writer.writeObject($responseFields[0], reorderCollectionMedia != null ? reorderCollectionMedia.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reorderCollectionMedia=" + reorderCollectionMedia
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReorderCollectionVideoMutation.Data) {
        ReorderCollectionVideoMutation.Data that = (ReorderCollectionVideoMutation.Data) o;
        return (this.reorderCollectionMedia == null ? that.reorderCollectionMedia == null : this.reorderCollectionMedia.equals(that.reorderCollectionMedia));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With no result object the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the nested object's
      // hash is mixed in the same way.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (reorderCollectionMedia == null) ? 0 : reorderCollectionMedia.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
      	.reorderCollectionMedia(this.reorderCollectionMedia);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private ReorderCollectionMedia reorderCollectionMedia;

      Builder() {
      }

      public Builder reorderCollectionMedia(@Nullable ReorderCollectionMedia reorderCollectionMedia) {
        this.reorderCollectionMedia = reorderCollectionMedia;
        return this;
      }

      /**
       * Starts from a copy of the current result object, or an empty builder if none is set, lets
       * the mutator change it, then rebuilds; if neither path sets __typename, build() throws.
       */
      public Builder reorderCollectionMedia(@NotNull Mutator<ReorderCollectionMedia.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ReorderCollectionMedia.Builder builder;
        if (this.reorderCollectionMedia != null) {
          builder = this.reorderCollectionMedia.toBuilder();
        } else {
          builder = ReorderCollectionMedia.builder();
        }
        mutator.accept(builder);
        this.reorderCollectionMedia = builder.build();
        return this;
      }

      public ReorderCollectionVideoMutation.Data build() {
        return new ReorderCollectionVideoMutation.Data(reorderCollectionMedia);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ReorderCollectionVideoMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every nested read.
       */
      final ReorderCollectionMedia.Mapper reorderCollectionMediaFieldMapper = new ReorderCollectionMedia.Mapper();

      @Override
      public ReorderCollectionVideoMutation.Data map(ResponseReader reader) {
        // readObject passes a reader scoped to the nested object, and the anonymous ObjectReader
        // forwards it to the nested mapper.
        final ReorderCollectionMedia reorderCollectionMedia = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReorderCollectionMedia>() {
          @Override
          public ReorderCollectionMedia read(ResponseReader reader) {
            return reorderCollectionMediaFieldMapper.map(reader);
          }
        });

        return new ReorderCollectionVideoMutation.Data(reorderCollectionMedia);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    @NotNull
    private final ReorderCollectionMediaInput input;

    /**
     * Insertion-ordered map of variable names to values; transient, so Java serialization skips it
     * and only input is written.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull ReorderCollectionMediaInput input) {
      this.input = input;
      // Filled once at construction, so valueMap() and input() always agree.
      this.valueMap.put("input", input);
    }

    @NotNull
    public ReorderCollectionMediaInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables from the shared map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates serialization of the input object to its own marshaller, nested under the
          // variable name "input".
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
