/*
 * Immutable input for a remove-watch-later mutation, made of a required video id and an optional
 * client mutation id. A caller creates it through builder(), sets values, and calls build(), which
 * fails on a null video id. The object's marshaller() then emits videoXid, plus clientMutationId
 * when that Input is defined. Value equality and a cached hash cover both fields.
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

public final class RemoveWatchLaterVideoInput implements InputType {
  @NotNull
  private final String videoXid;

  private final Input<String> clientMutationId;

  /**
   * This field and the flag below are volatile, so a cache written by one thread becomes visible
   * to others without locking.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  RemoveWatchLaterVideoInput(@NotNull String videoXid, Input<String> clientMutationId) {
    this.videoXid = videoXid;
    this.clientMutationId = clientMutationId;
  }

  @NotNull
  public String videoXid() {
    return this.videoXid;
  }

  @Nullable
  public String clientMutationId() {
    // Yields the raw value only. Whether the id was ever set is visible to marshal but not through
    // this getter.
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
      h ^= videoXid.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      $hashCode = h;
      // Set after $hashCode, so the volatile write of this flag publishes the hash written just
      // before it.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoveWatchLaterVideoInput) {
      RemoveWatchLaterVideoInput that = (RemoveWatchLaterVideoInput) o;
      return this.videoXid.equals(that.videoXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String videoXid;

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Accepts null without complaint; a missing id surfaces only when build() runs.
     */
    public Builder videoXid(@NotNull String videoXid) {
      this.videoXid = videoXid;
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      // A null Input is refused immediately with "clientMutationId == null", unlike the String
      // setter.
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RemoveWatchLaterVideoInput build() {
      Utils.checkNotNull(videoXid, "videoXid == null");
      return new RemoveWatchLaterVideoInput(videoXid, clientMutationId);
    }
  }
}
