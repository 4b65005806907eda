/*
 * Packages the argument for unfollowing a channel: a required channelXid and an optional
 * clientMutationId. The Builder collects them, build() rejects a missing channelXid, and
 * marshaller() writes channelXid and, only if defined, clientMutationId to a GraphQL input writer.
 * Equality and the cached hash both use the two fields.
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
public final class UnfollowChannelInput implements InputType {
  private final @NotNull String channelXid;

  /**
   * A unique identifier for the client performing the mutation.
   */
  private final Input<String> clientMutationId;

  /**
   * Memo for hashCode(); the flag is volatile and is written after the value, so a set flag
   * guarantees the value is visible.
   */
  private volatile int $hashCode;
  private volatile boolean $hashCodeMemoized;

  /**
   * No validation here; Builder.build() is the step that rejects a null channelXid.
   */
  UnfollowChannelInput(@NotNull String channelXid, Input<String> clientMutationId) {
    this.channelXid = channelXid;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String channelXid() {
    return this.channelXid;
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
        writer.writeString("channelXid", channelXid);
        // An absent clientMutationId produces no field at all.
        if (UnfollowChannelInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UnfollowChannelInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two rounds: h = 1 * 1000003, XOR channelXid's hash, multiply again, XOR the Input's hash. A
    // channelXid hashing to 97 gives 999970 after the first round.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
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
    if (o instanceof UnfollowChannelInput) {
      UnfollowChannelInput that = (UnfollowChannelInput) o;
      // Compares clientMutationId as an Input wrapper, so its defined state takes part through
      // Input.equals.
      return this.channelXid.equals(that.channelXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String channelXid;

    /**
     * Defaults to absent, so unless set the marshaller writes channelXid alone.
     */
    private Input<String> clientMutationId = Input.<String>absent();

    Builder() {
    }

    public Builder channelXid(@NotNull String channelXid) {
      this.channelXid = channelXid;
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
     * A unique identifier for the client performing the mutation.
     */
    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      // Accepts a caller-built Input and rejects a null wrapper immediately with the given
      // message.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UnfollowChannelInput build() {
      // The only required value; if it is still null, build throws and no object is created.
      Utils.checkNotNull(channelXid, "channelXid == null");
      return new UnfollowChannelInput(channelXid, clientMutationId);
    }
  }
}
