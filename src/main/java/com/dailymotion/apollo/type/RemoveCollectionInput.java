/*
 * Packages the arguments of a remove-collection mutation into an immutable InputType: a required
 * collection id and an optional client mutation id. Construction goes through Builder, whose
 * build() refuses a null collection id. Marshal then writes the collection id unconditionally and
 * the mutation id only when its Input is defined. equals and hashCode combine both fields, and the
 * hash is cached after its first computation.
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

public final class RemoveCollectionInput implements InputType {
  @NotNull
  private final String collectionXid;

  /**
   * Non-null when the object comes from the Builder, because the Builder starts it as
   * Input.absent() and clientMutationIdInput rejects null.
   */
  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * This constructor is package-private and performs no checks. Code in this package that bypasses
   * the Builder must pass non-null arguments itself, or hashCode and equals will fail later.
   */
  RemoveCollectionInput(@NotNull String collectionXid, Input<String> clientMutationId) {
    this.collectionXid = collectionXid;
    this.clientMutationId = clientMutationId;
  }

  @NotNull
  public String collectionXid() {
    return this.collectionXid;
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
        writer.writeString("collectionXid", collectionXid);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // A race only repeats the computation: every field is final, so both threads arrive at the
    // same h.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= collectionXid.hashCode();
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
    if (o instanceof RemoveCollectionInput) {
      RemoveCollectionInput that = (RemoveCollectionInput) o;
      return this.collectionXid.equals(that.collectionXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String collectionXid;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder collectionXid(@NotNull String collectionXid) {
      this.collectionXid = collectionXid;
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      // Wraps the plain string with Input.fromNullable. clientMutationIdInput instead stores an
      // Input made by the caller, such as Input.absent() to undo an earlier call.
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RemoveCollectionInput build() {
      Utils.checkNotNull(collectionXid, "collectionXid == null");
      return new RemoveCollectionInput(collectionXid, clientMutationId);
    }
  }
}
