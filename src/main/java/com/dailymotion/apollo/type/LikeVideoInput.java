/*
 * Holds the arguments of a like-video mutation as an immutable value that the GraphQL client
 * writes out through marshaller(). A Builder collects a required video id and an optional client
 * mutation id. Its build() rejects a missing video id before calling the package-private
 * constructor. The optional id stays wrapped in an Input so that marshal can leave it out when it
 * was never set, and equals and hashCode compare that wrapper rather than a bare string.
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

public final class LikeVideoInput implements InputType {
  @NotNull
  private final String videoXid;

  /**
   * Kept as an Input rather than a String so its defined flag is still available when the object
   * is marshalled.
   */
  private final Input<String> clientMutationId;

  /**
   * Cache for hashCode(). It is paired with the flag below so that a real hash of 0 still counts
   * as cached.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  LikeVideoInput(@NotNull String videoXid, Input<String> clientMutationId) {
    this.videoXid = videoXid;
    this.clientMutationId = clientMutationId;
  }

  @NotNull
  public String videoXid() {
    return this.videoXid;
  }

  @Nullable
  public String clientMutationId() {
    // Unwraps the value and drops the defined flag, so this getter cannot show whether the id was
    // ever set.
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
        // An undefined id leaves the key out of the written fields entirely, rather than writing a
        // null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // All fields are final, so threads racing here compute the same value. The hash is written
    // before the volatile flag, so a thread that sees the flag true also sees the stored hash.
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
    if (o instanceof LikeVideoInput) {
      LikeVideoInput that = (LikeVideoInput) o;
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

    public LikeVideoInput build() {
      Utils.checkNotNull(videoXid, "videoXid == null");
      return new LikeVideoInput(videoXid, clientMutationId);
    }
  }
}
