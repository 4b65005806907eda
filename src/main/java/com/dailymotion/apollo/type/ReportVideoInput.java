/*
 * Holds the arguments for reporting a video and writes them out as GraphQL input fields. Callers
 * get a Builder from builder(), set the required videoXid and type plus any optional message,
 * email and clientMutationId, then call build(), which rejects a missing required value. The
 * resulting object cannot be changed, and marshaller() passes its fields to a writer. Required
 * fields are always written; each optional field is written only when its Input is defined.
 * hashCode and equals cover all five fields.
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

/**
 * Report video input
 */
public final class ReportVideoInput implements InputType {
  private final @NotNull String videoXid;

  /**
   * Report message
   */
  private final Input<String> message;

  /**
   * Report email
   */
  private final Input<String> email;

  /**
   * Report type
   */
  private final @NotNull String type;

  private final Input<String> clientMutationId;

  /**
   * Cached hash. $hashCodeMemoized is written after $hashCode, and both are volatile, so a thread
   * that sees the flag set also sees the stored value.
   */
  private volatile int $hashCode;
  private volatile boolean $hashCodeMemoized;

  /**
   * Package-private and does no checks of its own: build() is where a null videoXid or type is
   * rejected, and the builder never hands over a null Input.
   */
  ReportVideoInput(@NotNull String videoXid, Input<String> message, Input<String> email, @NotNull String type, Input<String> clientMutationId) {
    this.videoXid = videoXid;
    this.message = message;
    this.email = email;
    this.type = type;
    this.clientMutationId = clientMutationId;
  }

  public @NotNull String videoXid() {
    return this.videoXid;
  }

  /**
   * Report message
   */
  public @Nullable String message() {
    // Exposes only the wrapped value, not whether the field is defined; the marshaller checks
    // message.defined separately.
    return this.message.value;
  }

  /**
   * Report email
   */
  public @Nullable String email() {
    return this.email.value;
  }

  /**
   * Report type
   */
  public @NotNull String type() {
    return this.type;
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
        // An optional field left at its absent default is skipped entirely, not written as a
        // field.
        writer.writeString("videoXid", videoXid);
        if (message.defined) {
          writer.writeString("message", message.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        writer.writeString("type", type);
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Concurrent first calls may each compute the hash, but they store the same number because
    // every field is final. For example, with a videoXid whose hashCode is 97, the first step
    // gives 1000003 ^ 97 = 999970; later multiplications wrap on int overflow.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= videoXid.hashCode();
      h *= 1000003;
      h ^= message.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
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
    if (o instanceof ReportVideoInput) {
      ReportVideoInput that = (ReportVideoInput) o;
      // Optional fields are compared as whole Input wrappers through their own equals, not just by
      // their values.
      return this.videoXid.equals(that.videoXid)
       && this.message.equals(that.message)
       && this.email.equals(that.email)
       && this.type.equals(that.type)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  public static final class Builder {
    private @NotNull String videoXid;

    /**
     * Optional fields start absent, so an input built without setting them marshals only videoXid
     * and type.
     */
    private Input<String> message = Input.<String>absent();

    private Input<String> email = Input.<String>absent();

    private @NotNull String type;

    private Input<String> clientMutationId = Input.<String>absent();

    Builder() {
    }

    public Builder videoXid(@NotNull String videoXid) {
      this.videoXid = videoXid;
      return this;
    }

    /**
     * Report message
     */
    public Builder message(@Nullable String message) {
      this.message = Input.fromNullable(message);
      return this;
    }

    /**
     * Report email
     */
    public Builder email(@Nullable String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * Report type
     */
    public Builder type(@NotNull String type) {
      this.type = type;
      return this;
    }

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Report message
     */
    public Builder messageInput(@NotNull Input<String> message) {
      // Takes a ready-made Input, so the caller sets its defined flag directly. A null wrapper
      // fails here with the given message instead of later in marshal.
      this.message = Utils.checkNotNull(message, "message == null");
      return this;
    }

    /**
     * Report email
     */
    public Builder emailInput(@NotNull Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    public ReportVideoInput build() {
      // If either required value is still unset, checkNotNull throws before any object is
      // constructed.
      Utils.checkNotNull(videoXid, "videoXid == null");
      Utils.checkNotNull(type, "type == null");
      return new ReportVideoInput(videoXid, message, email, type, clientMutationId);
    }
  }
}
