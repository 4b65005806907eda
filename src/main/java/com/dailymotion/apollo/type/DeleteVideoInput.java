/*
 * Builds and serializes the input for a video-deletion mutation: a required xid string plus an
 * optional clientMutationId. The Builder leaves xid null until it is set, and build() rejects a
 * missing xid. The marshaller writes xid every time and writes clientMutationId only when the
 * Builder defined it.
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

public final class DeleteVideoInput implements InputType {
  private final @NotNull String xid;

  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  DeleteVideoInput(@NotNull String xid, Input<String> clientMutationId) {
    this.xid = xid;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String xid() {
    return this.xid;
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
        // xid is a plain String rather than an Input, so it has no defined flag and is written on
        // every marshal.
        writer.writeString("xid", xid);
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
      // Calls xid.hashCode() directly and relies on the non-null check in build().
      h ^= xid.hashCode();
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
    if (o instanceof DeleteVideoInput) {
      DeleteVideoInput that = (DeleteVideoInput) o;
      // xid is compared with String.equals, and clientMutationId is compared through its Input
      // wrapper.
      return this.xid.equals(that.xid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String xid;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Stores the value without checking it. A null here is caught only when build() runs.
     */
    public Builder xid(@NotNull String xid) {
      this.xid = xid;
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Sets the initial value to the input field clientMutationId
     */
    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public DeleteVideoInput build() {
      // Throws with the message xid == null if xid was never set or was set to null, before any
      // instance is created.
      Utils.checkNotNull(xid, "xid == null");
      return new DeleteVideoInput(xid, clientMutationId);
    }
  }
}
