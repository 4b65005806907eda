/*
 * Collects the arguments for updating a collection: a required collectionXid and optional name,
 * description and clientMutationId. The Builder starts every optional field absent, build()
 * rejects a missing collectionXid, and the built object cannot be changed. marshaller() writes
 * collectionXid first and then each optional field only when its Input is defined, so a caller can
 * send any subset of name and description. hashCode is cached, and both it and equals span all
 * four fields.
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
public final class UpdateCollectionInput implements InputType {
  private final @NotNull String collectionXid;

  private final Input<String> name;

  private final Input<String> description;

  /**
   * A unique identifier for the client performing the mutation.
   */
  private final Input<String> clientMutationId;

  /**
   * Memoized hash guarded by a volatile flag. Because the flag is written after $hashCode, a
   * reader seeing the flag also sees the hash.
   */
  private volatile int $hashCode;
  private volatile boolean $hashCodeMemoized;

  /**
   * Package-private and unchecked; Builder.build() is where a null collectionXid is caught.
   */
  UpdateCollectionInput(@NotNull String collectionXid, Input<String> name, Input<String> description, Input<String> clientMutationId) {
    this.collectionXid = collectionXid;
    this.name = name;
    this.description = description;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String collectionXid() {
    return this.collectionXid;
  }

  /**
   * Returns only the wrapped value; whether name was defined is not exposed here.
   */
  public @Nullable String name() {
    return this.name.value;
  }

  public @Nullable String description() {
    return this.description.value;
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
        // collectionXid is written unconditionally. The optional fields follow in a fixed order,
        // each guarded by its defined flag.
        writer.writeString("collectionXid", collectionXid);
        // Leaving name absent omits it from the written fields entirely, which is different from
        // sending it with a value.
        if (UpdateCollectionInput.this.name.defined) {
          writer.writeString("name", UpdateCollectionInput.this.name.value);
        }
        if (UpdateCollectionInput.this.description.defined) {
          writer.writeString("description", UpdateCollectionInput.this.description.value);
        }
        if (UpdateCollectionInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UpdateCollectionInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Four rounds of multiply-by-1000003 and XOR, one per field. A collectionXid hashing to 97
    // gives 999970 after the first round, and later multiplications wrap on int overflow. Because
    // the fields are final, racing first callers store the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= collectionXid.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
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
    if (o instanceof UpdateCollectionInput) {
      UpdateCollectionInput that = (UpdateCollectionInput) o;
      // All four fields must match, and the optional ones are compared as Input wrappers through
      // Input.equals.
      return this.collectionXid.equals(that.collectionXid)
       && this.name.equals(that.name)
       && this.description.equals(that.description)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String collectionXid;

    /**
     * The optional fields default to absent, so build() with only collectionXid set produces an
     * input that writes collectionXid alone.
     */
    private Input<String> name = Input.<String>absent();

    private Input<String> description = Input.<String>absent();

    private Input<String> clientMutationId = Input.<String>absent();

    Builder() {
    }

    public Builder collectionXid(@NotNull String collectionXid) {
      this.collectionXid = collectionXid;
      return this;
    }

    public Builder name(@Nullable String name) {
      this.name = Input.fromNullable(name);
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = Input.fromNullable(description);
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
     * Takes a ready-made Input so the caller decides its defined state; a null wrapper is rejected
     * here with the given message.
     */
    public Builder nameInput(@NotNull Input<String> name) {
      this.name = Utils.checkNotNull(name, "name == null");
      return this;
    }

    public Builder descriptionInput(@NotNull Input<String> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    /**
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UpdateCollectionInput build() {
      // Only collectionXid is checked, so an update that changes neither name nor description
      // still builds.
      Utils.checkNotNull(collectionXid, "collectionXid == null");
      return new UpdateCollectionInput(collectionXid, name, description, clientMutationId);
    }
  }
}
