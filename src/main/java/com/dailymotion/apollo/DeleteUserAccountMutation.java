/*
 * Describes a GraphQL mutation that sends one DeleteUserInput under the variable name
 * deleteUserInput and reads back a deleteUser object holding __typename, status and
 * clientMutationId. The outer class supplies the query text, identifier and name, and Variables
 * carries the input both as a read-only map and as a marshaller that writes it under the same key.
 * When a response arrives, Data.Mapper reads the deleteUser field and hands the nested object to
 * DeleteUser.Mapper, which converts the status string into a Status and builds an immutable
 * DeleteUser. The marshaller() methods write the same fields back in the same order. Data and
 * DeleteUser compute toString and hashCode once and then reuse them, which works because every
 * field they read is final.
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
import com.dailymotion.apollo.type.DeleteUserInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Delete user.
 */
@SuppressWarnings("all")
public final class DeleteUserAccountMutation implements Mutation<DeleteUserAccountMutation.Data, DeleteUserAccountMutation.Data, DeleteUserAccountMutation.Variables> {
  /**
   * The selections here must match the $responseFields arrays in Data and DeleteUser, because the
   * mappers read exactly those names and nothing else.
   */
  public static final String OPERATION_DEFINITION = "mutation DeleteUserAccount($deleteUserInput: DeleteUserInput!) {\n"
      + "  deleteUser(input: $deleteUserInput) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Opaque constant returned by operationId(), so every instance reports the same identifier.
   */
  public static final String OPERATION_ID = "a096f2515496ac8486067351f7d48a652ef995ed68d9dab5eabad3c996577771";

  /**
   * One shared instance; the string it returns matches the operation name written inside
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteUserAccount";
    }
  };

  private final DeleteUserAccountMutation.Variables variables;

  /**
   * Rejecting null here means Variables.marshaller() can later call deleteUserInput.marshaller()
   * without a null check.
   */
  public DeleteUserAccountMutation(@NotNull DeleteUserInput deleteUserInput) {
    Utils.checkNotNull(deleteUserInput, "deleteUserInput == null");
    variables = new DeleteUserAccountMutation.Variables(deleteUserInput);
  }

  @Override
  public DeleteUserAccountMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteUserAccountMutation.Data> responseFieldMapper() {
    // Each call gets a fresh Mapper, and each Mapper holds its own DeleteUser.Mapper.
    return new DeleteUserAccountMutation.Data.Mapper();
  }

