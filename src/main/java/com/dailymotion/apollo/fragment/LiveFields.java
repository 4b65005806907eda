/*
 * Models one GraphQL fragment on a live object as an immutable value: the fragment's query text, a
 * table of response field descriptors, and final fields for scalars plus two nested objects,
 * Claimer and Channel. Mapper reads a response through a ResponseReader in descriptor order and
 * hands nested objects to their own mappers. marshaller writes the same fields back through a
 * ResponseWriter at the same descriptor indices. Builders and toBuilder give copy-with-changes,
 * and Mutator overloads edit nested objects. toString and hashCode are computed once and cached,
 * which works because every field is final.
 */
package com.dailymotion.apollo.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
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
 * Implements GraphqlFragment so the library can read, write and compare this fragment generically;
 * instances are immutable after construction because all data fields are final.
 */
public class LiveFields implements GraphqlFragment {
  /**
   * Any operation that includes this fragment must declare the variables $largeThumbnailSize and
   * $thumbnailSize, because GraphQL rejects undeclared variables. It must also send the
   * ChannelFields fragment definition, because of the ...ChannelFields spread.
   */
  public static final String FRAGMENT_DEFINITION = "fragment LiveFields on Live {\n"
      + "  __typename\n"
      + "  xid\n"
      + "  title\n"
      + "  largeThumbnailURL: thumbnailURL(size: $largeThumbnailSize)\n"
      + "  thumbnailURL(size: $thumbnailSize)\n"
      + "  audienceCount\n"
      + "  claimer {\n"
      + "    __typename\n"
      + "    xid\n"
      + "    displayName\n"
      + "  }\n"
      + "  channel {\n"
      + "    __typename\n"
      + "    ...ChannelFields\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and marshaller address this table by position (0 to 7), so inserting or reordering
   * entries silently shifts every index in both. Entry 3 is an alias: its response key is
   * largeThumbnailURL but it queries thumbnailURL with size bound to variable largeThumbnailSize,
   * while entry 4 queries the same field with thumbnailSize. Only __typename has the optional flag
   * set to false.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("largeThumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "largeThumbnailSize")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "thumbnailSize")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("audienceCount", "audienceCount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("claimer", "claimer", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("channel", "channel", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Runtime type names this fragment applies to; a fragment mapper compares a response's type name
   * against such a list, as Channel.Fragments.Mapper does with ChannelFields.POSSIBLE_TYPES.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Live"));

  /**
   * The only required field; the constructor and Builder.build both reject null here, while every
   * other field may be null.
   */
  @NotNull
  final String __typename;

  @Nullable
  final String xid;

  @Nullable
  final String title;

  @Nullable
  final String largeThumbnailURL;

  @Nullable
  final String thumbnailURL;

  @Nullable
  final Integer audienceCount;

  @Nullable
  final Claimer claimer;

  @Nullable
  final Channel channel;

  /**
   * Lazily built by toString; stays valid forever because the fields it prints are final.
   */
  private volatile String $toString;

  /**
   * Cached result of hashCode; it is meaningful only once $hashCodeMemoized is true.
   */
  private volatile int $hashCode;

  /**
   * Kept apart from $hashCode because 0 is a legitimate hash value and cannot serve as the "not
   * yet computed" mark. Volatile lets other threads see the cached values; a race only recomputes
   * the same number.
   */
  private volatile boolean $hashCodeMemoized;

  public LiveFields(@NotNull String __typename, @Nullable String xid, @Nullable String title,
      @Nullable String largeThumbnailURL, @Nullable String thumbnailURL,
      @Nullable Integer audienceCount, @Nullable Claimer claimer, @Nullable Channel channel) {
    // Throws with the given message when __typename is null, so a response lacking it fails at
    // mapping time rather than producing a half-valid object.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.xid = xid;
    this.title = title;
    this.largeThumbnailURL = largeThumbnailURL;
    this.thumbnailURL = thumbnailURL;
    this.audienceCount = audienceCount;
    this.claimer = claimer;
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
  public String title() {
    return this.title;
  }

  @Nullable
  public String largeThumbnailURL() {
    return this.largeThumbnailURL;
  }

  @Nullable
  public String thumbnailURL() {
    return this.thumbnailURL;
  }

  @Nullable
  public Integer audienceCount() {
    return this.audienceCount;
  }

  @Nullable
  public Claimer claimer() {
    return this.claimer;
  }

  @Nullable
  public Channel channel() {
    return this.channel;
  }

  /**
   * Writes each field against the descriptor at the same index Mapper reads from, keeping the two
   * directions symmetric. Nested objects are written through their own marshallers, and null is
   * passed when they are absent.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], xid);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], largeThumbnailURL);
        writer.writeString($responseFields[4], thumbnailURL);
        writer.writeInt($responseFields[5], audienceCount);
        writer.writeObject($responseFields[6], claimer != null ? claimer.marshaller() : null);
        writer.writeObject($responseFields[7], channel != null ? channel.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call only. Concurrent first calls may each build the string, but the results
    // are identical. Nested claimer and channel contribute through their own toString.
    if ($toString == null) {
      $toString = "LiveFields{"
        + "__typename=" + __typename + ", "
        + "xid=" + xid + ", "
        + "title=" + title + ", "
        + "largeThumbnailURL=" + largeThumbnailURL + ", "
        + "thumbnailURL=" + thumbnailURL + ", "
        + "audienceCount=" + audienceCount + ", "
        + "claimer=" + claimer + ", "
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
    // Compares field by field. Two nulls count as equal, a null against a non-null does not, and
    // nested objects delegate to their own equals. This keeps equals consistent with hashCode,
    // where null contributes 0.
    if (o instanceof LiveFields) {
      LiveFields that = (LiveFields) o;
      return this.__typename.equals(that.__typename)
       && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.largeThumbnailURL == null) ? (that.largeThumbnailURL == null) : this.largeThumbnailURL.equals(that.largeThumbnailURL))
       && ((this.thumbnailURL == null) ? (that.thumbnailURL == null) : this.thumbnailURL.equals(that.thumbnailURL))
       && ((this.audienceCount == null) ? (that.audienceCount == null) : this.audienceCount.equals(that.audienceCount))
       && ((this.claimer == null) ? (that.claimer == null) : this.claimer.equals(that.claimer))
       && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds fields in fixed order: multiply by 1000003, then XOR the field's hash, with null
    // counting as 0. Because the multiply still runs for null fields, position matters: h starts
    // at 1, becomes 1000003, then 1000003 ^ hash(__typename), and is multiplied again before xid.
    // Overflow simply wraps in int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (xid == null) ? 0 : xid.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (largeThumbnailURL == null) ? 0 : largeThumbnailURL.hashCode();
      h *= 1000003;
      h ^= (thumbnailURL == null) ? 0 : thumbnailURL.hashCode();
      h *= 1000003;
      h ^= (audienceCount == null) ? 0 : audienceCount.hashCode();
      h *= 1000003;
      h ^= (claimer == null) ? 0 : claimer.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies references only, so the new builder shares the same Claimer and Channel instances; that
   * is fine because they are immutable too.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.__typename = __typename;
    builder.xid = xid;
    builder.title = title;
    builder.largeThumbnailURL = largeThumbnailURL;
    builder.thumbnailURL = thumbnailURL;
    builder.audienceCount = audienceCount;
    builder.claimer = claimer;
    builder.channel = channel;
    return builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All fields start null. build checks only __typename, so a builder with just __typename set
   * yields an object whose other fields are null.
   */
  public static final class Builder {
    @NotNull
    private String __typename;

    @Nullable
    private String xid;

    @Nullable
    private String title;

    @Nullable
    private String largeThumbnailURL;

    @Nullable
    private String thumbnailURL;

    @Nullable
    private Integer audienceCount;

    @Nullable
    private Claimer claimer;

    @Nullable
    private Channel channel;

    /**
     * Package-private so outside callers obtain builders through builder() or toBuilder().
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

    public Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    public Builder largeThumbnailURL(@Nullable String largeThumbnailURL) {
      this.largeThumbnailURL = largeThumbnailURL;
      return this;
    }

    public Builder thumbnailURL(@Nullable String thumbnailURL) {
      this.thumbnailURL = thumbnailURL;
      return this;
    }

    public Builder audienceCount(@Nullable Integer audienceCount) {
      this.audienceCount = audienceCount;
      return this;
    }

    public Builder claimer(@Nullable Claimer claimer) {
      this.claimer = claimer;
      return this;
    }

    public Builder channel(@Nullable Channel channel) {
      this.channel = channel;
      return this;
    }

    /**
     * Starts from the current claimer's builder when one exists, so the mutator changes only what
     * it touches. Otherwise it starts from a blank builder. On a blank start the mutator must set
     * __typename, or Claimer.Builder.build throws.
     */
    public Builder claimer(@NotNull Mutator<Claimer.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Claimer.Builder builder = this.claimer != null ? this.claimer.toBuilder() : Claimer.builder();
      mutator.accept(builder);
      this.claimer = builder.build();
      return this;
    }

    /**
     * Works like the claimer overload, but a blank Channel.Builder needs both __typename and
     * fragments set by the mutator before build succeeds.
     */
    public Builder channel(@NotNull Mutator<Channel.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Channel.Builder builder = this.channel != null ? this.channel.toBuilder() : Channel.builder();
      mutator.accept(builder);
      this.channel = builder.build();
      return this;
    }

    /**
     * Checks __typename up front so a missing value fails with a clear message; the constructor
     * repeats the check.
     */
    public LiveFields build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new LiveFields(__typename, xid, title, largeThumbnailURL, thumbnailURL, audienceCount, claimer, channel);
    }
  }

  /**
   * Holds one nested mapper per object field, created once with this Mapper and reused for every
   * map call.
   */
  public static final class Mapper implements ResponseFieldMapper<LiveFields> {
    final Claimer.Mapper claimerFieldMapper = new Claimer.Mapper();

    final Channel.Mapper channelFieldMapper = new Channel.Mapper();

    @Override
    public LiveFields map(ResponseReader reader) {
      // Reads happen in descriptor order 0 to 7. If the response yields no __typename, the
      // constructor call at the end throws.
      final String __typename = reader.readString($responseFields[0]);
      final String xid = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String largeThumbnailURL = reader.readString($responseFields[3]);
      final String thumbnailURL = reader.readString($responseFields[4]);
      final Integer audienceCount = reader.readInt($responseFields[5]);
      // The callback maps the nested claimer object through the shared claimerFieldMapper, using
      // the reader that readObject passes in for that object.
      final Claimer claimer = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Claimer>() {
        @Override
        public Claimer read(ResponseReader reader) {
          return claimerFieldMapper.map(reader);
        }
      });
      // Same pattern for channel, whose mapper goes on to resolve the fragment spread by type
      // name.
      final Channel channel = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Channel>() {
        @Override
        public Channel read(ResponseReader reader) {
          return channelFieldMapper.map(reader);
        }
      });
      // Argument order must match the constructor's parameter order. Swapping two String arguments
      // would still compile but mix up the fields.
      return new LiveFields(__typename, xid, title, largeThumbnailURL, thumbnailURL, audienceCount, claimer, channel);
    }
  }

  /**
   * Nested channel object: a required type name plus Fragments, which carries the data selected by
   * the ...ChannelFields spread instead of plain fields.
   */
  public static class Channel {
    /**
     * Entry 1 is a fragment descriptor keyed on __typename and limited to the type name "Channel".
     * Mapper passes it to readConditional so the fragment is resolved from the object's actual
     * type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel"))
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Channel(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both values are required, so a Channel always carries a Fragments object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragments write their own fields into the same writer. The
     * ChannelFields data is thus flattened into the channel object, matching how the spread
     * appears in the query.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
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
        // fragments is never null after construction, so it is compared directly, with no null
        // guard.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR fold as the outer class, over two required fields, so no null
      // handling is needed.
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
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.fragments = fragments;
      return builder;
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
       * Edits the existing Fragments when present, otherwise a blank Fragments.Builder. The
       * mutator must then supply channelFields, or Fragments.Builder.build throws.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both checks run before construction, so a builder missing either value throws here with a
       * named message.
       */
      public Channel build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Channel(__typename, fragments);
      }
    }

