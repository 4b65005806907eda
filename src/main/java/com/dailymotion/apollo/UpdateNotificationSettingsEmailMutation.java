/*
 * Defines one GraphQL mutation that sends a single UpdateNotificationSettingsEmailInput variable
 * and reads back an updateNotificationSettingsEmail object holding __typename, status and
 * clientMutationId. A caller builds the operation through the constructor or Builder, and
 * Variables keeps the input so it can be exposed as a value map or written out as a nested object.
 * On the way back, Data.Mapper parses the response and hands the nested object to
 * UpdateNotificationSettingsEmail.Mapper, which turns the status string into a Status. Data and
 * UpdateNotificationSettingsEmail are immutable values with lazily cached toString and hashCode,
 * and with toBuilder copies for changes. Their marshallers write fields back out using the same
 * $responseFields arrays the mappers read with.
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
import com.dailymotion.apollo.type.UpdateNotificationSettingsEmailInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateNotificationSettingsEmailMutation implements Mutation<UpdateNotificationSettingsEmailMutation.Data, UpdateNotificationSettingsEmailMutation.Data, UpdateNotificationSettingsEmailMutation.Variables> {
  /**
   * The variable name and the selected fields in this text must match the keys used by
   * Variables.marshaller and by the two $responseFields arrays, or writing variables and reading
   * results will not line up with what the server sees.
   */
  public static final String OPERATION_DEFINITION = "mutation UpdateNotificationSettingsEmail($updateNotificationSettingsEmailInput: UpdateNotificationSettingsEmailInput!) {\n" 
      + "  updateNotificationSettingsEmail(input: $updateNotificationSettingsEmailInput) {\n" 
      + "    __typename\n" 
      + "    status\n" 
      + "    clientMutationId\n" 
      + "  }\n" 
      + "}";
  
  /**
   * The same string under a second name; queryDocument() returns this one.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;
  
  /**
   * Returned as-is by operationId(); nothing in this class computes it from OPERATION_DEFINITION,
   * so editing the document text leaves it unchanged.
   */
  public static final String OPERATION_ID = "ce99f2a9417f7b8df414ace9d1c315c22336b50df23f02a4d3af4ebf82f20e91";
  
  /**
   * A single shared instance, so every mutation object reports the same name, which is the one
   * written after "mutation" in the document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateNotificationSettingsEmail";
    }
  };
  
  private final UpdateNotificationSettingsEmailMutation.Variables variables;
  
  /**
   * A null input is rejected at once by Utils.checkNotNull, so no operation ever exists without
   * variables.
   */
  public UpdateNotificationSettingsEmailMutation(@NotNull UpdateNotificationSettingsEmailInput updateNotificationSettingsEmailInput) {
    Utils.checkNotNull(updateNotificationSettingsEmailInput, "updateNotificationSettingsEmailInput == null");
    variables = new UpdateNotificationSettingsEmailMutation.Variables(updateNotificationSettingsEmailInput);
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
  public UpdateNotificationSettingsEmailMutation.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<UpdateNotificationSettingsEmailMutation.Data> responseFieldMapper() {
    // A fresh mapper is made per call; it carries its own nested mapper, so callers share no
    // parsing state.
    return new UpdateNotificationSettingsEmailMutation.Data.Mapper();
  }
  
  @Override
  public UpdateNotificationSettingsEmailMutation.Data wrapData(UpdateNotificationSettingsEmailMutation.Data data) {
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
    private @NotNull UpdateNotificationSettingsEmailInput updateNotificationSettingsEmailInput;
    
    Builder() {
    }
    
    public Builder updateNotificationSettingsEmailInput(@NotNull UpdateNotificationSettingsEmailInput updateNotificationSettingsEmailInput) {
      this.updateNotificationSettingsEmailInput = updateNotificationSettingsEmailInput;
      return this;
    }
    
    public UpdateNotificationSettingsEmailMutation build() {
      Utils.checkNotNull(updateNotificationSettingsEmailInput, "updateNotificationSettingsEmailInput == null");
      return new UpdateNotificationSettingsEmailMutation(updateNotificationSettingsEmailInput);
    }
  }
  
  /**
   * Holds the input twice, as a typed field and in an insertion-ordered map keyed by the GraphQL
   * variable name; the map is transient, so Java serialization leaves it out.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull UpdateNotificationSettingsEmailInput updateNotificationSettingsEmailInput;
    
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    
    Variables(@NotNull UpdateNotificationSettingsEmailInput updateNotificationSettingsEmailInput) {
      this.updateNotificationSettingsEmailInput = updateNotificationSettingsEmailInput;
      this.valueMap.put("updateNotificationSettingsEmailInput", updateNotificationSettingsEmailInput);
    }
    
    public @NotNull UpdateNotificationSettingsEmailInput updateNotificationSettingsEmailInput() {
      return updateNotificationSettingsEmailInput;
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only wrapper over the live map, so they cannot add or replace
      // variables.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested object under the variable name and lets the input's own
          // marshaller supply its fields.
          writer.writeObject("updateNotificationSettingsEmailInput", updateNotificationSettingsEmailInput.marshaller());
        }
      };
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * One nullable object field whose "input" argument is described as a Variable reference to
     * updateNotificationSettingsEmailInput, so the argument value comes from the variables rather
     * than from a literal in this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateNotificationSettingsEmail", "updateNotificationSettingsEmail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateNotificationSettingsEmailInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    /**
     * Null when the server returns null for the field; the response field above is declared
     * nullable.
     */
    final @Nullable UpdateNotificationSettingsEmail updateNotificationSettingsEmail;
    
    /**
     * toString and hashCode are cached in volatile fields; because every value field is final, two
     * threads racing to fill a cache compute the same result.
     */
    private volatile String $toString;
    
    private volatile int $hashCode;
    
    private volatile boolean $hashCodeMemoized;
    
    public Data(@Nullable UpdateNotificationSettingsEmail updateNotificationSettingsEmail) {
      this.updateNotificationSettingsEmail = updateNotificationSettingsEmail;
    }
    
    public @Nullable UpdateNotificationSettingsEmail updateNotificationSettingsEmail() {
      return this.updateNotificationSettingsEmail;
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as null rather than asked for a marshaller.
          writer.writeObject($responseFields[0], updateNotificationSettingsEmail != null ? updateNotificationSettingsEmail.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateNotificationSettingsEmail=" + updateNotificationSettingsEmail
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
        return ((this.updateNotificationSettingsEmail == null) ? (that.updateNotificationSettingsEmail == null) : this.updateNotificationSettingsEmail.equals(that.updateNotificationSettingsEmail));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      // A separate flag is used because a computed hash of 0 is valid and could not mark "not yet
      // computed".
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with a null nested object, h = 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (updateNotificationSettingsEmail == null) ? 0 : updateNotificationSettingsEmail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public Builder toBuilder() {
      // The nested object reference is shared, not copied; it is immutable, so the new builder
      // cannot change this Data.
      return new Builder().updateNotificationSettingsEmail(this.updateNotificationSettingsEmail);
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    public static final class Builder {
      private @Nullable UpdateNotificationSettingsEmail updateNotificationSettingsEmail;
      
      Builder() {
      }
      
      public Builder updateNotificationSettingsEmail(@Nullable UpdateNotificationSettingsEmail updateNotificationSettingsEmail) {
        this.updateNotificationSettingsEmail = updateNotificationSettingsEmail;
        return this;
      }
      
      /**
       * Starts from a builder copy of the current nested value, or an empty one if none, applies
       * the mutator, then rebuilds; from an empty builder the build fails unless the mutator sets
       * __typename.
       */
      public Builder updateNotificationSettingsEmail(@NotNull Mutator<UpdateNotificationSettingsEmail.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateNotificationSettingsEmail.Builder builder = this.updateNotificationSettingsEmail != null ? this.updateNotificationSettingsEmail.toBuilder() : UpdateNotificationSettingsEmail.builder();
        mutator.accept(builder);
        this.updateNotificationSettingsEmail = builder.build();
        return this;
      }
      
      public UpdateNotificationSettingsEmailMutation.Data build() {
        return new UpdateNotificationSettingsEmailMutation.Data(updateNotificationSettingsEmail);
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<UpdateNotificationSettingsEmailMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final UpdateNotificationSettingsEmail.Mapper updateNotificationSettingsEmailFieldMapper = new UpdateNotificationSettingsEmail.Mapper();
      
      @Override
      public UpdateNotificationSettingsEmailMutation.Data map(ResponseReader reader) {
        // The nested object is parsed by the shared nested mapper through an ObjectReader
        // callback.
        final UpdateNotificationSettingsEmail updateNotificationSettingsEmail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateNotificationSettingsEmail>() {
          @Override
          public UpdateNotificationSettingsEmail read(ResponseReader reader) {
            return updateNotificationSettingsEmailFieldMapper.map(reader);
          }
        });
        return new UpdateNotificationSettingsEmailMutation.Data(updateNotificationSettingsEmail);
      }
    }
  }
  
  public static class UpdateNotificationSettingsEmail {
    /**
     * Index 0 is __typename (not nullable); 1 and 2 are status and clientMutationId (nullable).
     * The marshaller and Mapper rely on these positions.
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
    
    public UpdateNotificationSettingsEmail(@NotNull String __typename, @Nullable Status status, @Nullable String clientMutationId) {
      // Only __typename is checked; status and clientMutationId may be null, matching their
      // nullable response fields.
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
          // A Status is written as its raw string, and a null status is written as null.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateNotificationSettingsEmail{"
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
      if (o instanceof UpdateNotificationSettingsEmail) {
        UpdateNotificationSettingsEmail that = (UpdateNotificationSettingsEmail) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // two optional fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field multiplies the running value by 1000003, then XORs in its hash, with null
        // counting as 0. Example: if both optional fields are null and __typename hashes to t, h =
        // ((1000003 ^ t) * 1000003) * 1000003.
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
      // Copies all three fields, so build() on the result gives an equal object.
      return new Builder().__typename(this.__typename).status(this.status).clientMutationId(this.clientMutationId);
    }
    
    public static Builder builder() {
      return new Builder();
    }
    
    public static final class Builder {
      /**
       * Starts null despite the annotation; build() rejects it if still unset.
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
      
      public UpdateNotificationSettingsEmail build() {
        // Checked here as well as in the constructor, so a missing __typename fails with the same
        // message from either path.
        Utils.checkNotNull(__typename, "__typename == null");
        return new UpdateNotificationSettingsEmail(__typename, status, clientMutationId);
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<UpdateNotificationSettingsEmail> {
      @Override
      public UpdateNotificationSettingsEmail map(ResponseReader reader) {
        // If the response lacks __typename, the constructor call below rejects the null.
        final String __typename = reader.readString($responseFields[0]);
        final Status status;
        String statusStr = (String) reader.readString($responseFields[1]);
        // A non-null string is converted with Status.safeValueOf, and a missing status stays null.
        status = statusStr != null ? Status.safeValueOf(statusStr) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        // Values are passed straight into the constructor in the same order as $responseFields.
        return new UpdateNotificationSettingsEmail(__typename, status, clientMutationId);
      }
    }
  }
}
