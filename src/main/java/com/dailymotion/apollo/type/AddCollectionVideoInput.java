/*
 * Holds the arguments for adding one video to a collection: two required string ids and an
 * optional client mutation id, written out as GraphQL input fields. Callers fill a Builder and
 * call build(), which rejects a missing id, and get back an immutable object whose marshaller is
 * later given an InputFieldWriter. Optional values are wrapped in Input, so a field that was never
 * set is left out of the request and stays distinct from one set to null.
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

public final class AddCollectionVideoInput implements InputType {
  @NotNull
  private final String collectionXid;

  @NotNull
  private final String videoXid;

  private final Input<String> clientMutationId;

  /**
   * Cache for hashCode(). The flag is set only after the value is stored, so a thread that sees
   * the flag also sees the hash. Two threads may both compute it, and both store the same number
   * because the fields are final strings and an unchanging wrapper.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside the package instances come only from Builder.build(), which has
   * already checked both ids for null.
   */
  AddCollectionVideoInput(@NotNull String collectionXid, @NotNull String videoXid,
      Input<String> clientMutationId) {
    this.collectionXid = collectionXid;
    this.videoXid = videoXid;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String collectionXid() {
    return this.collectionXid;
  }

  public @NotNull String videoXid() {
    return this.videoXid;
  }

  /**
   * Returns null both when the field was never set and when it was set to null; only the
   * marshaller tells the two apart, through the defined flag.
   */
  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Required fields are always written, in this order, before the optional one.
        writer.writeString("collectionXid", collectionXid);

        writer.writeString("videoXid", videoXid);

        // An absent Input writes nothing, so the key is missing from the request. A defined one
        // passes its value to the writer, even when that value is null.
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiplies by 1000003 and XORs in each field's hash, with 32-bit int arithmetic that wraps
      // on overflow. For example, the first step gives 1 * 1000003 = 1000003, which is then XORed
      // with the collection id's hash.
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
    if (o instanceof AddCollectionVideoInput) {
      AddCollectionVideoInput that = (AddCollectionVideoInput) o;
      return this.collectionXid.equals(that.collectionXid)
       && this.videoXid.equals(that.videoXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String collectionXid;

    private @NotNull String videoXid;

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

    /**
     * The id setters accept null; the check happens here instead, so a Builder missing either id
     * fails at build time rather than producing an object.
     */
    public AddCollectionVideoInput build() {
      Utils.checkNotNull(collectionXid, "collectionXid == null");
      Utils.checkNotNull(videoXid, "videoXid == null");
      return new AddCollectionVideoInput(collectionXid, videoXid, clientMutationId);
    }
  }
}
