/*
 * Holds the argument for unliking a video: a required videoXid and an optional clientMutationId.
 * Values flow from the Builder through build(), which checks videoXid, into final fields.
 * marshaller() then sends them to a GraphQL input writer, writing clientMutationId only when its
 * Input is defined. hashCode is computed once and cached, and it agrees with equals because both
 * use the same two fields.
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
public final class UnlikeVideoInput implements InputType {
  private final @NotNull String videoXid;

  /**
   * A unique identifier for the client performing the mutation.
   */
  private final Input<String> clientMutationId;

  /**
   * Cached result of hashCode(). The volatile flag is set last, which publishes the value to other
   * threads.
   */
  private volatile int $hashCode;
  private volatile boolean $hashCodeMemoized;

  /**
   * Does no null checks; callers are expected to go through Builder.build().
   */
  UnlikeVideoInput(@NotNull String videoXid, Input<String> clientMutationId) {
    this.videoXid = videoXid;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String videoXid() {
    return this.videoXid;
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
        writer.writeString("videoXid", videoXid);
        // When clientMutationId is absent, the whole field is left out of the written input.
        if (UnlikeVideoInput.this.clientMutationId.defined) {
          writer.writeString("clientMutationId", UnlikeVideoInput.this.clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Runs only until the flag is set. With a videoXid hashing to 97 the first round yields 999970
    // (1000003 ^ 97); concurrent first calls compute the same number because the fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= videoXid.hashCode();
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
    if (o instanceof UnlikeVideoInput) {
      UnlikeVideoInput that = (UnlikeVideoInput) o;
      // Compares videoXid by string value and clientMutationId as a whole Input.
      return this.videoXid.equals(that.videoXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String videoXid;

    /**
     * Absent unless a setter replaces it.
     */
    private Input<String> clientMutationId = Input.<String>absent();

    Builder() {
    }

    public Builder videoXid(@NotNull String videoXid) {
      this.videoXid = videoXid;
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
      // Rejects a null Input with the given message; the wrapper is otherwise kept exactly as
      // passed.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public UnlikeVideoInput build() {
      // videoXid is the only value build requires.
      Utils.checkNotNull(videoXid, "videoXid == null");
      return new UnlikeVideoInput(videoXid, clientMutationId);
    }
  }
}
