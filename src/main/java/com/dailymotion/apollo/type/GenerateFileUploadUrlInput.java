/*
 * Carries an optional callbackURL and clientMutationId and writes them as GraphQL input fields.
 * The Builder starts both fields absent. Setting a value, even null, marks it defined, and build()
 * copies the current state into an immutable instance. The marshaller writes only defined fields.
 * hashCode is computed once and cached, and equals compares the two Input wrappers.
 */
package com.dailymotion.apollo.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Input type of GenerateFileUploadUrl
 */
public final class GenerateFileUploadUrlInput implements InputType {
  private final Input<String> callbackURL;

  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  GenerateFileUploadUrlInput(Input<String> callbackURL, Input<String> clientMutationId) {
    this.callbackURL = callbackURL;
    this.clientMutationId = clientMutationId;
  }

  /**
   * Returns null both when callbackURL was never set and when it was set to null; only the
   * marshaller sees the difference, through the defined flag.
   */
  public @Nullable String callbackURL() {
    return this.callbackURL.value;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field the Builder never touched stays absent and is omitted. A field set to null is
        // written with a null value.
        if (callbackURL.defined) {
          writer.writeString("callbackURL", callbackURL.value);
        }
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Folds each field's hash into h by multiplying by 1000003 and then XOR-ing. With both
      // component hashes 0, the result would be 1000003 * 1000003, which wraps to -721379959.
      h ^= callbackURL.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      // The hash is stored before the volatile flag, so no reader that sees the flag can get the
      // default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GenerateFileUploadUrlInput) {
      GenerateFileUploadUrlInput that = (GenerateFileUploadUrlInput) o;
      return this.callbackURL.equals(that.callbackURL)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> callbackURL = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Uses Input.fromNullable, so even a null argument marks callbackURL as defined and it is sent
     * as an explicit null.
     */
    public Builder callbackURL(@Nullable String callbackURL) {
      this.callbackURL = Input.fromNullable(callbackURL);
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Sets the initial value to the input field callbackURL
     */
    public Builder callbackURLInput(@NotNull Input<String> callbackURL) {
      // Lets a caller pass an absent Input to clear an earlier set. A null Input object is
      // rejected with the given message.
      this.callbackURL = Utils.checkNotNull(callbackURL, "callbackURL == null");
      return this;
    }

    /**
     * Sets the initial value to the input field clientMutationId
     */
    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Does no validation because neither field is required, and each call yields a new instance
     * from the current Builder state.
     */
    public GenerateFileUploadUrlInput build() {
      return new GenerateFileUploadUrlInput(callbackURL, clientMutationId);
    }
  }
}
