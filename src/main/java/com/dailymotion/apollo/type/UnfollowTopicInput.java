/*
 * Wraps the argument for unfollowing a topic: a required topicXid and an optional
 * clientMutationId. Callers fill a Builder, build() rejects a missing topicXid, and the result
 * cannot be changed. marshaller() writes topicXid every time and clientMutationId only when its
 * Input is defined. equals and the lazily cached hashCode both depend on exactly these two fields.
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
 * Unfollow topic input
 */
public final class UnfollowTopicInput implements InputType {
  private final @NotNull String topicXid;

  /**
   * A unique identifier for the client performing the mutation.
   */
  private final Input<String> clientMutationId;

  /**
   * Hash cache. Both fields are volatile, and the flag is written second, so seeing it true
   * implies the hash is already stored.
   */
  private volatile int $hashCode;
  private volatile boolean $hashCodeMemoized;

  /**
   * Leaves validation to Builder.build(); a direct call from this package can pass any value.
   */
  UnfollowTopicInput(@NotNull String topicXid, Input<String> clientMutationId) {
    this.topicXid = topicXid;
    this.clientMutationId = clientMutationId;
  }

  /**
   * Topic xid
   */
  public @NotNull String topicXid() {
    return this.topicXid;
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
        writer.writeString("topicXid", topicXid);
        // Skipped when clientMutationId was left absent, so the written input then holds topicXid
        // only.
        if (UnfollowTopicInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UnfollowTopicInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computes the hash on first use only. With a topicXid hashing to 97, the value after the
    // first XOR is 1000003 ^ 97 = 999970; products overflow and wrap as plain int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= topicXid.hashCode();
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
    if (o instanceof UnfollowTopicInput) {
      UnfollowTopicInput that = (UnfollowTopicInput) o;
      // Both fields must match; the Input wrapper is compared through its own equals.
      return this.topicXid.equals(that.topicXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String topicXid;

    /**
     * Absent by default; only clientMutationId() or clientMutationIdInput() changes it.
     */
    private Input<String> clientMutationId = Input.<String>absent();

    Builder() {
    }

    /**
     * Topic xid
     */
    public Builder topicXid(@NotNull String topicXid) {
      this.topicXid = topicXid;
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
      // Stores the caller's Input as given, after rejecting a null wrapper.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UnfollowTopicInput build() {
      // Fails with "topicXid == null" if topicXid was never set or was set to null.
      Utils.checkNotNull(topicXid, "topicXid == null");
      return new UnfollowTopicInput(topicXid, clientMutationId);
    }
  }
}
