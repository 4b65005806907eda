package com.dailymotion.apollo.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A topic as a structure component: only its xid is read.
 */
public class TopicFullFields implements GraphqlFragment {
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TopicFullFields on Topic {\n"
      + "  __typename\n"
      + "  xid\n"
      + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Topic"
  ));

  final @NotNull String __typename;

  final @Nullable String xid;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TopicFullFields(@NotNull String __typename, @Nullable String xid) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.xid = xid;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable String xid() {
    return this.xid;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], xid);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TopicFullFields{"
        + "__typename=" + __typename + ", "
        + "xid=" + xid
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicFullFields) {
      TopicFullFields that = (TopicFullFields) o;
      return this.__typename.equals(that.__typename)
       && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (xid == null) ? 0 : xid.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.__typename = this.__typename;
    builder.xid = this.xid;
    return builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String __typename;

    private @Nullable String xid;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder xid(@Nullable String xid) {
      this.xid = xid;
      return this;
    }

    public TopicFullFields build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new TopicFullFields(__typename, xid);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<TopicFullFields> {
    @Override
    public TopicFullFields map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String xid = reader.readString($responseFields[1]);
      return new TopicFullFields(__typename, xid);
    }
  }
}