    /**
     * The fragments mapper is created once per Mapper and reused for each channel read.
     */
    public static final class Mapper implements ResponseFieldMapper<Channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Channel map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the callback the object's type name, which the fragments mapper
        // uses to decide whether ChannelFields applies.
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
     * Groups the fragment values spread into the channel selection. Here there is only
     * ChannelFields, and it is required.
     */
    public static class Fragments {
      @NotNull
      final ChannelFields channelFields;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Rejects null, so every Fragments instance carries a ChannelFields value.
       */
      public Fragments(@NotNull ChannelFields channelFields) {
        this.channelFields = Utils.checkNotNull(channelFields, "channelFields == null");
      }

      @NotNull
      public ChannelFields channelFields() {
        return this.channelFields;
      }

      /**
       * Delegates entirely to the ChannelFields marshaller, which writes into the caller's writer,
       * so Fragments adds no wrapper object to the output.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ChannelFields $channelFields = channelFields;
            if ($channelFields != null) {
              $channelFields.marshaller().marshal(writer);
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
          // channelFields is guaranteed non-null by the constructor, so it is compared directly.
          return this.channelFields.equals(that.channelFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // A single required field folded the same way as the enclosing classes.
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
        Builder builder = new Builder();
        builder.channelFields = channelFields;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * channelFields starts null, and build refuses to proceed until it is set.
       */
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
          Utils.checkNotNull(channelFields, "channelFields == null");
          return new Fragments(channelFields);
        }
      }

      /**
       * Implements the fragment-mapper variant, which receives the runtime type name along with
       * the reader.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final ChannelFields.Mapper channelFieldsFieldMapper = new ChannelFields.Mapper();

        @Override
        @NotNull
        public Fragments map(ResponseReader reader, @NotNull final String conditionalType) {
          // When the type name is listed in ChannelFields.POSSIBLE_TYPES, the fragment is read
          // from this same reader. Otherwise channelFields is null and the next line throws, so a
          // channel of an unlisted type fails mapping instead of yielding an empty Fragments.
          ChannelFields channelFields = ChannelFields.POSSIBLE_TYPES.contains(conditionalType)? channelFieldsFieldMapper.map(reader): null;
          return new Fragments(Utils.checkNotNull(channelFields, "channelFields == null"));
        }
      }
    }
  }

  /**
   * Nested claimer object with a required type name and two nullable strings. It has no fragments
   * and mirrors the claimer block in the fragment text.
   */
  public static class Claimer {
    /**
     * Indices 0 to 2 are shared by the marshaller and Mapper below, and their order must match.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @Nullable
    final String xid;

    @Nullable
    final String displayName;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Claimer(@NotNull String __typename, @Nullable String xid, @Nullable String displayName) {
      // As in the outer class, only __typename is enforced, and the other two fields accept null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.xid = xid;
      this.displayName = displayName;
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
    public String displayName() {
      return this.displayName;
    }

    /**
     * Writes the three fields at the same indices Mapper reads from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], xid);
          writer.writeString($responseFields[2], displayName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Claimer{"
          + "__typename=" + __typename + ", "
          + "xid=" + xid + ", "
          + "displayName=" + displayName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Claimer) {
        Claimer that = (Claimer) o;
        // Compares field by field, treating two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with xid and displayName both null, h = ((1000003 ^ hash(__typename)) * 1000003 ^
      // 0) * 1000003 ^ 0. Nulls still shift the value by a multiply, so field position matters.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (xid == null) ? 0 : xid.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the three values into a fresh builder, leaving this instance untouched.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.xid = xid;
      builder.displayName = displayName;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Fields start null, and build requires only __typename.
     */
    public static final class Builder {
      @NotNull
      private String __typename;

      @Nullable
      private String xid;

      @Nullable
      private String displayName;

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

      public Builder displayName(@Nullable String displayName) {
        this.displayName = displayName;
        return this;
      }

      /**
       * Fails early with a named message when __typename was never set.
       */
      public Claimer build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Claimer(__typename, xid, displayName);
      }
    }

    /**
     * Stateless, since there are no nested objects to delegate to. Reads the three strings in
     * descriptor order, and the constructor rejects a missing __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Claimer> {
      @Override
      public Claimer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String xid = reader.readString($responseFields[1]);
        final String displayName = reader.readString($responseFields[2]);
        return new Claimer(__typename, xid, displayName);
      }
    }
  }
}
