/*
 * Builds a GraphQL mutation that sends one required report input and reads back a payload made of
 * a type name, a status and a client mutation id. The outer class holds the query text, a fixed
 * operation id and a Variables object built from the input. A client asks it for the text, the
 * variables and a Data.Mapper. Data.Mapper reads the single top-level field and passes the nested
 * object to ReportVideo.Mapper, whose field order must match the selection in the query. Data and
 * ReportVideo can be written back out through their marshallers, compared by value, and rebuilt
 * through their builders.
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
import com.dailymotion.apollo.type.ReportVideoInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportVideoMutation implements Mutation<ReportVideoMutation.Data, ReportVideoMutation.Data, ReportVideoMutation.Variables> {
  /**
   * The selection lists __typename, status and clientMutationId in the same order as
   * ReportVideo.$responseFields. The variable name $reportVideoInput must match the key used in
   * Variables and the variableName in Data.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation ReportVideo($reportVideoInput: ReportVideoInput!) {\n"
      + "  reportVideo(input: $reportVideoInput) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A fixed string returned by operationId(); nothing in this class derives it from the query
   * text.
   */
  public static final String OPERATION_ID = "f4c5c4e4f015cfbd5d33e37ee14209a77ad1fd0ea7545588451608a06b7b09be";

  private final ReportVideoMutation.Variables variables;

  public ReportVideoMutation(@NotNull ReportVideoInput reportVideoInput) {
    // Rejects a null input before Variables is built, because Variables does no check of its own
    // and its marshaller dereferences the input.
    Utils.checkNotNull(reportVideoInput, "reportVideoInput == null");

    variables = new ReportVideoMutation.Variables(reportVideoInput);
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
  public ReportVideoMutation.Data wrapData(ReportVideoMutation.Data data) {
    return data;
  }

  @Override
  public ReportVideoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReportVideoMutation.Data> responseFieldMapper() {
    // Returns a new mapper on each call; its only state is its nested ReportVideo mapper.
    return new ReportVideoMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReportVideo";
    }
  };

  public static final class Builder {
    /**
     * Starts as null despite the annotation; build() is where a missing value is caught.
     */
    private @NotNull ReportVideoInput reportVideoInput;

    Builder() {
    }

    public Builder reportVideoInput(@NotNull ReportVideoInput reportVideoInput) {
      this.reportVideoInput = reportVideoInput;
      return this;
    }

    public ReportVideoMutation build() {
      // A builder that never received reportVideoInput fails here, before the constructor runs its
      // own check.
      Utils.checkNotNull(reportVideoInput, "reportVideoInput == null");
      return new ReportVideoMutation(reportVideoInput);
    }
  }

  public static class ReportVideo {
    /**
     * marshaller() and Mapper read this array by position 0, 1 and 2, so its order must not
     * change. Only __typename is declared non-optional (false); status and clientMutationId are
     * optional (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Status status;

    final @Nullable String clientMutationId;

    public ReportVideo(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // __typename is the only required value, so a response without it fails here rather than
      // yielding an object with a null type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.clientMutationId = clientMutationId;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * The status of the payload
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
          // Status is written as its raw string because the response field is declared as a
          // string; a null status is written as null.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. Two threads calling at the same time may each build the string, but
      // both get the same text.
      if ($toString == null) {
        $toString = "ReportVideo{"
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
      if (o instanceof ReportVideo) {
        ReportVideo that = (ReportVideo) o;
        // __typename is never null after construction, so it is compared directly; each nullable
        // field counts as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with status and clientMutationId null, XOR with 0 changes nothing, so h =
      // ((1000003 ^ typenameHash) * 1000003) * 1000003 in wrapping int arithmetic. The hash is
      // stored before the flag is set, so a thread that sees the flag as true also sees the stored
      // value.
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

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Copies all three fields, so a caller can change one of them and rebuild without touching
     * this immutable instance.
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

      public ReportVideo build() {
        // A builder obtained from builder() fails here unless __typename(...) was called first.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ReportVideo(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ReportVideo> {
      @Override
      public ReportVideo map(ResponseReader reader) {
        // If the reader yields null here, the constructor call below fails on its __typename
        // check.
        final String __typename = reader.readString($responseFields[0]);
        final Status status;
        String statusStr = reader.readString($responseFields[1]);
        // A missing status stays null instead of being passed to Status.safeValueOf.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        return new ReportVideo(__typename, status, clientMutationId);
      }
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("reportVideo", "reportVideo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "reportVideoInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable ReportVideo reportVideo;

    public Data(@Nullable ReportVideo reportVideo) {
      this.reportVideo = reportVideo;
    }

    public @Nullable ReportVideo reportVideo() {
      return this.reportVideo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent payload is written as a null object rather than being skipped.
          writer.writeObject($responseFields[0], reportVideo != null ? reportVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "reportVideo=" + reportVideo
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
        return ((this.reportVideo == null) ? (that.reportVideo == null) : this.reportVideo.equals(that.reportVideo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with reportVideo null, h = (1 * 1000003) ^ 0 = 1000003.
        h ^= (reportVideo == null) ? 0 : reportVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder().reportVideo(this.reportVideo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable ReportVideo reportVideo;

      Builder() {
      }

      public Builder reportVideo(@Nullable ReportVideo reportVideo) {
        this.reportVideo = reportVideo;
        return this;
      }

      /**
       * Starts from a copy of the current payload if one exists, otherwise from an empty builder.
       * In the empty case the mutator must set __typename, or build() fails.
       */
      public Builder reportVideo(@NotNull Mutator<ReportVideo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ReportVideo.Builder builder = reportVideo != null ? reportVideo.toBuilder() : ReportVideo.builder();
        mutator.accept(builder);
        this.reportVideo = builder.build();
        return this;
      }

      public Data build() {
        return new Data(reportVideo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every read, since ReportVideo.Mapper keeps no
       * fields.
       */
      final ReportVideo.Mapper reportVideoFieldMapper = new ReportVideo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ReportVideo reportVideo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReportVideo>() {
          @Override
          public ReportVideo read(ResponseReader reader) {
            // The callback hands parsing of the nested object to the shared ReportVideo mapper.
            return reportVideoFieldMapper.map(reader);
          }
        });
        return new Data(reportVideo);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; it holds a single entry, keyed by the variable name used in
     * the query text.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull ReportVideoInput reportVideoInput;

    /**
     * Package-private and unchecked; the null check happens in the mutation constructor that
     * creates it.
     */
    Variables(@NotNull ReportVideoInput reportVideoInput) {
      this.reportVideoInput = reportVideoInput;
      this.valueMap.put("reportVideoInput", reportVideoInput);
    }

    public @NotNull ReportVideoInput reportVideoInput() {
      return reportVideoInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot replace or remove the single entry.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the same name as the valueMap key and leaves the input's own fields to
          // its marshaller.
          writer.writeObject("reportVideoInput", reportVideoInput.marshaller());
        }
      };
    }
  }
}
