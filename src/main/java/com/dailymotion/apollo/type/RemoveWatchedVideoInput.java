/*
 * Models the arguments of a remove-watched-video mutation as an immutable InputType, with a
 * required video id and an optional client mutation id. Builder holds the values until build(),
 * which verifies the video id. marshaller() returns a writer callback that reads the object's
 * final fields each time it runs. The optional id is an Input so marshalling can omit it when it
 * is undefined.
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

public final class RemoveWatchedVideoInput implements InputType {
  @NotNull
  private final String videoXid;

  private final Input<String> clientMutationId;

  /**
   * Stays 0 until hashCode() first runs; the flag, not this value, says whether the cache is
   * valid.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  RemoveWatchedVideoInput(@NotNull String videoXid, Input<String> clientMutationId) {
    this.videoXid = videoXid;
    this.clientMutationId = clientMutationId;
  }

  @NotNull
  public String videoXid() {
    return this.videoXid;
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
    // Each call returns a new anonymous marshaller that reads this object's final fields, so every
    // run writes the same values.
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
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RemoveWatchedVideoInput) {
      // Only another RemoveWatchedVideoInput can match; any other type, null included, falls
      // through to false.
      RemoveWatchedVideoInput that = (RemoveWatchedVideoInput) o;
      return this.videoXid.equals(that.videoXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String videoXid;

    /**
     * Defaults to absent, so an unset id is omitted from the output rather than written.
     */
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

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public RemoveWatchedVideoInput build() {
      Utils.checkNotNull(videoXid, "videoXid == null");
      return new RemoveWatchedVideoInput(videoXid, clientMutationId);
    }
  }
}
