/*
 * Carries the push notification switches and a client mutation id for a GraphQL input object.
 * Values go in through the nested Builder and come out through marshaller(). Each field is an
 * Input wrapper: unset fields stay absent and are skipped when writing, while fields set to null
 * are written as null. Objects are fixed once built, with a lazily cached hashCode and
 * field-by-field equals.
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

public final class UpdateNotificationSettingsPushInput implements InputType {
  private final @NotNull Input<Boolean> remindUnwatchedVideos;

  private final @NotNull Input<Boolean> tips;

  private final @NotNull Input<Boolean> videoDigest;

  private final @NotNull Input<Boolean> followingStartsLive;

  private final @NotNull Input<String> clientMutationId;

  /**
   * Filled on the first hashCode() call; the five wrapper fields never change, so the cached value
   * stays correct.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Package-private; callers reach it only through Builder.build().
   */
  UpdateNotificationSettingsPushInput(@NotNull Input<Boolean> remindUnwatchedVideos,
      @NotNull Input<Boolean> tips, @NotNull Input<Boolean> videoDigest,
      @NotNull Input<Boolean> followingStartsLive, @NotNull Input<String> clientMutationId) {
    this.remindUnwatchedVideos = remindUnwatchedVideos;
    this.tips = tips;
    this.videoDigest = videoDigest;
    this.followingStartsLive = followingStartsLive;
    this.clientMutationId = clientMutationId;
  }

  /**
   * Returns null alike for a field left absent and for one set to null.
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

  public @Nullable Boolean followingStartsLive() {
    return this.followingStartsLive.value;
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
        // Writes each defined wrapper under its field name, including those whose value is null. A
        // builder with only followingStartsLive(true) produces that single entry.
        if (remindUnwatchedVideos.defined) {
          writer.writeBoolean("remindUnwatchedVideos", remindUnwatchedVideos.value);
        }
        if (tips.defined) {
          writer.writeBoolean("tips", tips.value);
        }
        if (videoDigest.defined) {
          writer.writeBoolean("videoDigest", videoDigest.value);
        }
        if (followingStartsLive.defined) {
          writer.writeBoolean("followingStartsLive", followingStartsLive.value);
        }
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // If two threads compute the hash at once they get the same result, so the race only repeats
    // work.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply by 1000003, then XOR in the next wrapper's hash, for all five fields in order;
      // the first multiply gives 1000003 from the start value 1.
      h *= 1000003;
      h ^= remindUnwatchedVideos.hashCode();
      h *= 1000003;
      h ^= tips.hashCode();
      h *= 1000003;
      h ^= videoDigest.hashCode();
      h *= 1000003;
      h ^= followingStartsLive.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      // The value goes in before the volatile flag, so any reader seeing the flag set also reads
      // the stored hash.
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
    // Compares the five wrappers pairwise and returns false at the first mismatch.
    if (o instanceof UpdateNotificationSettingsPushInput) {
      UpdateNotificationSettingsPushInput that = (UpdateNotificationSettingsPushInput) o;
      return this.remindUnwatchedVideos.equals(that.remindUnwatchedVideos)
       && this.tips.equals(that.tips)
       && this.videoDigest.equals(that.videoDigest)
       && this.followingStartsLive.equals(that.followingStartsLive)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Absent by default, so untouched fields are left out of the marshalled output.
     */
    private @NotNull Input<Boolean> remindUnwatchedVideos = Input.absent();

    private @NotNull Input<Boolean> tips = Input.absent();

    private @NotNull Input<Boolean> videoDigest = Input.absent();

    private @NotNull Input<Boolean> followingStartsLive = Input.absent();

    private @NotNull Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder remindUnwatchedVideos(@Nullable Boolean remindUnwatchedVideos) {
      // fromNullable always yields a defined wrapper, so null here means an explicit null is sent.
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

    public Builder followingStartsLive(@Nullable Boolean followingStartsLive) {
      this.followingStartsLive = Input.fromNullable(followingStartsLive);
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    public Builder remindUnwatchedVideosInput(@NotNull Input<Boolean> remindUnwatchedVideos) {
      // Takes a ready-made wrapper, which allows resetting to Input.absent(). A null wrapper
      // throws a NullPointerException with the quoted message.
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

    public Builder followingStartsLiveInput(@NotNull Input<Boolean> followingStartsLive) {
      this.followingStartsLive = Utils.checkNotNull(followingStartsLive, "followingStartsLive == null");
      return this;
    }

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * Hands the current wrappers to a new instance; later setter calls do not affect objects
     * already built.
     */
    public UpdateNotificationSettingsPushInput build() {
      return new UpdateNotificationSettingsPushInput(remindUnwatchedVideos, tips, videoDigest, followingStartsLive, clientMutationId);
    }
  }
}
