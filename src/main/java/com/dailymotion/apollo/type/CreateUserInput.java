/*
 * Gathers the fields for creating a user account, of which only email is required, and serializes
 * them as GraphQL input. The Builder starts every optional field absent. Each optional field has a
 * plain setter that marks it set, even with null, and an ...Input setter that takes a ready-made
 * wrapper. build() checks email and passes all seven values to the package-private constructor.
 * The marshaller walks the fields in declaration order, always writing email and writing each
 * optional field only when defined, using the writer method for its type and the DATETIME custom
 * type for the birthday.
 */
package com.dailymotion.apollo.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateUserInput implements InputType {
  private final Input<Date> birthday;

  private final Input<Boolean> dryRun;

  @NotNull
  private final String email;

  private final Input<String> password;

  private final Input<String> recaptchaToken;

  /**
   * A boxed Integer, so a version set to null is passed as null to writeInt rather than being
   * unboxed here.
   */
  private final Input<Integer> version;

  private final Input<String> clientMutationId;

  /**
   * Set by hashCode() on its first call and reused on every later call.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  CreateUserInput(Input<Date> birthday, Input<Boolean> dryRun, @NotNull String email,
      Input<String> password, Input<String> recaptchaToken, Input<Integer> version,
      Input<String> clientMutationId) {
    this.birthday = birthday;
    this.dryRun = dryRun;
    this.email = email;
    this.password = password;
    this.recaptchaToken = recaptchaToken;
    this.version = version;
    this.clientMutationId = clientMutationId;
  }

  public @Nullable Date birthday() {
    return this.birthday.value;
  }

  public @Nullable Boolean dryRun() {
    return this.dryRun.value;
  }

  public @NotNull String email() {
    return this.email;
  }

  /**
   * Null here can mean either never set or set to null; only the marshaller sees the difference,
   * through the defined flag.
   */
  public @Nullable String password() {
    return this.password.value;
  }

  public @Nullable String recaptchaToken() {
    return this.recaptchaToken.value;
  }

  public @Nullable Integer version() {
    return this.version.value;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined fields are written. An absent optional field leaves its key out of the
        // request entirely, while a defined null passes null to the writer.
        if (birthday.defined) {
          // The value goes through CustomType.DATETIME rather than being written as a string, so
          // its form on the wire depends on how the writer handles that type.
          writer.writeCustom("birthday", CustomType.DATETIME, birthday.value != null ? birthday.value : null);
        }

        if (dryRun.defined) {
          writer.writeBoolean("dryRun", dryRun.value);
        }

        // email is the only field written unconditionally; build() has already ensured it is
        // non-null.
        writer.writeString("email", email);

        if (password.defined) {
          writer.writeString("password", password.value);
        }

        if (recaptchaToken.defined) {
          writer.writeString("recaptchaToken", recaptchaToken.value);
        }

        if (version.defined) {
          writer.writeInt("version", version.value);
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
      // Seven rounds of multiplying by 1000003 and XORing in a field's hash, one per field in
      // declaration order. Overflow wraps, and swapping the order of two fields would change the
      // result.
      int h = 1;
      h *= 1000003;
      h ^= birthday.hashCode();
      h *= 1000003;
      h ^= dryRun.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
      h *= 1000003;
      h ^= recaptchaToken.hashCode();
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
    if (o instanceof CreateUserInput) {
      CreateUserInput that = (CreateUserInput) o;
      // Compares all seven fields, the same set hashCode() uses, so equal objects produce equal
      // hashes.
      return this.birthday.equals(that.birthday)
       && this.dryRun.equals(that.dryRun)
       && this.email.equals(that.email)
       && this.password.equals(that.password)
       && this.recaptchaToken.equals(that.recaptchaToken)
       && this.version.equals(that.version)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<Date> birthday = Input.absent();

    private Input<Boolean> dryRun = Input.absent();

    /**
     * Unlike the optional fields it has no default and stays null until email() is called; build()
     * rejects it if it is still null.
     */
    private @NotNull String email;

    private Input<String> password = Input.absent();

    private Input<String> recaptchaToken = Input.absent();

    private Input<Integer> version = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even for null, so birthday(null) sends an
     * explicit null, whereas never calling it omits the field.
     */
    public Builder birthday(@Nullable Date birthday) {
      this.birthday = Input.fromNullable(birthday);
      return this;
    }

    public Builder dryRun(@Nullable Boolean dryRun) {
      this.dryRun = Input.fromNullable(dryRun);
      return this;
    }

    public Builder email(@NotNull String email) {
      this.email = email;
      return this;
    }

    public Builder password(@Nullable String password) {
      this.password = Input.fromNullable(password);
      return this;
    }

    public Builder recaptchaToken(@Nullable String recaptchaToken) {
      this.recaptchaToken = Input.fromNullable(recaptchaToken);
      return this;
    }

    public Builder version(@Nullable Integer version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * The ...Input setters replace the whole wrapper; for example, passing Input.absent() clears a
     * field set earlier. A null wrapper is rejected immediately rather than at build().
     */
    public Builder birthdayInput(@NotNull Input<Date> birthday) {
      this.birthday = Utils.checkNotNull(birthday, "birthday == null");
      return this;
    }

    public Builder dryRunInput(@NotNull Input<Boolean> dryRun) {
      this.dryRun = Utils.checkNotNull(dryRun, "dryRun == null");
      return this;
    }

    public Builder passwordInput(@NotNull Input<String> password) {
      this.password = Utils.checkNotNull(password, "password == null");
      return this;
    }

    public Builder recaptchaTokenInput(@NotNull Input<String> recaptchaToken) {
      this.recaptchaToken = Utils.checkNotNull(recaptchaToken, "recaptchaToken == null");
      return this;
    }

    public Builder versionInput(@NotNull Input<Integer> version) {
      this.version = Utils.checkNotNull(version, "version == null");
      return this;
    }

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Only email needs checking here: the optional fields can never hold a null wrapper, because
     * they start absent and their ...Input setters refuse null.
     */
    public CreateUserInput build() {
      Utils.checkNotNull(email, "email == null");
      return new CreateUserInput(birthday, dryRun, email, password, recaptchaToken, version, clientMutationId);
    }
  }
}
