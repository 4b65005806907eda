/*
 * Describes a GraphQL mutation that sends a DeleteVideoInput as the variable deleteInput and reads
 * back a deleteVideo object containing __typename and status. The outer class exposes the query
 * text, identifier and name, and Variables keeps the input both in a read-only map and in a
 * marshaller that writes it under the same key. On a response, Data.Mapper reads the deleteVideo
 * field and passes the nested reader to DeleteVideo.Mapper, which turns the status string into a
 * Status. The marshaller() methods write fields back in the order the mappers read them. Data and
 * DeleteVideo cache toString and hashCode after the first call, relying on their fields being
 * final.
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
import com.dailymotion.apollo.type.DeleteVideoInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Delete a video.
 */
@SuppressWarnings("all")
public final class DeleteVideoMutation implements Mutation<DeleteVideoMutation.Data, DeleteVideoMutation.Data, DeleteVideoMutation.Variables> {
  /**
   * The variable here is named deleteInput, and that name must match the Variables key and the
   * variableName in Data.$responseFields. The selected fields must match
   * DeleteVideo.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteVideo($deleteInput: DeleteVideoInput!) {\n"
      + "  deleteVideo(input: $deleteInput) {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Opaque constant returned by operationId(), shared by every instance.
   */
  public static final String OPERATION_ID = "b1bfb6051c376bc3d9258aa632bb18c180ec0973175897a8149a2b5ab59c4533";

  /**
   * One shared instance whose name matches the operation name inside OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteVideo";
    }
  };

  private final DeleteVideoMutation.Variables variables;

  /**
   * A null input is rejected up front, so marshalling never has to guard deleteInput.
   */
  public DeleteVideoMutation(@NotNull DeleteVideoInput deleteInput) {
    Utils.checkNotNull(deleteInput, "deleteInput == null");
    variables = new DeleteVideoMutation.Variables(deleteInput);
  }

  @Override
  public DeleteVideoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteVideoMutation.Data> responseFieldMapper() {
    // A new Mapper on each call, each carrying its own DeleteVideo.Mapper.
    return new DeleteVideoMutation.Data.Mapper();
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
  public DeleteVideoMutation.Data wrapData(DeleteVideoMutation.Data data) {
    // The data type and the wrapped type are both Data, so the argument is returned unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so it is skipped by Java serialization. Insertion order is kept, and the single
     * key mirrors the name used by marshaller().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    @NotNull
    private final DeleteVideoInput deleteInput;

    Variables(@NotNull DeleteVideoInput deleteInput) {
      this.deleteInput = deleteInput;
      this.valueMap.put("deleteInput", deleteInput);
    }

    @NotNull
    public DeleteVideoInput deleteInput() {
      return deleteInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view; the stored map itself is never handed out.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a nested object through the input type's own marshaller.
          writer.writeObject("deleteInput", deleteInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only descriptor, used at index 0 by marshaller() and Mapper. deleteVideo is nullable
     * (true flag), and its argument input is bound to the variable deleteInput.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteVideo", "deleteVideo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deleteInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteVideo deleteVideo;

    /**
     * The volatile caches let a value stored by one thread be seen by others. Concurrent first
     * calls just compute the same result twice.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteVideo deleteVideo) {
      this.deleteVideo = deleteVideo;
    }

    @Nullable
    public DeleteVideo deleteVideo() {
      return this.deleteVideo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When deleteVideo is null, an explicit null is written.
          writer.writeObject($responseFields[0], deleteVideo != null ? deleteVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteVideo=" + deleteVideo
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
        // Two Data objects that both lack deleteVideo compare equal.
        return (this.deleteVideo == null) ? (that.deleteVideo == null) : this.deleteVideo.equals(that.deleteVideo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked example: with deleteVideo null, the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (deleteVideo == null) ? 0 : deleteVideo.hashCode();
        // The value is stored before the flag, so any thread that reads the flag as true also
        // reads a complete hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Shares the immutable DeleteVideo instead of copying it.
      return new Builder().deleteVideo(this.deleteVideo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private DeleteVideo deleteVideo;

      Builder() {
      }

      public Builder deleteVideo(@Nullable DeleteVideo deleteVideo) {
        this.deleteVideo = deleteVideo;
        return this;
      }

      /**
       * Edits the current DeleteVideo through a copy of its values, or starts from an empty
       * builder when none is set. The mutator must leave __typename set, since build() checks it.
       */
      public Builder deleteVideo(@NotNull Mutator<DeleteVideo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        DeleteVideo.Builder builder = this.deleteVideo != null ? this.deleteVideo.toBuilder() : DeleteVideo.builder();
        mutator.accept(builder);
        this.deleteVideo = builder.build();
        return this;
      }

      public DeleteVideoMutation.Data build() {
        return new DeleteVideoMutation.Data(deleteVideo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteVideoMutation.Data> {
      final DeleteVideo.Mapper deleteVideoFieldMapper = new DeleteVideo.Mapper();

      @Override
      public DeleteVideoMutation.Data map(ResponseReader reader) {
        final DeleteVideoMutation.Data.Builder builder = DeleteVideoMutation.Data.builder();
        // The ObjectReader delegates the nested object to the deleteVideoFieldMapper this Mapper
        // keeps.
        builder.deleteVideo(reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteVideo>() {
          @Override
          public DeleteVideo read(ResponseReader reader) {
            return deleteVideoFieldMapper.map(reader);
          }
        }));
        return builder.build();
      }
    }
  }

  public static class DeleteVideo {
    /**
     * Read and written in this order. __typename is non-nullable (false flag) and status is
     * nullable. status travels as a string and is converted to and from Status by Mapper and
     * marshaller().
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Status status;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DeleteVideo(@NotNull String __typename, @Nullable Status status) {
      // Only __typename is required; checkNotNull returns the value it checks.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Status status() {
      return this.status;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The Status is written as its rawValue, matching the string form Mapper parses.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteVideo{"
          + "__typename=" + __typename + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteVideo) {
        DeleteVideo that = (DeleteVideo) o;
        // __typename needs no null guard because the constructor guarantees it is set.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Equivalent to (1*1000003 ^ hash(__typename))*1000003 ^ hash(status), with a null status
        // contributing 0 and overflow wrapping.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both fields, so building the result yields an equal DeleteVideo.
      return new Builder().__typename(this.__typename).status(this.status);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Status status;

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

      public DeleteVideoMutation.DeleteVideo build() {
        // The Builder tolerates a null __typename until here.
        Utils.checkNotNull(__typename, "__typename == null");
        return new DeleteVideoMutation.DeleteVideo(__typename, status);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteVideo> {
      @Override
      public DeleteVideo map(ResponseReader reader) {
        final DeleteVideo.Builder builder = DeleteVideo.builder();
        // A null from the reader is caught by build() below.
        builder.__typename(reader.readString($responseFields[0]));
        final String statusValue = reader.readString($responseFields[1]);
        // A null string leaves status null; any other string is converted with Status.safeValueOf.
        builder.status(statusValue != null ? Status.safeValueOf(statusValue) : null);
        return builder.build();
      }
    }
  }

  public static final class Builder {
    @NotNull
    private DeleteVideoInput deleteInput;

    Builder() {
    }

    public Builder deleteInput(@NotNull DeleteVideoInput deleteInput) {
      this.deleteInput = deleteInput;
      return this;
    }

    public DeleteVideoMutation build() {
      // Reports a never-set deleteInput before the constructor runs its own check.
      Utils.checkNotNull(deleteInput, "deleteInput == null");
      return new DeleteVideoMutation(deleteInput);
    }
  }
}