  /**
   * Alternative to the constructor; Builder.build() repeats the null check before delegating to
   * it.
   */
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
  public DeleteUserAccountMutation.Data wrapData(DeleteUserAccountMutation.Data data) {
    // The wrapped type and the data type are both Data, so there is nothing to wrap and the
    // argument comes back unchanged.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so it is excluded from Java serialization, and a LinkedHashMap so entries
     * keep insertion order. Its key "deleteUserInput" must match $deleteUserInput in the query and
     * the variableName in Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    @NotNull
    private final DeleteUserInput deleteUserInput;

    Variables(@NotNull DeleteUserInput deleteUserInput) {
      this.deleteUserInput = deleteUserInput;
      this.valueMap.put("deleteUserInput", deleteUserInput);
    }

    @NotNull
    public DeleteUserInput deleteUserInput() {
      return deleteUserInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input object is written as a nested object through its own marshaller, under the
          // same key that valueMap uses.
          writer.writeObject("deleteUserInput", deleteUserInput.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single descriptor, read by index 0 in both marshaller() and Mapper. It marks deleteUser as
     * nullable through the true flag, and it binds the argument input to the variable
     * deleteUserInput.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteUser", "deleteUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deleteUserInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final DeleteUser deleteUser;

    /**
     * The three cache fields are volatile so that a value one thread stores is visible to others.
     * If two threads race, both compute the same value from the final field.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteUser deleteUser) {
      this.deleteUser = deleteUser;
    }

    @Nullable
    public DeleteUser deleteUser() {
      return this.deleteUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing deleteUser is written as an explicit null rather than being left out.
          writer.writeObject($responseFields[0], deleteUser != null ? deleteUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built only on the first call. Caching is valid because deleteUser is final.
        $toString = "Data{"
          + "deleteUser=" + deleteUser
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
        // Comparison is null-aware: two Data objects whose deleteUser is null are equal.
        return (this.deleteUser == null) ? (that.deleteUser == null) : this.deleteUser.equals(that.deleteUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: when deleteUser is null, h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (deleteUser == null) ? 0 : deleteUser.hashCode();
        // The hash is stored before the flag is set. Because both are volatile, a thread that sees
        // the flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // The DeleteUser reference is shared, not copied; this is acceptable because DeleteUser is
      // immutable.
      return new Builder().deleteUser(this.deleteUser);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private DeleteUser deleteUser;

      Builder() {
      }

      public Builder deleteUser(@Nullable DeleteUser deleteUser) {
        this.deleteUser = deleteUser;
        return this;
      }

      /**
       * Starts from the current DeleteUser's values, or from an empty builder when none is set,
       * lets the mutator edit them, then rebuilds. When starting empty, the mutator must set
       * __typename, or builder.build() rejects the result.
       */
      public Builder deleteUser(@NotNull Mutator<DeleteUser.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        DeleteUser.Builder builder = this.deleteUser != null ? this.deleteUser.toBuilder() : DeleteUser.builder();
        mutator.accept(builder);
        this.deleteUser = builder.build();
        return this;
      }

      public DeleteUserAccountMutation.Data build() {
        return new DeleteUserAccountMutation.Data(deleteUser);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteUserAccountMutation.Data> {
      final DeleteUser.Mapper deleteUserFieldMapper = new DeleteUser.Mapper();

      @Override
      public DeleteUserAccountMutation.Data map(ResponseReader reader) {
        final DeleteUserAccountMutation.Data.Builder builder = DeleteUserAccountMutation.Data.builder();
        // The nested object is decoded by the single deleteUserFieldMapper this Mapper keeps.
        builder.deleteUser(reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteUser>() {
          @Override
          public DeleteUser read(ResponseReader reader) {
            return deleteUserFieldMapper.map(reader);
          }
        }));
        return builder.build();
      }
    }
  }

  public static class DeleteUser {
    /**
     * The order here is the order in which Mapper reads and marshaller() writes. Only __typename
     * is non-nullable (false flag). status is declared as a string, and the enum conversion
     * happens in Mapper and marshaller().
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

    public DeleteUser(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId) {
      // __typename is the only field required to be non-null; checkNotNull returns its argument,
      // so the check and assignment are one step.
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
          // The enum is written as its rawValue string, the reverse of the Status.safeValueOf
          // conversion in Mapper.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteUser{"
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
      if (o instanceof DeleteUser) {
        DeleteUser that = (DeleteUser) o;
        // __typename is compared without a null guard because the constructor never lets it be
        // null.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // h = (((1*1000003 ^ t)*1000003 ^ s)*1000003) ^ c, where t, s and c are the field hashes
        // and a null field contributes 0. int overflow simply wraps.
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
      // Copies all three fields, so build() on the result gives an object equal to this one.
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

      public DeleteUserAccountMutation.DeleteUser build() {
        // The Builder allows a null __typename until this point; the constructor would reject it
        // anyway.
        Utils.checkNotNull(__typename, "__typename == null");
        return new DeleteUserAccountMutation.DeleteUser(__typename, status, clientMutationId);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteUser> {
      @Override
      public DeleteUser map(ResponseReader reader) {
        final DeleteUser.Builder builder = DeleteUser.builder();
        // If the reader yields null here, build() below rejects the object.
        builder.__typename(reader.readString($responseFields[0]));
        final String statusValue = reader.readString($responseFields[1]);
        // A null status string stays null; any other string goes through Status.safeValueOf.
        builder.status(statusValue != null ? Status.safeValueOf(statusValue) : null);
        builder.clientMutationId(reader.readString($responseFields[2]));
        return builder.build();
      }
    }
  }

  public static final class Builder {
    @NotNull
    private DeleteUserInput deleteUserInput;

    Builder() {
    }

    public Builder deleteUserInput(@NotNull DeleteUserInput deleteUserInput) {
      this.deleteUserInput = deleteUserInput;
      return this;
    }

    public DeleteUserAccountMutation build() {
      // Fails here, before the constructor, when deleteUserInput was never set.
      Utils.checkNotNull(deleteUserInput, "deleteUserInput == null");
      return new DeleteUserAccountMutation(deleteUserInput);
    }
  }
}
