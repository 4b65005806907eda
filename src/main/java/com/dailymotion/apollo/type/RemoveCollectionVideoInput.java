/*
 * Immutable argument object for removing a video from a collection. It holds two required ids and
 * an optional client mutation id. Builder gathers the values, and build() checks both required
 * ids, collection id first, before the package-private constructor runs. marshaller() then writes
 * the ids in declaration order and adds the mutation id only when its Input is defined. equals and
 * hashCode use all three fields, and the hash is cached after the first call.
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

public final class RemoveCollectionVideoInput implements InputType {
  @NotNull
  private final String collectionXid;

  @NotNull
  private final String videoXid;

  /**
   * The defined flag of this Input, not its value, decides whether marshal writes the key.
   */
  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  RemoveCollectionVideoInput(@NotNull String collectionXid, @NotNull String videoXid,
      Input<String> clientMutationId) {
    this.collectionXid = collectionXid;
    this.videoXid = videoXid;
    this.clientMutationId = clientMutationId;
  }

  @NotNull
  public String collectionXid() {
    return this.collectionXid;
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
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Both required ids are written on every call; when the Builder was used, build() has
        // already ensured they are non-null.
        writer.writeString("collectionXid", collectionXid);
        writer.writeString("videoXid", videoXid);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // With three fields the pattern runs three rounds of multiplying by 1000003 and then XORing in
    // a field hash, so the position of each field affects the result.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= collectionXid.hashCode();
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
    if (o instanceof RemoveCollectionVideoInput) {
      RemoveCollectionVideoInput that = (RemoveCollectionVideoInput) o;
      return this.collectionXid.equals(that.collectionXid)
       && this.videoXid.equals(that.videoXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String collectionXid;

    @NotNull
    private String videoXid;

    /**
     * Starts absent, so an instance built without setting an id serializes without
     * clientMutationId.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder collectionXid(@NotNull String collectionXid) {
      this.collectionXid = collectionXid;
      return this;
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

    public RemoveCollectionVideoInput build() {
      // The checks run in this order, so when both ids are missing the message names
      // collectionXid.
      Utils.checkNotNull(collectionXid, "collectionXid == null");
      Utils.checkNotNull(videoXid, "videoXid == null");
      return new RemoveCollectionVideoInput(collectionXid, videoXid, clientMutationId);
    }
  }
}
