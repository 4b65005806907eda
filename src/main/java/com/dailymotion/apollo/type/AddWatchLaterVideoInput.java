/*
 * Carries what is needed to add a video to the watch-later list: one required video id and an
 * optional client mutation id, serialized as GraphQL input fields. A Builder collects the values,
 * build() checks the id, and the immutable result's marshaller writes the id first and the
 * mutation id only when it was set. Equality and the cached hash cover both fields.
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

public final class AddWatchLaterVideoInput implements InputType {
  @NotNull
  private final String videoXid;

  private final Input<String> clientMutationId;

  /**
   * Filled lazily by hashCode(). It is volatile so that the stored value and its flag become
   * visible to other threads.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  AddWatchLaterVideoInput(@NotNull String videoXid, Input<String> clientMutationId) {
    this.videoXid = videoXid;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String videoXid() {
    return this.videoXid;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("videoXid", videoXid);

        // Only a defined Input is written. Calling clientMutationId(null) on the Builder makes the
        // field defined with a null value, whereas never calling it leaves the key out.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same per-field multiply-by-1000003-then-XOR scheme as the other inputs, with
      // wrapping int arithmetic.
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
    if (o instanceof AddWatchLaterVideoInput) {
      AddWatchLaterVideoInput that = (AddWatchLaterVideoInput) o;
      return this.videoXid.equals(that.videoXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String videoXid;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder videoXid(@NotNull String videoXid) {
      this.videoXid = videoXid;
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Takes a ready-made wrapper, so a caller can pass Input.absent() to undo an earlier
     * clientMutationId call. A null wrapper is rejected at once, not at build().
     */
    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public AddWatchLaterVideoInput build() {
      // videoXid has no default, so build() fails here unless a non-null id was given.
      Utils.checkNotNull(videoXid, "videoXid == null");
      return new AddWatchLaterVideoInput(videoXid, clientMutationId);
    }
  }
}
