/*
 * Wraps one GraphQL mutation that removes a video from the watched list: its request text, its
 * variables and its response model, used through the Apollo Android Operation interfaces. A caller
 * creates the operation with one RemoveWatchedVideoInput, either through the constructor or
 * through Builder, and Variables stores that input and writes it under the key "input". To decode
 * a reply, responseFieldMapper supplies a Data.Mapper. That mapper reads the removeWatchedVideo
 * object and passes it to RemoveWatchedVideo.Mapper, which reads __typename, status and
 * clientMutationId. The response classes keep only final fields and cache their toString and
 * hashCode on first use.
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
import com.dailymotion.apollo.type.RemoveWatchedVideoInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveFromWatchedVideosMutation implements Mutation<RemoveFromWatchedVideosMutation.Data, RemoveFromWatchedVideosMutation.Data, RemoveFromWatchedVideosMutation.Variables> {
  /**
   * This is the request text; it asks for __typename so RemoveWatchedVideo can fill its required
   * __typename field, and the $input name must match the key that Variables writes.
   */
  public static final String OPERATION_DEFINITION = "mutation RemoveFromWatchedVideos($input: RemoveWatchedVideoInput!) {\n"
      + "  removeWatchedVideo(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  /**
   * Holds the same string as OPERATION_DEFINITION and is what queryDocument() returns.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A fixed identifier returned unchanged by operationId(); nothing here derives it from the
   * request text at run time.
   */
  public static final String OPERATION_ID = "8f66f7b778dc9b2f9b37ed9fdebe8a82192652d64d0b56f382f4ff0cc190931c";

  /**
   * The name returned here matches the operation name written in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RemoveFromWatchedVideos";
    }
  };

  private final RemoveFromWatchedVideosMutation.Variables variables;

  /**
   * Rejecting a null input here means variables() never holds a null input, whichever creation
   * path is used.
   */
  public RemoveFromWatchedVideosMutation(@NotNull RemoveWatchedVideoInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new RemoveFromWatchedVideosMutation.Variables(input);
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
  public RemoveFromWatchedVideosMutation.Data wrapData(RemoveFromWatchedVideosMutation.Data data) {
    return data;
  }

  @Override
  public RemoveFromWatchedVideosMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RemoveFromWatchedVideosMutation.Data> responseFieldMapper() {
    return new RemoveFromWatchedVideosMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The input field stays null until input() is called, so calling build() without it fails at
   * once with "input == null".
   */
  public static final class Builder {
    private @NotNull RemoveWatchedVideoInput input;

    Builder() {
    }

    public Builder input(@NotNull RemoveWatchedVideoInput input) {
      this.input = input;
      return this;
    }

    public RemoveFromWatchedVideosMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new RemoveFromWatchedVideosMutation(input);
    }
  }

  /**
   * The single input is kept twice: as a typed field for marshaller() and inside valueMap for the
   * map view.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull RemoveWatchedVideoInput input;

    /**
     * The LinkedHashMap keeps insertion order and only ever holds the one "input" entry added by
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RemoveWatchedVideoInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull RemoveWatchedVideoInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add or replace variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under "input", which is the name $input refers to, and
          // delegates its fields to the input type's own marshaller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {

    /**
     * The single descriptor reads the object field removeWatchedVideo as optional (the true flag).
     * Its argument "input" is bound to the variable named input, and it has no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("removeWatchedVideo", "removeWatchedVideo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries no removeWatchedVideo object, because the field is declared
     * optional.
     */
    final @Nullable RemoveWatchedVideo removeWatchedVideo;

    public Data(@Nullable RemoveWatchedVideo removeWatchedVideo) {
      this.removeWatchedVideo = removeWatchedVideo;
    }

    public @Nullable RemoveWatchedVideo removeWatchedVideo() {
      return this.removeWatchedVideo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], removeWatchedVideo != null ? removeWatchedVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and cached in a volatile field; because every field is final, two
      // threads racing here produce the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "removeWatchedVideo=" + removeWatchedVideo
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
        RemoveFromWatchedVideosMutation.Data that = (RemoveFromWatchedVideosMutation.Data) o;
        // The comparison is null-safe, so two Data objects that both have a null
        // removeWatchedVideo are equal.
        return ((this.removeWatchedVideo == null) ? (that.removeWatchedVideo == null) : this.removeWatchedVideo.equals(that.removeWatchedVideo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is 1000003 XOR the child's hash, with 0 standing for null, so a null child gives
      // 1000003. $hashCode is written before the volatile flag, so a thread that sees the flag set
      // also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1000003;
        h ^= (removeWatchedVideo == null) ? 0 : removeWatchedVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().removeWatchedVideo(removeWatchedVideo);
    }

    public static Builder builder() {
      return new Builder();
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Builder {
      private @Nullable RemoveWatchedVideo removeWatchedVideo;

      Builder() {
      }

      public Builder removeWatchedVideo(@Nullable RemoveWatchedVideo removeWatchedVideo) {
        this.removeWatchedVideo = removeWatchedVideo;
        return this;
      }

      /**
       * Edits the current child through its builder, starting from an empty builder when no child
       * is set, and then replaces the field. The child's build() throws if the mutator leaves
       * __typename null.
       */
      public Builder removeWatchedVideo(@NotNull Mutator<RemoveWatchedVideo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        RemoveWatchedVideo.Builder builder = removeWatchedVideo != null ? removeWatchedVideo.toBuilder() : RemoveWatchedVideo.builder();
        mutator.accept(builder);
        this.removeWatchedVideo = builder.build();
        return this;
      }

      public RemoveFromWatchedVideosMutation.Data build() {
        return new RemoveFromWatchedVideosMutation.Data(removeWatchedVideo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveFromWatchedVideosMutation.Data> {
      final RemoveWatchedVideo.Mapper removeWatchedVideoFieldMapper = new RemoveWatchedVideo.Mapper();

      @Override
      public RemoveFromWatchedVideosMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested object to the mapper held in the field, so
        // one RemoveWatchedVideo.Mapper is reused across every map call on this Mapper.
        final RemoveWatchedVideo removeWatchedVideo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RemoveWatchedVideo>() {
          @Override
          public RemoveWatchedVideo read(ResponseReader reader) {
            return removeWatchedVideoFieldMapper.map(reader);
          }
        });
        return new RemoveFromWatchedVideosMutation.Data(removeWatchedVideo);
      }
    }
  }

  public static class RemoveWatchedVideo {
    /**
     * The three scalar descriptors are listed in the order marshaller() writes and Mapper reads
     * them. Only __typename is required (false), and status travels as a string that is converted
     * to the Status enum.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    final @Nullable Status status;

    final @Nullable String clientMutationId;

    public RemoveWatchedVideo(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // __typename is mandatory; a null value throws with the message "__typename == null", while
      // status and clientMutationId may be null.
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
          // Status is written as its raw string, which is the reverse of the safeValueOf
          // conversion in Mapper.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RemoveWatchedVideo{"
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
      if (o instanceof RemoveWatchedVideo) {
        RemoveWatchedVideo that = (RemoveWatchedVideo) o;
        // __typename is compared directly because the constructor guarantees it is not null; the
        // other two fields use null-safe checks.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is XORed in and the result is then multiplied by 1000003, so field order
        // affects the hash and a null field contributes 0.
        int h = 1000003;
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
      // Copies all three fields into a new builder, so edits made through it never change this
      // instance.
      return new Builder().__typename(__typename).status(status).clientMutationId(clientMutationId);
    }

    public static Builder builder() {
      return new Builder();
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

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

      public RemoveWatchedVideo build() {
        // A builder whose __typename was never set fails here, before the constructor is reached.
        Utils.checkNotNull(__typename, "__typename == null");
        return new RemoveWatchedVideo(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<RemoveWatchedVideo> {
      @Override
      public RemoveWatchedVideo map(ResponseReader reader) {
        // If the reader returns null for __typename, the constructor's check throws, so a reply
        // without it fails at this point.
        final String __typename = reader.readString($responseFields[0]);
        final Status status;
        final String statusStr = reader.readString($responseFields[1]);
        // A null status string stays null; a non-null string is converted by Status.safeValueOf,
        // and that method decides how unrecognised values are handled.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        return new RemoveWatchedVideo(__typename, status, clientMutationId);
      }
    }
  }
}
