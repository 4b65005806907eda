/*
 * Models one GraphQL "ChannelFields" fragment result for the Apollo client as immutable value
 * objects: the channel itself, plus nested ExternalLinks and Stats, where Stats holds Views,
 * Followers and Videos totals. Response data enters through the Mapper classes, which read each
 * field from a ResponseReader using the descriptor at a fixed index of the owning class's
 * $responseFields and pass nested objects to the nested type's Mapper. marshaller() walks the same
 * descriptors by the same indexes to write an instance back through a ResponseWriter, so the array
 * order, the Mapper reads and the marshal writes must stay aligned. Builders and toBuilder()
 * produce modified copies, and each type caches its toString and hashCode after the first call.
 */
package com.dailymotion.apollo.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds one channel as returned for this fragment. Every field is final and set once in the
 * constructor, and only __typename is required, so callers must null-check the result of every
 * other accessor.
 */
public class ChannelFields implements GraphqlFragment {
  /**
   * Query text for the fragment. It uses the variables $channelLogoSize, $channelCoverSize and
   * $largeChannelCoverSize, so any operation that spreads this fragment has to declare them.
   * largeCoverURL is an alias that asks for coverURL a second time with its own size, which gives
   * the second cover its own response key.
   */
  public static final String FRAGMENT_DEFINITION = "fragment ChannelFields on Channel {\n"
      + "  __typename\n"
      + "  xid\n"
      + "  name\n"
      + "  displayName\n"
      + "  description\n"
      + "  logoURL(size: $channelLogoSize)\n"
      + "  coverURL(size: $channelCoverSize)\n"
      + "  largeCoverURL: coverURL(size: $largeChannelCoverSize)\n"
      + "  viewCount\n"
      + "  isArtist\n"
      + "  accountType\n"
      + "  externalLinks {\n"
      + "    __typename\n"
      + "    facebookURL\n"
      + "    twitterURL\n"
      + "    websiteURL\n"
      + "    instagramURL\n"
      + "    pinterestURL\n"
      + "  }\n"
      + "  stats {\n"
      + "    __typename\n"
      + "    views {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "    followers {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "    videos {\n"
      + "      __typename\n"
      + "      total\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Field descriptors at indexes 0 to 12, which Mapper.map and marshal address by number. Each
   * call passes the response key, the schema field name, the arguments, whether the field is
   * optional, and an empty condition list. __typename is the only entry marked non-optional. The
   * size arguments are marked as variable references by name, so their values come from the
   * operation's variables. Entry 7 reads schema field coverURL under the key largeCoverURL.
   * Inserting or reordering an entry shifts every later index, and the change must be mirrored in
   * both map and marshal.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("displayName", "displayName", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("logoURL", "logoURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "channelLogoSize")
      .build())
    .build(), true, Collections.<Condition>emptyList()),
    ResponseField.forString("coverURL", "coverURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "channelCoverSize")
      .build())
    .build(), true, Collections.<Condition>emptyList()),
    ResponseField.forString("largeCoverURL", "coverURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "largeChannelCoverSize")
      .build())
    .build(), true, Collections.<Condition>emptyList()),
    ResponseField.forInt("viewCount", "viewCount", null, true, Collections.<Condition>emptyList()),
    ResponseField.forBoolean("isArtist", "isArtist", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("accountType", "accountType", null, true, Collections.<Condition>emptyList()),
    ResponseField.forObject("externalLinks", "externalLinks", null, true, Collections.<Condition>emptyList()),
    ResponseField.forObject("stats", "stats", null, true, Collections.<Condition>emptyList())
  };

  /**
   * Type names this fragment applies to. The list is unmodifiable, so any attempt to change it
   * fails at runtime.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList( "Channel"));

  /**
   * The only field guaranteed non-null: the constructor enforces it, and so does every
   * Builder.build that calls the constructor.
   */
  final @NotNull String __typename;

  final @Nullable String xid;

  final @Nullable String name;

  final @Nullable String displayName;

  final @Nullable String description;

  final @Nullable String logoURL;

  final @Nullable String coverURL;

  final @Nullable String largeCoverURL;

  /**
   * Deprecated here, on its accessor and on its builder setter. It is still read, written,
   * compared and hashed like every other field.
   */
  final @Deprecated @Nullable Integer viewCount;

  final @Nullable Boolean isArtist;

  final @Nullable String accountType;

  final @Nullable ExternalLinks externalLinks;

  final @Nullable Stats stats;

  /**
   * Built lazily by toString. It is volatile so that a string written by one thread is visible to
   * others. Two threads racing to build it produce equal strings, because the fields they read are
   * final.
   */
  private volatile String $toString;

  /**
   * Cached result of hashCode; it only counts once $hashCodeMemoized is true.
   */
  private volatile int $hashCode;

  /**
   * Set after $hashCode is written. Because both fields are volatile, a thread that sees true also
   * sees the stored hash. The separate flag lets a computed hash of 0 still count as cached.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Stores the arguments as given, without copying them. Only __typename is checked: a null there
   * fails with the message "__typename == null" before any field is assigned.
   */
  public ChannelFields(@NotNull String __typename, @Nullable String xid, @Nullable String name,
      @Nullable String displayName, @Nullable String description, @Nullable String logoURL,
      @Nullable String coverURL, @Nullable String largeCoverURL,
      @Deprecated @Nullable Integer viewCount, @Nullable Boolean isArtist,
      @Nullable String accountType, @Nullable ExternalLinks externalLinks, @Nullable Stats stats) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.xid = xid;
    this.name = name;
    this.displayName = displayName;
    this.description = description;
    this.logoURL = logoURL;
    this.coverURL = coverURL;
    this.largeCoverURL = largeCoverURL;
    this.viewCount = viewCount;
    this.isArtist = isArtist;
    this.accountType = accountType;
    this.externalLinks = externalLinks;
    this.stats = stats;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  /**
   * The channel's xid
   */
  public @Nullable String xid() {
    return this.xid;
  }

  public @Nullable String name() {
    return this.name;
  }

  public @Nullable String displayName() {
    return this.displayName;
  }

  /**
   * The channel's description
   */
  public @Nullable String description() {
    return this.description;
  }

  /**
   * The channel's logo url
   */
  public @Nullable String logoURL() {
    return this.logoURL;
  }

  /**
   * The cover url
   */
  public @Nullable String coverURL() {
    return this.coverURL;
  }

  /**
   * The cover url in large size
   */
  public @Nullable String largeCoverURL() {
    return this.largeCoverURL;
  }

  /**
   * The channel views reach
   */
  @Deprecated
  public @Nullable Integer viewCount() {
    return this.viewCount;
  }

  public @Nullable Boolean isArtist() {
    return this.isArtist;
  }

  /**
   * The type of account
   */
  public @Nullable String accountType() {
    return this.accountType;
  }

  /**
   * The channel's external links (facebook, twitter, ...)
   */
  public @Nullable ExternalLinks externalLinks() {
    return this.externalLinks;
  }

  /**
   * The channel's stats
   */
  public @Nullable Stats stats() {
    return this.stats;
  }

  /**
   * Returns a new marshaller on each call, which captures this instance's fields. It writes all 13
   * values through the writer in descriptor order, passing null through for absent optional
   * values.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], xid);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], displayName);
        writer.writeString($responseFields[4], description);
        writer.writeString($responseFields[5], logoURL);
        writer.writeString($responseFields[6], coverURL);
        writer.writeString($responseFields[7], largeCoverURL);
        writer.writeInt($responseFields[8], viewCount);
        writer.writeBoolean($responseFields[9], isArtist);
        writer.writeString($responseFields[10], accountType);
        // Nested objects are written through their own marshallers, which recurse into their
        // fields. A null object sends a null marshaller instead of calling marshaller() on a null
        // reference.
        writer.writeObject($responseFields[11], externalLinks != null ? externalLinks.marshaller() : null);
        writer.writeObject($responseFields[12], stats != null ? stats.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // The first call builds the string and later calls return the cached copy. Nested objects
    // contribute their own toString output, so the text nests, for example
    // "stats=Stats{...views=Views{...}}".
    if ($toString == null) {
      $toString = "ChannelFields{"
        + "__typename=" + __typename + ", "
        + "xid=" + xid + ", "
        + "name=" + name + ", "
        + "displayName=" + displayName + ", "
        + "description=" + description + ", "
        + "logoURL=" + logoURL + ", "
        + "coverURL=" + coverURL + ", "
        + "largeCoverURL=" + largeCoverURL + ", "
        + "viewCount=" + viewCount + ", "
        + "isArtist=" + isArtist + ", "
        + "accountType=" + accountType + ", "
        + "externalLinks=" + externalLinks + ", "
        + "stats=" + stats
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Fast path when both references are the same object.
    if (o == this) {
      return true;
    }
    // Accepts any ChannelFields, including a subclass, since the class is not final. It then
    // compares all 13 fields, treating two nulls as equal and delegating ExternalLinks and Stats
    // to their own equals, so the comparison is deep.
    if (o instanceof ChannelFields) {
      ChannelFields that = (ChannelFields) o;
      return this.__typename.equals(that.__typename)
       && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.logoURL == null) ? (that.logoURL == null) : this.logoURL.equals(that.logoURL))
       && ((this.coverURL == null) ? (that.coverURL == null) : this.coverURL.equals(that.coverURL))
       && ((this.largeCoverURL == null) ? (that.largeCoverURL == null) : this.largeCoverURL.equals(that.largeCoverURL))
       && ((this.viewCount == null) ? (that.viewCount == null) : this.viewCount.equals(that.viewCount))
       && ((this.isArtist == null) ? (that.isArtist == null) : this.isArtist.equals(that.isArtist))
       && ((this.accountType == null) ? (that.accountType == null) : this.accountType.equals(that.accountType))
       && ((this.externalLinks == null) ? (that.externalLinks == null) : this.externalLinks.equals(that.externalLinks))
       && ((this.stats == null) ? (that.stats == null) : this.stats.equals(that.stats));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once, then cached. Each step multiplies the running value by 1000003 and XORs in
    // the next field's hash; a null field contributes 0, and int overflow simply wraps. Example:
    // starting from h = 1, the first multiply gives 1000003, which is then XORed with
    // __typename.hashCode(). Because the value is multiplied again before each later XOR, swapping
    // the values of two fields usually changes the result. The fields are the same ones equals
    // compares, so equal objects get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (xid == null) ? 0 : xid.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (displayName == null) ? 0 : displayName.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (logoURL == null) ? 0 : logoURL.hashCode();
      h *= 1000003;
      h ^= (coverURL == null) ? 0 : coverURL.hashCode();
      h *= 1000003;
      h ^= (largeCoverURL == null) ? 0 : largeCoverURL.hashCode();
      h *= 1000003;
      h ^= (viewCount == null) ? 0 : viewCount.hashCode();
      h *= 1000003;
      h ^= (isArtist == null) ? 0 : isArtist.hashCode();
      h *= 1000003;
      h ^= (accountType == null) ? 0 : accountType.hashCode();
      h *= 1000003;
      h ^= (externalLinks == null) ? 0 : externalLinks.hashCode();
      h *= 1000003;
      h ^= (stats == null) ? 0 : stats.hashCode();
      // The hash is stored before the flag is set, so a thread that finds the flag set never reads
      // the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Views total inside the stats object. It follows the outer class's pattern, with a required
   * __typename and an optional integer total.
   */
  public static class Views {
    /**
     * Index 0 is the required __typename and index 1 the optional total. The Mapper and marshaller
     * below read and write by these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Total number of views
     */
    final @Nullable Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; total may be null.
     */
    public Views(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Total number of views
     */
    public @Nullable Integer total() {
      return this.total;
    }

    /**
     * Writes __typename, then total. Stats' marshaller calls it only when views is non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Views{"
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
      if (o instanceof Views) {
        Views that = (Views) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as the outer class. From 1, h becomes 1000003, is XORed with
      // __typename's hash, is multiplied by 1000003 again, and is finally XORed with total's hash,
      // or with 0 when total is null.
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

    /**
     * Seeds a fresh builder with this object's values. Edits made through that builder produce a
     * new Views and leave this one untouched. Stats.Builder's views(Mutator) overload relies on
     * this.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .total(total);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable counterpart of Views. Its fields start null, and each setter returns the builder so
     * calls can be chained.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer total;

      /**
       * Package-private, so code outside the package gets a builder only through builder() or
       * toBuilder().
       */
      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Total number of views
       */
      public Builder total(@Nullable Integer total) {
        this.total = total;
        return this;
      }

      /**
       * Checks __typename before constructing. A builder from builder() that never had __typename
       * set fails here.
       */
      public Views build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Views(__typename, total);
      }
    }

    /**
     * Holds no state, so Stats.Mapper keeps one instance and reuses it for every response.
     */
    public static final class Mapper implements ResponseFieldMapper<Views> {
      @Override
      public Views map(ResponseReader reader) {
        // __typename is read as a plain string. If the response lacks it, the null is rejected in
        // the Views constructor on the next line.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new Views(__typename, total);
      }
    }
  }

  /**
   * Followers total inside the stats object, with the same shape and behavior as Views. Stats
   * reads and writes it at its descriptor index 2.
   */
  public static class Followers {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Total number of followers
     */
    final @Nullable Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; total may be null.
     */
    public Followers(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Total number of followers
     */
    public @Nullable Integer total() {
      return this.total;
    }

    /**
     * Writes __typename, then total. Stats' marshaller calls it only when followers is non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Followers{"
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
      if (o instanceof Followers) {
        Followers that = (Followers) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Views, over __typename and total.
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

    /**
     * Seeds a new builder with these values. Stats.Builder's followers(Mutator) overload starts
     * from it.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .total(total);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer total;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Total number of followers
       */
      public Builder total(@Nullable Integer total) {
        this.total = total;
        return this;
      }

      /**
       * A builder that never had __typename set fails here.
       */
      public Followers build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Followers(__typename, total);
      }
    }

    /**
     * Holds no state; Stats.Mapper keeps and reuses one instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Followers> {
      @Override
      public Followers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new Followers(__typename, total);
      }
    }
  }

  /**
   * Videos total inside the stats object, with the same shape and behavior as Views. Stats reads
   * and writes it at its descriptor index 3.
   */
  public static class Videos {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Total number of videos
     */
    final @Nullable Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; total may be null.
     */
    public Videos(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Total number of videos
     */
    public @Nullable Integer total() {
      return this.total;
    }

    /**
     * Writes __typename, then total. Stats' marshaller calls it only when videos is non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    /**
     * Seeds a new builder with these values. Stats.Builder's videos(Mutator) overload starts from
     * it.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .total(total);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer total;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Total number of videos
       */
      public Builder total(@Nullable Integer total) {
        this.total = total;
        return this;
      }

      /**
       * A builder that never had __typename set fails here.
       */
      public Videos build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Videos(__typename, total);
      }
    }

    /**
     * Holds no state; Stats.Mapper keeps and reuses one instance.
     */
    public static final class Mapper implements ResponseFieldMapper<Videos> {
      @Override
      public Videos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new Videos(__typename, total);
      }
    }
  }

  /**
   * Groups the three totals objects. Each one may be null independently, and equality, hashing and
   * toString recurse into whichever are present.
   */
  public static class Stats {
    /**
     * Index 0 is __typename, and indexes 1 to 3 are the nested objects in the order views,
     * followers, videos. map and marshal both follow this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forObject("views", "views", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("followers", "followers", null, true, Collections.<Condition>emptyList()),
      ResponseField.forObject("videos", "videos", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Views views;

    final @Nullable Followers followers;

    final @Nullable Videos videos;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; any of the three nested objects may be null.
     */
    public Stats(@NotNull String __typename, @Nullable Views views, @Nullable Followers followers,
        @Nullable Videos videos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.views = views;
      this.followers = followers;
      this.videos = videos;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Stats about channel views
     */
    public @Nullable Views views() {
      return this.views;
    }

    /**
     * Stats about channel followers
     */
    public @Nullable Followers followers() {
      return this.followers;
    }

    /**
     * Stats about channel videos
     */
    public @Nullable Videos videos() {
      return this.videos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each present nested object is written through its own marshaller; an absent one sends
          // null.
          writer.writeObject($responseFields[1], views != null ? views.marshaller() : null);
          writer.writeObject($responseFields[2], followers != null ? followers.marshaller() : null);
          writer.writeObject($responseFields[3], videos != null ? videos.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stats{"
          + "__typename=" + __typename + ", "
          + "views=" + views + ", "
          + "followers=" + followers + ", "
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
        // Deep comparison: two nulls count as equal, and nested objects are compared with their
        // own equals.
        return this.__typename.equals(that.__typename)
         && ((this.views == null) ? (that.views == null) : this.views.equals(that.views))
         && ((this.followers == null) ? (that.followers == null) : this.followers.equals(that.followers))
         && ((this.videos == null) ? (that.videos == null) : this.videos.equals(that.videos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the nested objects' hashCode methods, which cache their own values, so a repeat
      // computation after a race stays cheap.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (views == null) ? 0 : views.hashCode();
        h *= 1000003;
        h ^= (followers == null) ? 0 : followers.hashCode();
        h *= 1000003;
        h ^= (videos == null) ? 0 : videos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies references to the nested objects rather than rebuilding them. The old and new Stats
     * then share those objects, which have no setters.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .views(this.views)
        .followers(this.followers)
        .videos(this.videos);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable counterpart of Stats. Each nested object can be replaced whole with its plain
     * setter, or edited with the matching Mutator overload.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Views views;

      private @Nullable Followers followers;

      private @Nullable Videos videos;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Stats about channel views
       */
      public Builder views(@Nullable Views views) {
        // Replaces views entirely; null clears it.
        this.views = views;
        return this;
      }

      /**
       * Stats about channel followers
       */
      public Builder followers(@Nullable Followers followers) {
        this.followers = followers;
        return this;
      }

      /**
       * Stats about channel videos
       */
      public Builder videos(@Nullable Videos videos) {
        this.videos = videos;
        return this;
      }

      /**
       * Stats about channel views
       */
      public Builder views(@NotNull Mutator<Views.Builder> viewsMutator) {
        // Edits views instead of replacing it. It starts from a copy of the current views if one
        // is set, otherwise from an empty builder, applies the mutator, and then builds. When
        // views was null, the mutator must set __typename; otherwise build() fails and views keeps
        // its old value.
        Utils.checkNotNull(viewsMutator, "mutator == null");
        Views.Builder builder = this.views != null ? this.views.toBuilder() : Views.builder();
        viewsMutator.accept(builder);
        this.views = builder.build();
        return this;
      }

      /**
       * Stats about channel followers
       */
      public Builder followers(@NotNull Mutator<Followers.Builder> followersMutator) {
        // Same edit flow as the views overload, applied to followers.
        Utils.checkNotNull(followersMutator, "mutator == null");
        Followers.Builder builder = this.followers != null ? this.followers.toBuilder() : Followers.builder();
        followersMutator.accept(builder);
        this.followers = builder.build();
        return this;
      }

      /**
       * Stats about channel videos
       */
      public Builder videos(@NotNull Mutator<Videos.Builder> videosMutator) {
        Utils.checkNotNull(videosMutator, "mutator == null");
        // Same edit flow, applied to videos; an existing value is copied before the mutator sees
        // it.
        Videos.Builder builder = this.videos != null ? this.videos.toBuilder() : Videos.builder();
        videosMutator.accept(builder);
        this.videos = builder.build();
        return this;
      }

      /**
       * Only __typename is required; the nested objects may be left unset.
       */
      public Stats build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Stats(__typename, views, followers, videos);
      }
    }

    /**
     * Creates one mapper per nested type along with this mapper and reuses them on every call.
     */
    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final Views.Mapper viewsFieldMapper = new Views.Mapper();

      final Followers.Mapper followersFieldMapper = new Followers.Mapper();

      final Videos.Mapper videosFieldMapper = new Videos.Mapper();

      @Override
      public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readObject hands the callback a reader for the nested views object, and the callback
        // only delegates to the shared Views mapper. followers and videos below use the same
        // pattern.
        final Views views = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Views>() {
          @Override
          public Views read(ResponseReader reader) {
            return viewsFieldMapper.map(reader);
          }
        });
        final Followers followers = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Followers>() {
          @Override
          public Followers read(ResponseReader reader) {
            return followersFieldMapper.map(reader);
          }
        });
        final Videos videos = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Videos>() {
          @Override
          public Videos read(ResponseReader reader) {
            return videosFieldMapper.map(reader);
          }
        });
        // Construction is where a missing __typename is rejected.
        return new Stats(__typename, views, followers, videos);
      }
    }
  }

  /**
   * Holds five optional link strings plus the required __typename. All of them are read and
   * written as plain strings.
   */
  public static class ExternalLinks {
    /**
     * Index 0 is __typename, followed by facebook, twitter, website, instagram and pinterest at 1
     * to 5, the order that map and marshal use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("facebookURL", "facebookURL", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("twitterURL", "twitterURL", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("websiteURL", "websiteURL", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("instagramURL", "instagramURL", null, true, Collections.<Condition>emptyList()),
      ResponseField.forString("pinterestURL", "pinterestURL", null, true, Collections.<Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String facebookURL;

    final @Nullable String twitterURL;

    final @Nullable String websiteURL;

    final @Nullable String instagramURL;

    final @Nullable String pinterestURL;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; every link may be null.
     */
    public ExternalLinks(@NotNull String __typename, @Nullable String facebookURL,
        @Nullable String twitterURL, @Nullable String websiteURL, @Nullable String instagramURL,
        @Nullable String pinterestURL) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.facebookURL = facebookURL;
      this.twitterURL = twitterURL;
      this.websiteURL = websiteURL;
      this.instagramURL = instagramURL;
      this.pinterestURL = pinterestURL;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Link to the channel on facebook
     */
    public @Nullable String facebookURL() {
      return this.facebookURL;
    }

    /**
     * Link to the channel on twitter
     */
    public @Nullable String twitterURL() {
      return this.twitterURL;
    }

    /**
     * The channel's website url
     */
    public @Nullable String websiteURL() {
      return this.websiteURL;
    }

    /**
     * Link to the channel on instagram
     */
    public @Nullable String instagramURL() {
      return this.instagramURL;
    }

    /**
     * Link to the channel on pinterest
     */
    public @Nullable String pinterestURL() {
      return this.pinterestURL;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all six strings in descriptor order. ChannelFields' marshaller calls it only
          // when externalLinks is non-null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], facebookURL);
          writer.writeString($responseFields[2], twitterURL);
          writer.writeString($responseFields[3], websiteURL);
          writer.writeString($responseFields[4], instagramURL);
          writer.writeString($responseFields[5], pinterestURL);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExternalLinks{"
          + "__typename=" + __typename + ", "
          + "facebookURL=" + facebookURL + ", "
          + "twitterURL=" + twitterURL + ", "
          + "websiteURL=" + websiteURL + ", "
          + "instagramURL=" + instagramURL + ", "
          + "pinterestURL=" + pinterestURL
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExternalLinks) {
        ExternalLinks that = (ExternalLinks) o;
        // Compares all six fields, treating two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.facebookURL == null) ? (that.facebookURL == null) : this.facebookURL.equals(that.facebookURL))
         && ((this.twitterURL == null) ? (that.twitterURL == null) : this.twitterURL.equals(that.twitterURL))
         && ((this.websiteURL == null) ? (that.websiteURL == null) : this.websiteURL.equals(that.websiteURL))
         && ((this.instagramURL == null) ? (that.instagramURL == null) : this.instagramURL.equals(that.instagramURL))
         && ((this.pinterestURL == null) ? (that.pinterestURL == null) : this.pinterestURL.equals(that.pinterestURL));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme, applied over __typename and the five links in descriptor
      // order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (facebookURL == null) ? 0 : facebookURL.hashCode();
        h *= 1000003;
        h ^= (twitterURL == null) ? 0 : twitterURL.hashCode();
        h *= 1000003;
        h ^= (websiteURL == null) ? 0 : websiteURL.hashCode();
        h *= 1000003;
        h ^= (instagramURL == null) ? 0 : instagramURL.hashCode();
        h *= 1000003;
        h ^= (pinterestURL == null) ? 0 : pinterestURL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Seeds a new builder with these values. ChannelFields.Builder's externalLinks(Mutator)
     * overload starts from it.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .facebookURL(facebookURL)
        .twitterURL(twitterURL)
        .websiteURL(websiteURL)
        .instagramURL(instagramURL)
        .pinterestURL(pinterestURL);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable counterpart of ExternalLinks. Its fields start null, and each setter returns the
     * builder for chaining.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String facebookURL;

      private @Nullable String twitterURL;

      private @Nullable String websiteURL;

      private @Nullable String instagramURL;

      private @Nullable String pinterestURL;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * Link to the channel on facebook
       */
      public Builder facebookURL(@Nullable String facebookURL) {
        this.facebookURL = facebookURL;
        return this;
      }

      /**
       * Link to the channel on twitter
       */
      public Builder twitterURL(@Nullable String twitterURL) {
        this.twitterURL = twitterURL;
        return this;
      }

      /**
       * The channel's website url
       */
      public Builder websiteURL(@Nullable String websiteURL) {
        this.websiteURL = websiteURL;
        return this;
      }

      /**
       * Link to the channel on instagram
       */
      public Builder instagramURL(@Nullable String instagramURL) {
        this.instagramURL = instagramURL;
        return this;
      }

      /**
       * Link to the channel on pinterest
       */
      public Builder pinterestURL(@Nullable String pinterestURL) {
        this.pinterestURL = pinterestURL;
        return this;
      }

      public ExternalLinks build() {
        // A builder that never had __typename set fails here.
        Utils.checkNotNull(__typename, "__typename == null");
        return new ExternalLinks(__typename, facebookURL, twitterURL, websiteURL, instagramURL, pinterestURL);
      }
    }

    /**
     * Reads the six strings in descriptor order and leaves the null check on __typename to the
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<ExternalLinks> {
      @Override
      public ExternalLinks map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String facebookURL = reader.readString($responseFields[1]);
        final String twitterURL = reader.readString($responseFields[2]);
        final String websiteURL = reader.readString($responseFields[3]);
        final String instagramURL = reader.readString($responseFields[4]);
        final String pinterestURL = reader.readString($responseFields[5]);
        return new ExternalLinks(__typename, facebookURL, twitterURL, websiteURL, instagramURL, pinterestURL);
      }
    }
  }

  /**
   * Entry point for turning a response into ChannelFields. It keeps one nested mapper each for
   * externalLinks and stats and reuses them across calls.
   */
  public static final class Mapper implements ResponseFieldMapper<ChannelFields> {
    final ExternalLinks.Mapper externalLinksFieldMapper = new ExternalLinks.Mapper();

    final Stats.Mapper statsFieldMapper = new Stats.Mapper();

    @Override
    public ChannelFields map(ResponseReader reader) {
      // Reads proceed in descriptor order 0 to 12, the same order marshal writes. Scalars come
      // straight from the reader, while the two objects go through nested readers.
      final String __typename = reader.readString($responseFields[0]);
      final String xid = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String displayName = reader.readString($responseFields[3]);
      final String description = reader.readString($responseFields[4]);
      final String logoURL = reader.readString($responseFields[5]);
      final String coverURL = reader.readString($responseFields[6]);
      final String largeCoverURL = reader.readString($responseFields[7]);
      // The types here, Integer and Boolean, match the forInt and forBoolean descriptors at
      // indexes 8 and 9.
      final Integer viewCount = reader.readInt($responseFields[8]);
      final Boolean isArtist = reader.readBoolean($responseFields[9]);
      final String accountType = reader.readString($responseFields[10]);
      // Delegates to the shared ExternalLinks mapper, which in turn reads that object's own six
      // descriptors.
      final ExternalLinks externalLinks = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<ExternalLinks>() {
        @Override
        public ExternalLinks read(ResponseReader reader) {
          return externalLinksFieldMapper.map(reader);
        }
      });
      // Delegates to the shared Stats mapper, which in turn reads views, followers and videos
      // through their own mappers.
      final Stats stats = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Stats>() {
        @Override
        public Stats read(ResponseReader reader) {
          return statsFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor's parameter list. A missing __typename is
      // rejected here.
      return new ChannelFields(__typename, xid, name, displayName, description, logoURL, coverURL, largeCoverURL, viewCount, isArtist, accountType, externalLinks, stats);
    }
  }

  /**
   * Returns an empty builder; __typename must be set on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Copies all 13 values into a new builder. The nested objects are shared by reference rather
   * than rebuilt, and this instance stays unchanged whatever is done to the builder.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .xid(xid)
      .name(name)
      .displayName(displayName)
      .description(description)
      .logoURL(logoURL)
      .coverURL(coverURL)
      .largeCoverURL(largeCoverURL)
      .viewCount(viewCount)
      .isArtist(isArtist)
      .accountType(accountType)
      .externalLinks(externalLinks)
      .stats(this.stats);
  }

  /**
   * Mutable counterpart of ChannelFields. Nested objects can be replaced whole with their plain
   * setters, or edited with the Mutator overloads.
   */
  public static final class Builder {
    private @NotNull String __typename;

    private @Nullable String xid;

    private @Nullable String name;

    private @Nullable String displayName;

    private @Nullable String description;

    private @Nullable String logoURL;

    private @Nullable String coverURL;

    private @Nullable String largeCoverURL;

    private @Deprecated @Nullable Integer viewCount;

    private @Nullable Boolean isArtist;

    private @Nullable String accountType;

    private @Nullable ExternalLinks externalLinks;

    private @Nullable Stats stats;

    /**
     * Package-private, so code outside the package gets a builder only through builder() or
     * toBuilder().
     */
    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    /**
     * The channel's xid
     */
    public Builder xid(@Nullable String xid) {
      this.xid = xid;
      return this;
    }

    public Builder name(@Nullable String name) {
      this.name = name;
      return this;
    }

    public Builder displayName(@Nullable String displayName) {
      this.displayName = displayName;
      return this;
    }

    /**
     * The channel's description
     */
    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    /**
     * The channel's logo url
     */
    public Builder logoURL(@Nullable String logoURL) {
      this.logoURL = logoURL;
      return this;
    }

    /**
     * The cover url
     */
    public Builder coverURL(@Nullable String coverURL) {
      this.coverURL = coverURL;
      return this;
    }

    /**
     * The cover url in large size
     */
    public Builder largeCoverURL(@Nullable String largeCoverURL) {
      this.largeCoverURL = largeCoverURL;
      return this;
    }

    /**
     * The channel views reach
     */
    public Builder viewCount(@Deprecated @Nullable Integer viewCount) {
      // Still stored and passed to the constructor, even though the parameter is marked
      // deprecated.
      this.viewCount = viewCount;
      return this;
    }

    public Builder isArtist(@Nullable Boolean isArtist) {
      this.isArtist = isArtist;
      return this;
    }

    /**
     * The type of account
     */
    public Builder accountType(@Nullable String accountType) {
      this.accountType = accountType;
      return this;
    }

    /**
     * The channel's external links (facebook, twitter, ...)
     */
    public Builder externalLinks(@Nullable ExternalLinks externalLinks) {
      // Replaces externalLinks entirely; null clears it.
      this.externalLinks = externalLinks;
      return this;
    }

    /**
     * The channel's stats
     */
    public Builder stats(@Nullable Stats stats) {
      // Replaces stats entirely; null clears it.
      this.stats = stats;
      return this;
    }

    /**
     * The channel's external links (facebook, twitter, ...)
     */
    public Builder externalLinks(@NotNull Mutator<ExternalLinks.Builder> externalLinksMutator) {
      // Edits externalLinks instead of replacing it. It starts from a copy of the current value,
      // or from an empty builder when none is set, applies the mutator, then builds. When
      // externalLinks was null, the mutator must set __typename; otherwise build() fails and the
      // field keeps its old value.
      Utils.checkNotNull(externalLinksMutator, "mutator == null");
      ExternalLinks.Builder builder = this.externalLinks != null ? this.externalLinks.toBuilder() : ExternalLinks.builder();
      externalLinksMutator.accept(builder);
      this.externalLinks = builder.build();
      return this;
    }

    /**
     * The channel's stats
     */
    public Builder stats(@NotNull Mutator<Stats.Builder> statsMutator) {
      Utils.checkNotNull(statsMutator, "mutator == null");
      // Same edit flow for stats. The mutator receives a Stats.Builder, so it can nest further
      // edits through that builder's own views, followers and videos Mutator overloads. Starting
      // from null stats, it must set the Stats __typename, and also the __typename of any nested
      // object it creates.
      Stats.Builder builder = this.stats != null ? this.stats.toBuilder() : Stats.builder();
      statsMutator.accept(builder);
      this.stats = builder.build();
      return this;
    }

    /**
     * Only __typename is checked. Nested objects built earlier through the mutators have already
     * passed their own checks.
     */
    public ChannelFields build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new ChannelFields(__typename, xid, name, displayName, description, logoURL, coverURL, largeCoverURL, viewCount, isArtist, accountType, externalLinks, stats);
    }
  }
}
