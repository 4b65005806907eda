/*
 * Builds and serializes the input for following a topic: a required topicXid string plus an
 * optional clientMutationId. The Builder's topicXid starts null and is checked only in build(), so
 * every instance from the Builder carries a non-null id. The marshaller always writes topicXid and
 * writes clientMutationId only when it was defined.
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

public final class FollowTopicInput implements InputType {
  private final @NotNull String topicXid;

  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  FollowTopicInput(@NotNull String topicXid, Input<String> clientMutationId) {
    this.topicXid = topicXid;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String topicXid() {
    return this.topicXid;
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
        // topicXid is stored as a bare String, so it is written on every call with no defined
        // check.
        writer.writeString("topicXid", topicXid);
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
      // Calls topicXid.hashCode() without a null guard, relying on the check in build().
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
    if (o instanceof FollowTopicInput) {
      FollowTopicInput that = (FollowTopicInput) o;
      // Both fields must be equal. Arguments that are null or of another type fall through to
      // false.
      return this.topicXid.equals(that.topicXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String topicXid;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Accepts any value, including null; a missing id is caught only when build() runs.
     */
    public Builder topicXid(@NotNull String topicXid) {
      this.topicXid = topicXid;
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
      // A null Input is rejected here with checkNotNull's message, while an absent Input simply
      // keeps clientMutationId out of the output.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public FollowTopicInput build() {
      // Throws with the message topicXid == null if the id is missing, before the constructor
      // runs.
      Utils.checkNotNull(topicXid, "topicXid == null");
      return new FollowTopicInput(topicXid, clientMutationId);
    }
  }
}
