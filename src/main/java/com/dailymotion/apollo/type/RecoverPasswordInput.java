/*
 * Carries the arguments of a password-recovery mutation: a required email and an optional client
 * mutation id. Callers fill a Builder, whose build() checks the email before invoking the
 * package-private constructor. The resulting immutable object writes itself through the
 * InputFieldMarshaller returned by marshaller(). The optional id travels as an Input, so an unset
 * value is left out of the output.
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

public final class RecoverPasswordInput implements InputType {
  @NotNull
  private final String email;

  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  RecoverPasswordInput(@NotNull String email, Input<String> clientMutationId) {
    this.email = email;
    this.clientMutationId = clientMutationId;
  }

  @NotNull
  public String email() {
    return this.email;
  }

  @Nullable
  public String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("email", email);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Example of the mixing: h starts at 1 and the multiply makes it 1000003. The email hash is
      // then XORed in, and the result is multiplied again before the Input's hash is XORed. Any
      // int overflow simply wraps.
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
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
    if (o instanceof RecoverPasswordInput) {
      RecoverPasswordInput that = (RecoverPasswordInput) o;
      // Identity was already handled above. A same-typed object matches only when both the email
      // and the whole Input wrapper compare equal.
      return this.email.equals(that.email)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String email;

    /**
     * Absent by default, so calling build() without setting an id yields an object whose marshal
     * writes only the email.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RecoverPasswordInput build() {
      // The email setter accepts null without a check, so this is where a missing email is
      // reported, with the message "email == null".
      Utils.checkNotNull(email, "email == null");
      return new RecoverPasswordInput(email, clientMutationId);
    }
  }
}
