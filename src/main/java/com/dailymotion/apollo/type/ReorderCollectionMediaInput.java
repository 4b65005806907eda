/*
 * Holds the arguments of a reorder-collection-media mutation: a collection id, a media id, a
 * target media id and an optional client mutation id. Builder collects them, and build() checks
 * the three required ids in order before calling the package-private constructor. The resulting
 * immutable object writes the three ids through marshaller(), adding clientMutationId only when
 * its Input is defined. equals and a cached hashCode are based on all four fields.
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

public final class ReorderCollectionMediaInput implements InputType {
  @NotNull
  private final String collectionXid;

  @NotNull
  private final String mediaXid;

  @NotNull
  private final String targetMediaXid;

  /**
   * The only field that may be left unset. It is wrapped in an Input so that absence can be
   * detected during marshalling.
   */
  private final Input<String> clientMutationId;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  ReorderCollectionMediaInput(@NotNull String collectionXid, @NotNull String mediaXid,
      @NotNull String targetMediaXid, Input<String> clientMutationId) {
    this.collectionXid = collectionXid;
    this.mediaXid = mediaXid;
    this.targetMediaXid = targetMediaXid;
    this.clientMutationId = clientMutationId;
  }

  @NotNull
  public String collectionXid() {
    return this.collectionXid;
  }

  @NotNull
  public String mediaXid() {
    return this.mediaXid;
  }

  @NotNull
  public String targetMediaXid() {
    return this.targetMediaXid;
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
        // Key names match the field names and are written in declaration order, with the optional
        // key last.
        writer.writeString("collectionXid", collectionXid);
        writer.writeString("mediaXid", mediaXid);
        writer.writeString("targetMediaXid", targetMediaXid);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Four rounds of multiplying by 1000003 and XORing. For example, the first round turns h
      // from 1 into 1000003 XOR collectionXid.hashCode(), and later rounds wrap on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= collectionXid.hashCode();
      h *= 1000003;
      h ^= mediaXid.hashCode();
      h *= 1000003;
      h ^= targetMediaXid.hashCode();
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
    if (o instanceof ReorderCollectionMediaInput) {
      ReorderCollectionMediaInput that = (ReorderCollectionMediaInput) o;
      return this.collectionXid.equals(that.collectionXid)
       && this.mediaXid.equals(that.mediaXid)
       && this.targetMediaXid.equals(that.targetMediaXid)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    @NotNull
    private String collectionXid;

    @NotNull
    private String mediaXid;

    @NotNull
    private String targetMediaXid;

    /**
     * Absent unless one of the two clientMutationId setters is called.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder collectionXid(@NotNull String collectionXid) {
      this.collectionXid = collectionXid;
      return this;
    }

    public Builder mediaXid(@NotNull String mediaXid) {
      this.mediaXid = mediaXid;
      return this;
    }

    public Builder targetMediaXid(@NotNull String targetMediaXid) {
      this.targetMediaXid = targetMediaXid;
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

    public ReorderCollectionMediaInput build() {
      // The checks stop at the first null, so a builder missing both mediaXid and targetMediaXid
      // reports only mediaXid.
      Utils.checkNotNull(collectionXid, "collectionXid == null");
      Utils.checkNotNull(mediaXid, "mediaXid == null");
      Utils.checkNotNull(targetMediaXid, "targetMediaXid == null");
      // The setters replace the builder's field references rather than changing the objects they
      // point to, so later builder calls do not affect an instance that has already been built.
      return new ReorderCollectionMediaInput(collectionXid, mediaXid, targetMediaXid, clientMutationId);
    }
  }
}
