/*
 * Input for clearing the watch-later list. Its only field is an optional client mutation id, so a
 * Builder that is never given one builds an object whose marshaller writes no fields at all.
 * build() performs no checks, since every field starts with a non-null absent wrapper.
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

public final class ClearWatchLaterVideosInput implements InputType {
  /**
   * Defaults to absent; clientMutationId() then returns null, the same as it does for an explicit
   * null.
   */
  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  ClearWatchLaterVideosInput(Input<String> clientMutationId) {
    this.clientMutationId = clientMutationId;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // When the field is absent, this method writes nothing.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With a single field the hash is 1000003 XOR the wrapper's hash. For example, if the
      // wrapper hashed to 0, the result would be 1000003.
      int h = 1;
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
    // The class is final, so instanceof matches only this exact type and no subclass can make
    // equality one-sided.
    if (o instanceof ClearWatchLaterVideosInput) {
      ClearWatchLaterVideosInput that = (ClearWatchLaterVideosInput) o;
      return this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, so even a null argument marks the field as set and
     * it is sent as an explicit null.
     */
    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ClearWatchLaterVideosInput build() {
      return new ClearWatchLaterVideosInput(clientMutationId);
    }
  }
}
