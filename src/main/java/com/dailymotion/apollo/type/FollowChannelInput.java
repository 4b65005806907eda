/*
 * Builds and serializes the input for following a channel: a required channelXid string and an
 * optional clientMutationId. The Builder holds channelXid as a plain nullable field, and build()
 * refuses to proceed while it is null. The marshaller writes channelXid unconditionally and adds
 * clientMutationId only if the Builder defined it, including as an explicit null.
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

public final class FollowChannelInput implements InputType {
  private final @NotNull String channelXid;

  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  FollowChannelInput(@NotNull String channelXid, Input<String> clientMutationId) {
    this.channelXid = channelXid;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String channelXid() {
    return this.channelXid;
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
        // channelXid has no Input wrapper and no defined flag, so it is written on every marshal
        // call.
        writer.writeString("channelXid", channelXid);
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
      // Dereferences channelXid directly, which depends on build() having rejected a null value.
      h ^= channelXid.hashCode();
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
    if (o instanceof FollowChannelInput) {
      FollowChannelInput that = (FollowChannelInput) o;
      // A null or foreign argument fails the instanceof test and returns false. Otherwise both
      // fields must match.
      return this.channelXid.equals(that.channelXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String channelXid;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * No null check happens in the setter; the requirement is enforced later in build().
     */
    public Builder channelXid(@NotNull String channelXid) {
      this.channelXid = channelXid;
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
      // Rejects a null Input object immediately. An absent Input is accepted and leaves the field
      // out of the marshalled input.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public FollowChannelInput build() {
      // Throws with the message channelXid == null when the id was never supplied, so no instance
      // without one is created.
      Utils.checkNotNull(channelXid, "channelXid == null");
      return new FollowChannelInput(channelXid, clientMutationId);
    }
  }
}
