/*
 * Describes one GraphQL mutation that removes a video from a collection, pairing the request text
 * with typed variables and typed result objects. A caller creates the operation from a
 * RemoveCollectionVideoInput, either through the constructor or through Builder. The client then
 * reads queryDocument(), operationId() and variables(), whose marshaller writes the input under
 * the key "input". On the way back, responseFieldMapper() supplies a Data.Mapper, which reads the
 * "removeCollectionVideo" object and hands its three scalar fields to
 * RemoveCollectionVideo.Mapper. Data and RemoveCollectionVideo keep their fields final, can be
 * written back out through their marshallers, and can be copied and edited with toBuilder().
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
import com.dailymotion.apollo.type.RemoveCollectionVideoInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveCollectionVideoMutation
        implements Mutation<RemoveCollectionVideoMutation.Data, RemoveCollectionVideoMutation.Data, RemoveCollectionVideoMutation.Variables> {

  /**
   * OPERATION_DEFINITION and QUERY_DOCUMENT hold the same text, and queryDocument() returns only
   * QUERY_DOCUMENT. The selection set has to stay in step with the $responseFields arrays below,
   * because the mappers read exactly the names listed there.
   */
  public static final String OPERATION_DEFINITION =
      "mutation RemoveCollectionVideo($input: RemoveCollectionVideoInput!) {\n"
          + "  removeCollectionVideo(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    clientMutationId\n"
          + "  }\n"
          + "}";

  public static final String QUERY_DOCUMENT =
      "mutation RemoveCollectionVideo($input: RemoveCollectionVideoInput!) {\n"
          + "  removeCollectionVideo(input: $input) {\n"
          + "    __typename\n"
          + "    status\n"
          + "    clientMutationId\n"
          + "  }\n"
          + "}";

  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID =
      "6cd43b84eab856aa88ec5a95b972d3029e74ea0d93d77553cf2bb260ecc996c3";

  /**
   * The returned name matches the operation name written in the document text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveCollectionVideo";
    }
  };

  private final RemoveCollectionVideoMutation.Variables variables;

  /**
   * The null check runs before Variables is built, so an instance never exists without input;
   * Builder.build() repeats the same check.
   */
  public RemoveCollectionVideoMutation(@NotNull RemoveCollectionVideoInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RemoveCollectionVideoMutation.Variables(input);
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
  public RemoveCollectionVideoMutation.Variables variables() {
    return variables;
  }

  /**
   * Raw data and wrapped data share the Data type, so wrapping returns the argument unchanged.
   */
  @Override
  public RemoveCollectionVideoMutation.Data wrapData(RemoveCollectionVideoMutation.Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<RemoveCollectionVideoMutation.Data> responseFieldMapper() {
    // Each call returns a new mapper; the mapper carries no per-response state beyond its nested
    // field mapper.
    return new RemoveCollectionVideoMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input starts null, so build() throws through checkNotNull if input() was never called or was
   * given null; a later input() call replaces the earlier value.
   */
  public static final class Builder {
    private @NotNull RemoveCollectionVideoInput input;

    Builder() {
    }

    public Builder input(@NotNull RemoveCollectionVideoInput input) {
      this.input = input;
      return this;
    }

    public RemoveCollectionVideoMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new RemoveCollectionVideoMutation(input);
    }
  }

  /**
   * The input is held twice: as a field used by marshaller(), and in valueMap for map-based
   * access. The map is a LinkedHashMap, so it keeps insertion order, and it is transient, so Java
   * serialization skips it.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull RemoveCollectionVideoInput input;

    Variables(@NotNull RemoveCollectionVideoInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull RemoveCollectionVideoInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, and writes through it throw UnsupportedOperationException;
      // the backing map is still owned and filled only by the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates to the input's own marshaller so its fields are written as a nested object
          // named "input", matching the $input variable in the document.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single entry describing the nullable removeCollectionVideo object. Its argument map, {input:
     * {kind: Variable, variableName: input}}, says the field's argument is taken from the $input
     * variable. Both marshaller() and Mapper use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("removeCollectionVideo", "removeCollectionVideo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable RemoveCollectionVideo removeCollectionVideo;

    /**
     * Lazily computed caches for toString() and hashCode(). Because the fields they depend on are
     * final, two threads racing here can only compute and store the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable RemoveCollectionVideo removeCollectionVideo) {
      this.removeCollectionVideo = removeCollectionVideo;
    }

    public @Nullable RemoveCollectionVideo removeCollectionVideo() {
      return this.removeCollectionVideo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When removeCollectionVideo is null, null is passed in place of a nested marshaller.
          writer.writeObject($responseFields[0], removeCollectionVideo != null ? removeCollectionVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "removeCollectionVideo=" + removeCollectionVideo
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
        // Null-aware comparison, so two Data objects that both hold a null result are equal.
        return (this.removeCollectionVideo == null) ? (that.removeCollectionVideo == null) : this.removeCollectionVideo.equals(that.removeCollectionVideo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the memoized hash, because 0 is a valid hash value. With a null
      // field, h goes 1, then 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (removeCollectionVideo == null) ? 0 : removeCollectionVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map() call.
       */
      final RemoveCollectionVideo.Mapper removeCollectionVideoFieldMapper = new RemoveCollectionVideo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested reader to the shared field mapper. Whatever
        // readObject returns, including null for this nullable field, goes straight into the new
        // Data.
        final RemoveCollectionVideo removeCollectionVideo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveCollectionVideo>() {
          @Override
          public RemoveCollectionVideo read(ResponseReader reader) {
            return removeCollectionVideoFieldMapper.map(reader);
          }
        });
        return new Data(removeCollectionVideo);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      return new Builder()
        .removeCollectionVideo(removeCollectionVideo);
    }

    public static final class Builder {
      private @Nullable RemoveCollectionVideo removeCollectionVideo;

      Builder() {
      }

      public Builder removeCollectionVideo(@Nullable RemoveCollectionVideo removeCollectionVideo) {
        this.removeCollectionVideo = removeCollectionVideo;
        return this;
      }

      /**
       * Starts from a copy of the current value if one is set, otherwise from an empty builder,
       * then rebuilds it. When starting empty, the mutator must set __typename, or builder.build()
       * throws.
       */
      public Builder removeCollectionVideo(@NotNull Mutator<RemoveCollectionVideo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        RemoveCollectionVideo.Builder builder = this.removeCollectionVideo != null ? this.removeCollectionVideo.toBuilder() : RemoveCollectionVideo.builder();
        mutator.accept(builder);
        this.removeCollectionVideo = builder.build();
        return this;
      }

      public Data build() {
        return new Data(removeCollectionVideo);
      }
    }
  }

  public static class RemoveCollectionVideo {
    /**
     * Three string fields; only __typename is marked non-nullable. status travels as a string and
     * is converted to Status in Mapper.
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

    public RemoveCollectionVideo(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // __typename is the only field checked, so status and clientMutationId may be null.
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
          // Status is written as its raw string, the reverse of Mapper, which reads a string and
          // converts it with Status.safeValueOf.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveCollectionVideo{"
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
      if (o instanceof RemoveCollectionVideo) {
        RemoveCollectionVideo that = (RemoveCollectionVideo) o;
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR chain over three fields, with nulls contributing 0. For example,
      // with null status and clientMutationId the result is ((1000003 ^ t) * 1000003) * 1000003,
      // where t is __typename.hashCode(), with int overflow wrapping.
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

    public static final class Mapper implements ResponseFieldMapper<RemoveCollectionVideo> {
      @Override
      public RemoveCollectionVideo map(ResponseReader reader) {
        // If readString yields null here, the constructor call below throws through checkNotNull.
        final String __typename = reader.readString($responseFields[0]);
        String statusRaw = reader.readString($responseFields[1]);
        // safeValueOf is called only for a non-null raw value; a missing status stays null.
        final Status status = statusRaw != null ? Status.safeValueOf(statusRaw) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        return new RemoveCollectionVideo(__typename, status, clientMutationId);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all three fields, so building an unchanged copy gives an object equal to this one.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .status(status)
        .clientMutationId(clientMutationId);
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

      /**
       * This check fails before the constructor is reached, and gives the same message the
       * constructor would.
       */
      public RemoveCollectionVideo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new RemoveCollectionVideo(__typename, status, clientMutationId);
      }
    }
  }
}
