/*
 * Holds one GraphQL Collection object as selected by the CollectionFields fragment, with nested
 * Stats, Videos and Channel types that mirror the nested selections. Reading goes through the
 * Mapper classes: CollectionFields.Mapper pulls each scalar from a ResponseReader and hands the
 * stats and channel sub-objects to Stats.Mapper (which uses Videos.Mapper) and Channel.Mapper,
 * which passes the channel's fragment spread through Fragments.Mapper to ChannelFields.Mapper.
 * Writing runs the other way through the marshaller methods, each nested marshaller emitting its
 * fields into the same ResponseWriter. Every type reads and writes by position in its own
 * $responseFields array, so both directions depend on that order.
 */
package com.dailymotion.apollo.fragment;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.dailymotion.apollo.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Value type for one fragment result. Every data field is final and set once in the constructor,
 * which is what lets toString and hashCode compute their results on first use and keep them.
 */
public class CollectionFields implements GraphqlFragment {
  /**
   * Fragment text that goes with any operation that spreads it. The thumbnailURL argument names a
   * $thumbnailSize variable, so under GraphQL rules the enclosing operation must declare that
   * variable. The channel selection spreads ChannelFields, so that fragment's definition must also
   * be present for the document to validate.
   */
  public static final String FRAGMENT_DEFINITION = "fragment CollectionFields on Collection {\n"
      + "  __typename\n"
      + "  xid\n"
      + "  name\n"
      + "  description\n"
      + "  isFeatured\n"
      + "  stats {\n"
      + "    __typename\n"
      + "    videos {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "  }\n"
      + "  updatedAt\n"
      + "  thumbnailURL(size: $thumbnailSize)\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...ChannelFields\n"
      + "  }\n"
      + "}";

  /**
   * Field descriptors in the order the marshaller and Mapper index them: 0 __typename (the one
   * entry whose optional flag is false), 1 to 4 scalars, 5 stats, 6 updatedAt as the DATETIME
   * custom type, 7 thumbnailURL, 8 channel. Reordering or inserting an entry shifts every
   * positional read and write below. Index 6 must stay a custom-type field because both sides cast
   * it to ResponseField.CustomTypeField. The thumbnailURL entry carries an argument map stating
   * that its size argument is the variable thumbnailSize.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isFeatured", "isFeatured", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
    .put("size", new UnmodifiableMapBuilder<String, Object>(2)
    .put("kind", "Variable")
    .put("variableName", "thumbnailSize")
    .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Type names this fragment applies to. Fragments.Mapper below uses ChannelFields.POSSIBLE_TYPES
   * in the same way to decide whether to map a spread.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Collection"
  ));

  /**
   * The only field that may never be null. The constructor rejects null, so equals and hashCode
   * call methods on it without a check.
   */
  @NotNull
  final String __typename;

  @Nullable
  final String xid;

  @Nullable
  final String name;

  @Nullable
  final String description;

  @Nullable
  final Boolean isFeatured;

  @Nullable
  final Stats stats;

  /**
   * Filled from the value the reader decodes for CustomType.DATETIME. The Mapper casts that value
   * to Date, so any other result type fails with ClassCastException during mapping.
   */
  @Nullable
  final Date updatedAt;

  /**
   * Requested with its size argument bound to the thumbnailSize variable, as recorded in entry 7
   * of $responseFields.
   */
  @Nullable
  final String thumbnailURL;

  @Nullable
  final Channel channel;

  /**
   * Built on the first toString call and then reused. It is volatile so other threads see the
   * finished string, and a race only builds the same string twice.
   */
  private volatile String $toString;

  /**
   * $hashCode is written before $hashCodeMemoized is set. Because both are volatile, a thread that
   * reads the flag as true also sees the stored hash, never the default 0.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public CollectionFields(@NotNull String __typename, @Nullable String xid, @Nullable String name,
      @Nullable String description, @Nullable Boolean isFeatured, @Nullable Stats stats,
      @Nullable Date updatedAt, @Nullable String thumbnailURL, @Nullable Channel channel) {
    // The only argument that is checked. A null in any other argument means the field was absent
    // or null in the response.
    this.__typename = checkNotNull(__typename, "__typename == null");
    this.xid = xid;
    this.name = name;
    this.description = description;
    this.isFeatured = isFeatured;
    this.stats = stats;
    this.updatedAt = updatedAt;
    this.thumbnailURL = thumbnailURL;
    this.channel = channel;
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
  public String description() {
    return this.description;
  }

  @Nullable
  public Boolean isFeatured() {
    return this.isFeatured;
  }

  @Nullable
  public Stats stats() {
    return this.stats;
  }

  @Nullable
  public Date updatedAt() {
    return this.updatedAt;
  }

  @Nullable
  public String thumbnailURL() {
    return this.thumbnailURL;
  }

  @Nullable
  public Channel channel() {
    return this.channel;
  }

  /**
   * Produces a writer callback that emits the fields in $responseFields order. It reads this
   * instance's fields only when marshal runs. Nested objects contribute their own marshallers.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], xid);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], description);
        writer.writeBoolean($responseFields[4], isFeatured);
        // writeObject takes a marshaller rather than the object itself, so an absent stats is
        // passed as null and written as a null object instead of being dereferenced.
        writer.writeObject($responseFields[5], stats != null ? stats.marshaller() : null);
        // The cast is valid because index 6 was built with forCustomType; the writer encodes the
        // Date as the DATETIME custom type.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updatedAt);
        writer.writeString($responseFields[7], thumbnailURL);
        writer.writeObject($responseFields[8], channel != null ? channel.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Caching is possible because every field is final. Nested objects print through their own
    // cached toString.
    if ($toString == null) {
      $toString = "CollectionFields{"
        + "__typename=" + __typename + ", "
        + "xid=" + xid + ", "
        + "name=" + name + ", "
        + "description=" + description + ", "
        + "isFeatured=" + isFeatured + ", "
        + "stats=" + stats + ", "
        + "updatedAt=" + updatedAt + ", "
        + "thumbnailURL=" + thumbnailURL + ", "
        + "channel=" + channel
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares all nine fields. A nullable field matches when both sides are null or equal, while
    // __typename is compared directly because the constructor guarantees it is non-null. Stats and
    // Channel compare by value through their own equals.
    if (o instanceof CollectionFields) {
      CollectionFields that = (CollectionFields) o;
      return this.__typename.equals(that.__typename)
       && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.isFeatured == null) ? (that.isFeatured == null) : this.isFeatured.equals(that.isFeatured))
       && ((this.stats == null) ? (that.stats == null) : this.stats.equals(that.stats))
       && ((this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt))
       && ((this.thumbnailURL == null) ? (that.thumbnailURL == null) : this.thumbnailURL.equals(that.thumbnailURL))
       && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field into h by multiplying by 1000003 and XOR-ing in the field's hash, with null
    // contributing 0. It covers the same fields equals compares, so equal instances hash alike.
    // The first two steps give h = 1 * 1000003 = 1000003, then h = 1000003 ^ T, where T is
    // __typename.hashCode(). Each later multiply wraps on int overflow. The result is computed
    // once and returned on later calls.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (xid == null) ? 0 : xid.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (isFeatured == null) ? 0 : isFeatured.hashCode();
      h *= 1000003;
      h ^= (stats == null) ? 0 : stats.hashCode();
      h *= 1000003;
      h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
      h *= 1000003;
      h ^= (thumbnailURL == null) ? 0 : thumbnailURL.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a new Builder. The nested Stats and Channel are shared by reference,
   * not copied.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .xid(this.xid)
      .name(this.name)
      .description(this.description)
      .isFeatured(this.isFeatured)
      .stats(this.stats)
      .updatedAt(this.updatedAt)
      .thumbnailURL(this.thumbnailURL)
      .channel(this.channel);
  }

  /**
   * Returns an empty builder; __typename must be set before build or build fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable counterpart of CollectionFields. Setters overwrite and return the builder for
   * chaining, and nothing is checked until build.
   */
  public static final class Builder {
    @NotNull
    private String __typename;

    @Nullable
    private String xid;

    @Nullable
    private String name;

    @Nullable
    private String description;

    @Nullable
    private Boolean isFeatured;

    @Nullable
    private Stats stats;

    @Nullable
    private Date updatedAt;

    @Nullable
    private String thumbnailURL;

    @Nullable
    private Channel channel;

    /**
     * Package-private, so code outside this package gets builders only through builder() or
     * toBuilder().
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

    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    public Builder isFeatured(@Nullable Boolean isFeatured) {
      this.isFeatured = isFeatured;
      return this;
    }

    public Builder stats(@Nullable Stats stats) {
      this.stats = stats;
      return this;
    }

    public Builder updatedAt(@Nullable Date updatedAt) {
      this.updatedAt = updatedAt;
      return this;
    }

    public Builder thumbnailURL(@Nullable String thumbnailURL) {
      this.thumbnailURL = thumbnailURL;
      return this;
    }

    public Builder channel(@Nullable Channel channel) {
      this.channel = channel;
      return this;
    }

    /**
     * Edits the nested stats rather than replacing it. The method starts from the current stats'
     * toBuilder, or from a fresh Stats builder when none is set, lets the mutator change it, and
     * stores the rebuilt Stats. With no prior stats, the mutator must set __typename because
     * Stats.Builder.build rejects a null type name. For example, a mutator that only sets videos
     * fails at build unless it also sets the Stats type name.
     */
    public Builder stats(@NotNull Mutator<Stats.Builder> mutator) {
      checkNotNull(mutator, "mutator == null");
      Stats.Builder builder = this.stats != null ? this.stats.toBuilder() : Stats.builder();
      mutator.accept(builder);
      this.stats = builder.build();
      return this;
    }

    /**
     * Same rebuild pattern for channel. Starting from a fresh Channel builder, the mutator must
     * set both __typename and fragments, because Channel.Builder.build rejects either being null.
     */
    public Builder channel(@NotNull Mutator<Channel.Builder> mutator) {
      checkNotNull(mutator, "mutator == null");
      Channel.Builder builder = this.channel != null ? this.channel.toBuilder() : Channel.builder();
      mutator.accept(builder);
      this.channel = builder.build();
      return this;
    }

    /**
     * Fails on a missing __typename; every other field may stay null.
     */
    public CollectionFields build() {
      checkNotNull(__typename, "__typename == null");
      return new CollectionFields(__typename, xid, name, description, isFeatured, stats, updatedAt, thumbnailURL, channel);
    }
  }

  /**
   * Reads one Collection object from a ResponseReader in $responseFields order. The nested Stats
   * and Channel mappers are created once per Mapper and reused on each map call.
   */
  public static final class Mapper implements ResponseFieldMapper<CollectionFields> {
    final Stats.Mapper statsFieldMapper = new Stats.Mapper();

    final Channel.Mapper channelFieldMapper = new Channel.Mapper();

    @Override
    public CollectionFields map(ResponseReader reader) {
      // Not checked here: a missing __typename reaches the constructor call at the end, and its
      // checkNotNull fails there.
      final String __typename = reader.readString($responseFields[0]);
      final String xid = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String description = reader.readString($responseFields[3]);
      final Boolean isFeatured = reader.readBoolean($responseFields[4]);
      // The anonymous ObjectReader hands the sub-object's reader to statsFieldMapper, so
      // Stats.Mapper reads with Stats.$responseFields indices, not this class's.
      final Stats stats = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Stats>() {
        @Override
        public Stats read(ResponseReader reader) {
          return statsFieldMapper.map(reader);
        }
      });
      // Both casts depend on setup elsewhere in this file. The field cast relies on index 6 being
      // built by forCustomType, and the value cast relies on DATETIME decoding to a Date.
      final Date updatedAt = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final String thumbnailURL = reader.readString($responseFields[7]);
      final Channel channel = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      return new CollectionFields(__typename, xid, name, description, isFeatured, stats, updatedAt, thumbnailURL, channel);
    }
  }

  /**
   * The stats sub-selection: a required type name and an optional videos object.
   */
  public static class Stats {
    /**
     * Indexed 0 and 1 by the marshaller and Mapper of Stats; only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("videos", "videos", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Videos videos;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Stats(@NotNull String __typename, @Nullable Videos videos) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.videos = videos;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Videos videos() {
      return this.videos;
    }

    /**
     * Writes __typename, then delegates videos to its own marshaller, or passes null when videos
     * is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], videos != null ? videos.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stats{"
          + "__typename=" + __typename + ", "
          + "videos=" + videos
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stats) {
        Stats that = (Stats) o;
        return this.__typename.equals(that.__typename)
         && ((this.videos == null) ? (that.videos == null) : this.videos.equals(that.videos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the outer class over two fields. With videos null and a type-name hash T, h
      // = ((1000003 ^ T) * 1000003) ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (videos == null) ? 0 : videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .videos(this.videos);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Videos videos;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder videos(@Nullable Videos videos) {
        this.videos = videos;
        return this;
      }

      /**
       * Rebuilds videos from its current value or from a fresh builder. A fresh Videos builder
       * needs __typename set by the mutator, or build fails.
       */
      public Builder videos(@NotNull Mutator<Videos.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        Videos.Builder builder = this.videos != null ? this.videos.toBuilder() : Videos.builder();
        mutator.accept(builder);
        this.videos = builder.build();
        return this;
      }

      public Stats build() {
        checkNotNull(__typename, "__typename == null");
        return new Stats(__typename, videos);
      }
    }

    /**
     * Creates Videos.Mapper once and reuses it for the nested read. The returned Stats goes
     * through the constructor, which rejects a missing type name.
     */
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final Videos.Mapper videosFieldMapper = new Videos.Mapper();

      @Override
      public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Videos videos = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Videos>() {
          @Override
          public Videos read(ResponseReader reader) {
            return videosFieldMapper.map(reader);
          }
        });
        return new Stats(__typename, videos);
      }
    }
  }

  /**
   * Leaf of the stats selection: a required type name and an optional count named total.
   */
  public static class Videos {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Videos(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public Integer total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed Integer, so a null total is written as null rather than 0.
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Videos{"
          + "__typename=" + __typename + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Videos) {
        Videos that = (Videos) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Integer.hashCode is the value itself. With total 5 and a type-name hash T, h = ((1000003 ^
      // T) * 1000003) ^ 5; a null total XORs in 0 instead.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .total(this.total);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private Integer total;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder total(@Nullable Integer total) {
        this.total = total;
        return this;
      }

      public Videos build() {
        checkNotNull(__typename, "__typename == null");
        return new Videos(__typename, total);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Videos> {
      @Override
      public Videos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed Integer, so a missing total stays null.
        final Integer total = reader.readInt($responseFields[1]);
        return new Videos(__typename, total);
      }
    }
  }

  /**
   * The channel selection. Besides __typename, its only content is the ChannelFields spread, held
   * in a required Fragments. As a result, every constructed Channel carries a ChannelFields.
   */
  public static class Channel {
    /**
     * Entry 1 reuses the __typename name as a fragment field with type condition Channel, and the
     * Mapper passes it to readConditional. The marshaller never writes entry 1; the fragments
     * write their own fields instead.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
      "Channel"
      ))
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Channel(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields go into the same writer as this object's __typename, which
          // places them directly in the channel object, just as the spread does in the query.
          final ResponseFieldMarshaller $writer1 = fragments.marshaller();
          $writer1.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        // Both fields are non-null by construction, so they are compared without null checks.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @NotNull
      private String __typename;

      @NotNull
      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * A fresh Fragments builder has no channelFields, so the mutator must supply one or build
       * fails.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Checks both required fields before constructing, since neither has a default.
       */
      public Channel build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new Channel(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback the resolved type name as conditionalType.
        // Fragments.Mapper needs it to decide whether the ChannelFields spread applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
                    return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Channel(__typename, fragments);
      }
    }

    /**
     * Holds the data of the fragment spreads in the channel selection; here that is only
     * ChannelFields, which is required.
     */
    public static class Fragments {
      @NotNull
      final ChannelFields channelFields;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ChannelFields channelFields) {
        this.channelFields = checkNotNull(channelFields, "channelFields == null");
      }

      @NotNull
      public ChannelFields channelFields() {
        return this.channelFields;
      }

      /**
       * Delegates entirely to the marshaller of ChannelFields; Fragments writes no field of its
       * own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ChannelFields $channelFields = channelFields;
            if ($channelFields != null) {
              final ResponseFieldMarshaller $writer1 = $channelFields.marshaller();
              $writer1.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelFields=" + channelFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.channelFields.equals(that.channelFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .channelFields(this.channelFields);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        @NotNull
        private ChannelFields channelFields;

        Builder() {
        }

        public Builder channelFields(@NotNull ChannelFields channelFields) {
          this.channelFields = channelFields;
          return this;
        }

        public Fragments build() {
          checkNotNull(channelFields, "channelFields == null");
          return new Fragments(channelFields);
        }
      }

      /**
       * Maps the spread only when conditionalType appears in ChannelFields.POSSIBLE_TYPES.
       * Otherwise channelFields stays null and the checkNotNull in the return fails. A Channel
       * whose type does not match therefore cannot be mapped at all, rather than being mapped
       * without its fragment data.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final ChannelFields.Mapper channelFieldsFieldMapper = new ChannelFields.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          ChannelFields channelFields = null;
          if (ChannelFields.POSSIBLE_TYPES.contains(conditionalType)) {
            channelFields = channelFieldsFieldMapper.map(reader);
          }
          return new Fragments(checkNotNull(channelFields, "channelFields == null"));
        }
      }
    }
  }
}
