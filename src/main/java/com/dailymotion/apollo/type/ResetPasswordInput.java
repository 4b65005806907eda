/*
 * Carries the arguments of a password reset: three required strings (activationKey, email,
 * newPassword) plus an optional integer version and an optional clientMutationId. Values are
 * collected through the nested Builder, checked in build(), and frozen in final fields.
 * marshaller() later writes the fields to a GraphQL input writer, including optional ones only
 * when defined. hashCode is cached after its first computation and, like equals, covers all five
 * fields.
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

@SuppressWarnings("ALL")
public final class ResetPasswordInput implements InputType {
  private final @NotNull String activationKey;

  private final @NotNull String email;

  private final @NotNull String newPassword;

  private final Input<Integer> version;

  /**
   * A unique identifier for the client performing the mutation.
   */
  private final Input<String> clientMutationId;

  /**
   * Lazily filled hash cache. The volatile flag is set only after the value is stored, so readers
   * never see the flag set with a stale hash.
   */
  private volatile int $hashCode;
  private volatile boolean $hashCodeMemoized;

  /**
   * Trusts its arguments: the null checks for the required strings live in Builder.build().
   */
  ResetPasswordInput(@NotNull String activationKey, @NotNull String email, @NotNull String newPassword, Input<Integer> version, Input<String> clientMutationId) {
    this.activationKey = activationKey;
    this.email = email;
    this.newPassword = newPassword;
    this.version = version;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String activationKey() {
    return this.activationKey;
  }

  public @NotNull String email() {
    return this.email;
  }

  public @NotNull String newPassword() {
    return this.newPassword;
  }

  /**
   * Returns only the wrapped Integer; whether version was defined is visible only to the
   * marshaller.
   */
  public @Nullable Integer version() {
    return this.version.value;
  }

  /**
   * A unique identifier for the client performing the mutation.
   */
  public @Nullable String clientMutationId() {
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
        // The three required strings are written in this fixed order before any optional field.
        writer.writeString("activationKey", activationKey);
        writer.writeString("email", email);
        writer.writeString("newPassword", newPassword);
        if (ResetPasswordInput.this.version.defined) {
          // version is the only numeric field here, so it goes through writeInt rather than
          // writeString.
          writer.writeInt("version", ResetPasswordInput.this.version.value);
        }
        if (ResetPasswordInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", ResetPasswordInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Five mixing rounds, one per field, each multiplying by 1000003 and then XOR-ing in the
    // field's hash. With an activationKey whose hashCode is 97, the first round leaves 1000003 ^
    // 97 = 999970. Because fields are final, a race between first callers only repeats the same
    // computation.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= activationKey.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= newPassword.hashCode();
      h *= 1000003;
      h ^= version.hashCode();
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
    if (o instanceof ResetPasswordInput) {
      ResetPasswordInput that = (ResetPasswordInput) o;
      // All five fields must match, and the optional ones are compared as Input objects.
      return this.activationKey.equals(that.activationKey)
       && this.email.equals(that.email)
       && this.newPassword.equals(that.newPassword)
       && this.version.equals(that.version)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String activationKey;

    private @NotNull String email;

    private @NotNull String newPassword;

    /**
     * Starts absent, so version is omitted from the written fields unless a setter replaces it.
     */
    private Input<Integer> version = Input.<Integer>absent();

    private Input<String> clientMutationId = Input.<String>absent();

    Builder() {
    }

    public Builder activationKey(@NotNull String activationKey) {
      this.activationKey = activationKey;
      return this;
    }

    public Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public Builder newPassword(@NotNull String newPassword) {
      this.newPassword = newPassword;
      return this;
    }

    public Builder version(@Nullable Integer version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Lets the caller supply the Input wrapper itself, for example one already built as absent or
     * defined. Passing null fails immediately.
     */
    public Builder versionInput(@NotNull Input<Integer> version) {
      this.version = Utils.checkNotNull(version, "version == null");
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ResetPasswordInput build() {
      // Checks run in this order, so when both activationKey and email are missing, the exception
      // names activationKey.
      Utils.checkNotNull(activationKey, "activationKey == null");
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(newPassword, "newPassword == null");
      return new ResetPasswordInput(activationKey, email, newPassword, version, clientMutationId);
    }
  }
}
