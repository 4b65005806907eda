/*
 * Holds one topic's data from a GraphQL response in the shape of the TopicFields fragment on the
 * Topic type. The Mapper builds an instance from a response reader, and marshaller() writes it
 * back. Both index $responseFields by position, so that array, FRAGMENT_DEFINITION and both
 * methods must keep the same order of four fields. Instances are immutable, with Builder and
 * toBuilder() producing changed copies and __typename required by both the constructor and
 * build().
 */
package com.dailymotion.apollo.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TopicFields implements GraphqlFragment {
  /**
   * Mapper.map and marshaller() read and write by these indexes, so the order must not change.
   * coverURL passes its size argument from the query variable topicCoverSize, which the enclosing
   * operation has to declare.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forString("coverURL", "coverURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "topicCoverSize")
      .build())
    .build(), true, Collections.emptyList())
  };

  /**
   * The selections here match $responseFields one for one, including coverURL's size argument.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TopicFields on Topic {\n"
    + "  __typename\n"
    + "  xid\n"
    + "  name\n"
    + "  coverURL(size: $topicCoverSize)\n"
    + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Topic"
  ));

  @NotNull
  final String __typename;

  @Nullable
  final String xid;

  @Nullable
  final String name;

  @Nullable
  final String coverURL;

  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Written after $hashCode, so once a thread sees true it reads the stored hash. Racing threads
   * compute the same value from the final fields.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * A null __typename throws here through Utils.checkNotNull. The other fields may be null.
   */
  public TopicFields(@NotNull String __typename, @Nullable String xid, @Nullable String name, @Nullable String coverURL) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.xid = xid;
    this.name = name;
    this.coverURL = coverURL;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @Nullable
  public String xid() {
    return this.xid;
  }

  @Nullable
  public String name() {
    return this.name;
  }

  @Nullable
  public String coverURL() {
    return this.coverURL;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], xid);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], coverURL);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused. Null fields print as "null".
    if ($toString == null) {
      $toString = "TopicFields{"
        + "__typename=" + __typename + ", "
        + "xid=" + xid + ", "
        + "name=" + name + ", "
        + "coverURL=" + coverURL
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TopicFields) {
      TopicFields that = (TopicFields) o;
      // __typename is non-null by construction, so it is compared directly. The other fields match
      // when both are null or both are equal.
      return this.__typename.equals(that.__typename)
       && (this.xid == null ? that.xid == null : this.xid.equals(that.xid))
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.coverURL == null ? that.coverURL == null : this.coverURL.equals(that.coverURL));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0 and
    // int overflow wrapping. For example, the first step with a __typename hash of 65 gives
    // 999938.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (xid == null) ? 0 : xid.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (coverURL == null) ? 0 : coverURL.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .xid(xid)
      .name(name)
      .coverURL(coverURL);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    @NotNull
    private String __typename;

    @Nullable
    private String xid;

    @Nullable
    private String name;

    @Nullable
    private String coverURL;

    /**
     * Package-private, so callers start from builder() or toBuilder().
     */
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

    public Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    public Builder coverURL(@Nullable String coverURL) {
      this.coverURL = coverURL;
      return this;
    }

    /**
     * Fails when __typename was never set, even if the other fields were.
     */
    public TopicFields build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new TopicFields(__typename, xid, name, coverURL);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<TopicFields> {
    @Override
    public TopicFields map(ResponseReader reader) {
      // Reads follow $responseFields order. A missing __typename makes the constructor throw.
      final String __typename = reader.readString($responseFields[0]);
      final String xid = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String coverURL = reader.readString($responseFields[3]);
      return new TopicFields(__typename, xid, name, coverURL);
    }
  }
}
