/*
 * Builds the GraphQL mutation that likes a video from one LikeVideoInput and turns the reply into
 * immutable value objects. The input is null-checked and stored in Variables, whose marshaller
 * writes it as a nested object by handing off to the input's own marshaller. On the reply,
 * Data.Mapper reads the optional "likeVideo" object and passes it to LikeVideo.Mapper. That mapper
 * reads __typename, a status string converted to the Status type, and clientMutationId. Data and
 * LikeVideo can be written back through marshallers, which turn Status into its raw string again,
 * and copied or edited through builders.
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
import com.dailymotion.apollo.type.LikeVideoInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("WeakerAccess")
public final class LikeVideoMutation implements Mutation<LikeVideoMutation.Data, LikeVideoMutation.Data, LikeVideoMutation.Variables> {
  /**
   * The single variable $input must match the key "input" written by Variables.marshaller and the
   * variable name in the argument map of Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation LikeVideo($input: LikeVideoInput!) {\n"
      + "  likeVideo(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "e0604e95d6cba95cf4119f1aaff625937b76418e7c1f5079126adb836cd2f9af";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LikeVideo";
    }
  };

  private final LikeVideoMutation.Variables variables;

  /**
   * A null input fails here, so Variables never holds one.
   */
  public LikeVideoMutation(@NotNull LikeVideoInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new LikeVideoMutation.Variables(input);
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
  public LikeVideoMutation.Data wrapData(LikeVideoMutation.Data data) {
    return data;
  }

  @Override
  public LikeVideoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LikeVideoMutation.Data> responseFieldMapper() {
    return new LikeVideoMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * input starts as null; build() checks it before calling the constructor, which checks it again.
   */
  public static final class Builder {
    private @NotNull LikeVideoInput input;

    Builder() {
    }

    public Builder input(@NotNull LikeVideoInput input) {
      this.input = input;
      return this;
    }

    public LikeVideoMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new LikeVideoMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull LikeVideoInput input;

    /**
     * Holds one entry, "input", mapped to the LikeVideoInput object itself rather than its written
     * form; transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull LikeVideoInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull LikeVideoInput input() {
      return input;
    }

    /**
     * A read-only view of the same map: callers can read the variable by name but not change the
     * map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input goes out as a nested object whose fields come from LikeVideoInput's own
          // marshaller, not from this class.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only top-level field, likeVideo, has its input argument bound to the $input variable;
     * true marks it optional, so a null likeVideo is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("likeVideo", "likeVideo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable LikeVideo likeVideo;

    /**
     * Lazily filled caches for toString and hashCode; volatile makes a written value visible to
     * other threads, and because likeVideo is final the cached values stay correct.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable LikeVideo likeVideo) {
      this.likeVideo = likeVideo;
    }

    public @Nullable LikeVideo likeVideo() {
      return this.likeVideo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null likeVideo is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[0], likeVideo != null ? likeVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "likeVideo=" + likeVideo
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
        return (this.likeVideo == null) ? (that.likeVideo == null) : this.likeVideo.equals(that.likeVideo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A race may compute the hash twice, but both threads store the same value. With likeVideo
      // null: h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (likeVideo == null) ? 0 : likeVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.likeVideo = this.likeVideo;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The two likeVideo overloads make a bare null argument ambiguous in Java, so clearing the
     * field needs likeVideo((LikeVideo) null).
     */
    public static final class Builder {
      private @Nullable LikeVideo likeVideo;

      Builder() {
      }

      public Builder likeVideo(@Nullable LikeVideo likeVideo) {
        this.likeVideo = likeVideo;
        return this;
      }

      /**
       * Starts from a copy of the existing LikeVideo's builder, or an empty one when none is set,
       * applies the mutator, then rebuilds; a result without __typename is rejected by
       * LikeVideo.Builder.build().
       */
      public Builder likeVideo(@NotNull Mutator<LikeVideo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        LikeVideo.Builder builder = this.likeVideo != null ? this.likeVideo.toBuilder() : LikeVideo.builder();
        mutator.accept(builder);
        this.likeVideo = builder.build();
        return this;
      }

      public Data build() {
        return new Data(likeVideo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One LikeVideo.Mapper is made per Data.Mapper and reused for every read.
       */
      final LikeVideo.Mapper likeVideoFieldMapper = new LikeVideo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reading the nested object is delegated to LikeVideo.Mapper through the ObjectReader
        // callback, which receives the reader for the likeVideo object.
        final LikeVideo likeVideo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LikeVideo>() {
          @Override
          public LikeVideo read(ResponseReader reader) {
            return likeVideoFieldMapper.map(reader);
          }
        });
        return new Data(likeVideo);
      }
    }
  }

  public static class LikeVideo {
    /**
     * The order fixes the indices used by the Mapper and the marshaller: 0 is __typename,
     * required, 1 is status, read as a plain string, and 2 is clientMutationId; the last two are
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Held as the typed Status, but written and read as its raw string form.
     */
    final @Nullable Status status;

    final @Nullable String clientMutationId;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public LikeVideo(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // __typename is the one required field; a reply missing it cannot produce a LikeVideo.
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
          // Status goes out through rawValue(), the string form the Mapper reads back in; a null
          // status is written as null.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LikeVideo{"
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
      if (o instanceof LikeVideo) {
        LikeVideo that = (LikeVideo) o;
        // __typename needs no null guard because the constructor rejects null, while the two
        // optional fields are compared null-safely.
        return this.__typename.equals(that.__typename)
          && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
          && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply by 1000003 and XOR. With status and clientMutationId both null:
      // ((1000003 ^ typenameHash) * 1000003) * 1000003, and int overflow wraps.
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
     * Copies all three fields, so calling build() straight away gives an object equal to this one.
     */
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

      /**
       * Only __typename is checked; status and clientMutationId may stay null.
       */
      public LikeVideo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new LikeVideo(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<LikeVideo> {
      @Override
      public LikeVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Status status;
        // The status arrives as a raw string; null stays null, so only a present value is passed
        // to Status.safeValueOf for conversion.
        String statusValue = reader.readString($responseFields[1]);
        status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        return new LikeVideo(__typename, status, clientMutationId);
      }
    }
  }
}
