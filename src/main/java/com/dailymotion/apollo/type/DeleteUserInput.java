/*
 * Carries the optional password and clientMutationId for a user-deletion mutation and writes them
 * as GraphQL input fields. The Builder starts both fields absent, and build() makes an immutable
 * instance whose marshaller writes only the fields the Builder defined. hashCode is computed once
 * and cached, and equals compares the two Input wrappers one field at a time.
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

public final class DeleteUserInput implements InputType {
  private final Input<String> password;

  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  DeleteUserInput(Input<String> password, Input<String> clientMutationId) {
    this.password = password;
    this.clientMutationId = clientMutationId;
  }

  public @Nullable String password() {
    return this.password.value;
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
        // Neither field is required, so an instance built from an untouched Builder writes
        // nothing.
        if (password.defined) {
          writer.writeString("password", password.value);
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
      // If both component hashes were 0, h would be 1000003 * 1000003, which overflows int and
      // wraps to -721379959. Because the multiply comes before each XOR, swapping the two fields'
      // hashes gives a different result.
      int h = 1;
      h *= 1000003;
      h ^= password.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      // The hash is written before the flag, so a thread that sees the volatile flag set also sees
      // the stored value.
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
    if (o instanceof DeleteUserInput) {
      DeleteUserInput that = (DeleteUserInput) o;
      return this.password.equals(that.password)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> password = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder password(@Nullable String password) {
      // Passing null still marks the password as defined, so marshal sends an explicit null
      // instead of omitting the field.
      this.password = Input.fromNullable(password);
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Sets the initial value to the input field password
     */
    public Builder passwordInput(@NotNull Input<String> password) {
      this.password = Utils.checkNotNull(password, "password == null");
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
     * Performs no validation because both fields are optional; each call returns a new instance
     * built from the Builder's current state.
     */
    public DeleteUserInput build() {
      return new DeleteUserInput(password, clientMutationId);
    }
  }
}
