/*
 * Holds the e-mail notification switches and a client mutation id for a GraphQL input object.
 * Callers fill it through the nested Builder, and marshaller() writes it out. Each value sits in
 * an Input wrapper, so a field never set stays absent and is left out of the output, while a field
 * set to null is still sent. After build() the fields are final; hashCode is computed once and
 * cached, and equals compares the seven wrappers in turn.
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

public final class UpdateNotificationSettingsEmailInput implements InputType {
  private final @NotNull Input<Boolean> remindUnwatchedVideos;

  private final @NotNull Input<Boolean> tips;

  private final @NotNull Input<Boolean> videoDigest;

  private final @NotNull Input<Boolean> followingChannelStartsLive;

  private final @NotNull Input<Boolean> followingChannelUploadsVideo;

  private final @NotNull Input<Boolean> productUpdates;

  private final @NotNull Input<String> clientMutationId;

  /**
   * Cache for hashCode(); these are the only non-final fields, and they are filled on the first
   * call.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code gets instances only through builder() and build(), which pass
   * the wrappers as they are.
   */
  UpdateNotificationSettingsEmailInput(@NotNull Input<Boolean> remindUnwatchedVideos,
      @NotNull Input<Boolean> tips, @NotNull Input<Boolean> videoDigest,
      @NotNull Input<Boolean> followingChannelStartsLive,
      @NotNull Input<Boolean> followingChannelUploadsVideo, @NotNull Input<Boolean> productUpdates,
      @NotNull Input<String> clientMutationId) {
    this.remindUnwatchedVideos = remindUnwatchedVideos;
    this.tips = tips;
    this.videoDigest = videoDigest;
    this.followingChannelStartsLive = followingChannelStartsLive;
    this.followingChannelUploadsVideo = followingChannelUploadsVideo;
    this.productUpdates = productUpdates;
    this.clientMutationId = clientMutationId;
  }

  /**
   * Yields null both when the field was never set and when it was set to null, so callers cannot
   * tell the two apart through this getter.
   */
  public @Nullable Boolean remindUnwatchedVideos() {
    return this.remindUnwatchedVideos.value;
  }

  public @Nullable Boolean tips() {
    return this.tips.value;
  }

  public @Nullable Boolean videoDigest() {
    return this.videoDigest.value;
  }

  public @Nullable Boolean followingChannelStartsLive() {
    return this.followingChannelStartsLive.value;
  }

  public @Nullable Boolean followingChannelUploadsVideo() {
    return this.followingChannelUploadsVideo.value;
  }

  public @Nullable Boolean productUpdates() {
    return this.productUpdates.value;
  }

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
        // Only wrappers marked defined are written, in declaration order, and a defined wrapper
        // whose value is null is still passed on. For example, builder().tips(false).build()
        // writes just "tips", and the other six names never appear.
        if (remindUnwatchedVideos.defined) {
          writer.writeBoolean("remindUnwatchedVideos", remindUnwatchedVideos.value);
        }
        if (tips.defined) {
          writer.writeBoolean("tips", tips.value);
        }
        if (videoDigest.defined) {
          writer.writeBoolean("videoDigest", videoDigest.value);
        }
        if (followingChannelStartsLive.defined) {
          writer.writeBoolean("followingChannelStartsLive", followingChannelStartsLive.value);
        }
        if (followingChannelUploadsVideo.defined) {
          writer.writeBoolean("followingChannelUploadsVideo", followingChannelUploadsVideo.value);
        }
        if (productUpdates.defined) {
          writer.writeBoolean("productUpdates", productUpdates.value);
        }
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The fields feeding the hash are final, so computing it once stays valid. Two threads racing
    // here compute the same value, so a repeated computation does no harm.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in one wrapper's hash, so field order
      // matters. The first step turns h = 1 into 1000003 before the first XOR; int overflow in
      // later steps simply wraps.
      h *= 1000003;
      h ^= remindUnwatchedVideos.hashCode();
      h *= 1000003;
      h ^= tips.hashCode();
      h *= 1000003;
      h ^= videoDigest.hashCode();
      h *= 1000003;
      h ^= followingChannelStartsLive.hashCode();
      h *= 1000003;
      h ^= followingChannelUploadsVideo.hashCode();
      h *= 1000003;
      h ^= productUpdates.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the volatile flag as true
      // also sees the finished hash.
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
    // Equality is delegated to each Input wrapper and stops at the first field that differs; a
    // subclass cannot match because the class is final.
    if (o instanceof UpdateNotificationSettingsEmailInput) {
      UpdateNotificationSettingsEmailInput that = (UpdateNotificationSettingsEmailInput) o;
      return this.remindUnwatchedVideos.equals(that.remindUnwatchedVideos)
       && this.tips.equals(that.tips)
       && this.videoDigest.equals(that.videoDigest)
       && this.followingChannelStartsLive.equals(that.followingChannelStartsLive)
       && this.followingChannelUploadsVideo.equals(that.followingChannelUploadsVideo)
       && this.productUpdates.equals(that.productUpdates)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so anything the caller never touches is omitted when the built
     * object is marshalled.
     */
    private @NotNull Input<Boolean> remindUnwatchedVideos = Input.absent();

    private @NotNull Input<Boolean> tips = Input.absent();

    private @NotNull Input<Boolean> videoDigest = Input.absent();

    private @NotNull Input<Boolean> followingChannelStartsLive = Input.absent();

    private @NotNull Input<Boolean> followingChannelUploadsVideo = Input.absent();

    private @NotNull Input<Boolean> productUpdates = Input.absent();

    private @NotNull Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder remindUnwatchedVideos(@Nullable Boolean remindUnwatchedVideos) {
      // Input.fromNullable marks the field defined even for a null argument, so passing null sends
      // an explicit null instead of leaving the field out.
      this.remindUnwatchedVideos = Input.fromNullable(remindUnwatchedVideos);
      return this;
    }

    public Builder tips(@Nullable Boolean tips) {
      this.tips = Input.fromNullable(tips);
      return this;
    }

    public Builder videoDigest(@Nullable Boolean videoDigest) {
      this.videoDigest = Input.fromNullable(videoDigest);
      return this;
    }

    public Builder followingChannelStartsLive(@Nullable Boolean followingChannelStartsLive) {
      this.followingChannelStartsLive = Input.fromNullable(followingChannelStartsLive);
      return this;
    }

    public Builder followingChannelUploadsVideo(@Nullable Boolean followingChannelUploadsVideo) {
      this.followingChannelUploadsVideo = Input.fromNullable(followingChannelUploadsVideo);
      return this;
    }

    public Builder productUpdates(@Nullable Boolean productUpdates) {
      this.productUpdates = Input.fromNullable(productUpdates);
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder remindUnwatchedVideosInput(@NotNull Input<Boolean> remindUnwatchedVideos) {
      // The Input-taking setters accept any wrapper, including Input.absent() to undo an earlier
      // set. A null wrapper is rejected with a NullPointerException carrying the given message.
      this.remindUnwatchedVideos = Utils.checkNotNull(remindUnwatchedVideos, "remindUnwatchedVideos == null");
      return this;
    }

    public Builder tipsInput(@NotNull Input<Boolean> tips) {
      this.tips = Utils.checkNotNull(tips, "tips == null");
      return this;
    }

    public Builder videoDigestInput(@NotNull Input<Boolean> videoDigest) {
      this.videoDigest = Utils.checkNotNull(videoDigest, "videoDigest == null");
      return this;
    }

    public Builder followingChannelStartsLiveInput(
        @NotNull Input<Boolean> followingChannelStartsLive) {
      this.followingChannelStartsLive = Utils.checkNotNull(followingChannelStartsLive, "followingChannelStartsLive == null");
      return this;
    }

    public Builder followingChannelUploadsVideoInput(
        @NotNull Input<Boolean> followingChannelUploadsVideo) {
      this.followingChannelUploadsVideo = Utils.checkNotNull(followingChannelUploadsVideo, "followingChannelUploadsVideo == null");
      return this;
    }

    public Builder productUpdatesInput(@NotNull Input<Boolean> productUpdates) {
      this.productUpdates = Utils.checkNotNull(productUpdates, "productUpdates == null");
      return this;
    }

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Passes the current wrappers straight in; the builder can keep being changed and reused for
     * further instances.
     */
    public UpdateNotificationSettingsEmailInput build() {
      return new UpdateNotificationSettingsEmailInput(remindUnwatchedVideos, tips, videoDigest, followingChannelStartsLive, followingChannelUploadsVideo, productUpdates, clientMutationId);
    }
  }
}
