/*
 * Builds a GraphQL mutation that sends one required password-reset input and reads back a payload
 * made of a type name, a status and a client mutation id. The mutation object holds only a
 * Variables instance; the query text, the operation id and the operation name are constants shared
 * by every instance. On a response, Data.Mapper reads the one top-level field and hands its nested
 * object to ResetPassword.Mapper, which reads three fields by position. Data and ResetPassword are
 * immutable values with marshallers, value equality, cached hash codes and builders that copy or
 * create them.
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
import com.dailymotion.apollo.type.ResetPasswordInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resets an account's password
 */
public final class ResetPasswordMutation implements Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {
  /**
   * The variable $resetPasswordInput must match the key in Variables and the variableName in
   * Data.$responseFields. The three selected fields follow the index order of
   * ResetPassword.$responseFields.
   */
  public static final String OPERATION_DEFINITION = "mutation ResetPassword($resetPasswordInput: ResetPasswordInput!) {\n"
      + "  resetPassword(input: $resetPasswordInput) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Returned unchanged by operationId(); nothing in this class computes it.
   */
  public static final String OPERATION_ID = "e1be4e2d3c1a1d4646fe724673b6ab6c96c6290a66c43a4488b0685b2641636f";

  private final ResetPasswordMutation.Variables variables;

  public ResetPasswordMutation(@NotNull ResetPasswordInput resetPasswordInput) {
    // Fails fast on a null input, since neither Variables nor its marshaller check it again.
    Utils.checkNotNull(resetPasswordInput, "resetPasswordInput == null");

    variables = new ResetPasswordMutation.Variables(resetPasswordInput);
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
  public ResetPasswordMutation.Data wrapData(ResetPasswordMutation.Data data) {
    return data;
  }

  @Override
  public ResetPasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ResetPasswordMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; it carries only its nested ResetPassword mapper.
    return new ResetPasswordMutation.Data.Mapper();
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
      return "ResetPassword";
    }
  };

  public static final class Builder {
    private @NotNull ResetPasswordInput resetPasswordInput;

    Builder() {
    }

    public Builder resetPasswordInput(@NotNull ResetPasswordInput resetPasswordInput) {
      this.resetPasswordInput = resetPasswordInput;
      return this;
    }

    public ResetPasswordMutation build() {
      // Catches an unset input in the builder, before the constructor repeats the check.
      Utils.checkNotNull(resetPasswordInput, "resetPasswordInput == null");
      return new ResetPasswordMutation(resetPasswordInput);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * resetPassword is requested with input bound to the variable resetPasswordInput, not to a
     * literal, so this name and the valueMap key must agree. The trailing true marks the field
     * optional, which is why Data allows a null payload.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("resetPassword", "resetPassword", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "resetPasswordInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable ResetPassword resetPassword;

    public Data(@Nullable ResetPassword resetPassword) {
      this.resetPassword = resetPassword;
    }

    public @Nullable ResetPassword resetPassword() {
      return this.resetPassword;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing payload is written as a null object rather than omitted.
          writer.writeObject($responseFields[0], resetPassword != null ? resetPassword.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call. A concurrent first call may build the string twice, but with
      // identical content.
      if ($toString == null) {
        $toString = "Data{"
          + "resetPassword=" + resetPassword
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
        // Two Data objects are equal when both payloads are null or the payloads are equal by
        // value.
        return ((this.resetPassword == null) ? (that.resetPassword == null) : this.resetPassword.equals(that.resetPassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: for a null payload, h = (1 * 1000003) ^ 0 = 1000003. For a non-null
        // payload, h = 1000003 ^ payloadHash.
        h ^= (resetPassword == null) ? 0 : resetPassword.hashCode();
        $hashCode = h;
        // The hash is stored before the flag, so a reader that sees the flag as true also sees the
        // final hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Builder toBuilder() {
      return new Builder().resetPassword(this.resetPassword);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable ResetPassword resetPassword;

      Builder() {
      }

      public Builder resetPassword(@Nullable ResetPassword resetPassword) {
        this.resetPassword = resetPassword;
        return this;
      }

      public Builder resetPassword(@NotNull Mutator<ResetPassword.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits a copy of the existing payload when there is one; otherwise the mutator starts
        // from an empty builder and must set __typename before build() can succeed.
        ResetPassword.Builder builder = resetPassword != null ? resetPassword.toBuilder() : ResetPassword.builder();
        mutator.accept(builder);
        this.resetPassword = builder.build();
        return this;
      }

      public Data build() {
        return new Data(resetPassword);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Shared by every map() call on this Data.Mapper, which works because ResetPassword.Mapper
       * has no fields.
       */
      final ResetPassword.Mapper resetPasswordFieldMapper = new ResetPassword.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ResetPassword resetPassword = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ResetPassword>() {
          @Override
          public ResetPassword read(ResponseReader reader) {
            // The nested object's reader is passed straight to the shared ResetPassword mapper.
            return resetPasswordFieldMapper.map(reader);
          }
        });
        return new Data(resetPassword);
      }
    }
  }

  public static class ResetPassword {
    /**
     * Index 0 is __typename, 1 is status and 2 is clientMutationId; both marshaller() and Mapper
     * depend on these positions. __typename is the only field declared non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Status status;

    final @Nullable String clientMutationId;

    public ResetPassword(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // The only null check on the payload; status and clientMutationId may be null.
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
          // Status is written as its raw string, matching the string field declaration; null stays
          // null.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ResetPassword{"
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
      if (o instanceof ResetPassword) {
        ResetPassword that = (ResetPassword) o;
        // __typename is never null after construction, so it is compared directly; the nullable
        // fields match when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with status and clientMutationId null, the two XORs with 0 change nothing,
      // so h = ((1000003 ^ typenameHash) * 1000003) * 1000003 with int overflow wrapping.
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
     * Copies every field, so changing one field and rebuilding leaves this instance unchanged.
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
      /**
       * Left null until the setter is called; build() rejects a null value.
       */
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

      public ResetPassword build() {
        // Reached with a null __typename when a fresh builder was never given one, and fails here.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ResetPassword(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ResetPassword> {
      @Override
      public ResetPassword map(ResponseReader reader) {
        // A null type name from the reader makes the constructor below fail.
        final String __typename = reader.readString($responseFields[0]);
        final Status status;
        String statusStr = reader.readString($responseFields[1]);
        // Only a present string reaches Status.safeValueOf; a missing status stays null.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        return new ResetPassword(__typename, status, clientMutationId);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, insertion-ordered map with one entry under the query's variable name.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull ResetPasswordInput resetPasswordInput;

    /**
     * Has no null check of its own; the mutation constructor rejects null before creating it.
     */
    Variables(@NotNull ResetPasswordInput resetPasswordInput) {
      this.resetPasswordInput = resetPasswordInput;
      this.valueMap.put("resetPasswordInput", resetPasswordInput);
    }

    public @NotNull ResetPasswordInput resetPasswordInput() {
      return resetPasswordInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so outside code cannot change the variables sent with the
      // mutation.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same name as the valueMap key and delegates the input's fields to its own
          // marshaller.
          writer.writeObject("resetPasswordInput", resetPasswordInput.marshaller());
        }
      };
    }
  }
}
