/*
 * Holds one video's data from a GraphQL response in the shape of the TVLibraryVideoFields fragment
 * on the Video type, with a nested Claimer for the video's claimer object. The Mapper reads a
 * response into an instance, and marshaller() writes it back out. Both walk $responseFields by
 * position, so that array, the reader, the writer and FRAGMENT_DEFINITION must stay in the same
 * field order. Instances are immutable. Builder and toBuilder() create edited copies, and build()
 * and the constructor both reject a null __typename.
 */
package com.dailymotion.apollo.fragment;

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

public class TVLibraryVideoFields implements GraphqlFragment {
  /**
   * Positions 0 to 7 are read by Mapper.map and written by marshaller() by index, so inserting or
   * reordering entries shifts every later field. Entry 4 is an alias: its response name is
   * "largeThumbnailURL", but it queries the schema field "thumbnailURL" with size bound to the
   * variable largeThumbnailSize. Entry 3 queries the same field with thumbnailSize. Only
   * __typename is marked non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forString("thumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "thumbnailSize")
      .build())
    .build(), true, Collections.emptyList()),
    ResponseField.forString("largeThumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "largeThumbnailSize")
      .build())
    .build(), true, Collections.emptyList()),
    ResponseField.forInt("duration", "duration", null, true, Collections.emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.emptyList()),
    ResponseField.forObject("claimer", "claimer", null, true, Collections.emptyList())
  };

  /**
   * The query text for this fragment. Its selections, including the alias and the claimer
   * sub-selection of __typename, xid and displayName, line up with $responseFields here and in
   * Claimer.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TVLibraryVideoFields on Video {\n"
    + "  __typename\n"
    + "  xid\n"
    + "  title\n"
    + "  thumbnailURL(size: $thumbnailSize)\n"
    + "  largeThumbnailURL: thumbnailURL(size: $largeThumbnailSize)\n"
    + "  duration\n"
    + "  description\n"
    + "  claimer {\n"
    + "    __typename\n"
    + "    xid\n"
    + "    displayName\n"
    + "  }\n"
    + "}";

  /**
   * The only GraphQL type this fragment applies to is Video.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Video"
  ));

  @NotNull
  final String __typename;

  @Nullable
  final String xid;

  @Nullable
  final String title;

  @Nullable
  final String thumbnailURL;

  @Nullable
  final String largeThumbnailURL;

  @Nullable
  final Integer duration;

  @Nullable
  final String description;

  @Nullable
  final Claimer claimer;

  /**
   * Caches the text built by toString(). Since every field is final, a thread that sees null and
   * rebuilds the text gets an identical string.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set after $hashCode is written, so a reader that sees true also sees the stored hash. Until
   * then, hashCode() recomputes the same value.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked, and a null throws through Utils.checkNotNull. Mapper.map passes
   * the reader's __typename straight in, so a response without it fails here.
   */
  public TVLibraryVideoFields(@NotNull String __typename, @Nullable String xid, @Nullable String title, @Nullable String thumbnailURL, @Nullable String largeThumbnailURL, @Nullable Integer duration, @Nullable String description, @Nullable Claimer claimer) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.xid = xid;
    this.title = title;
    this.thumbnailURL = thumbnailURL;
    this.largeThumbnailURL = largeThumbnailURL;
    this.duration = duration;
    this.description = description;
    this.claimer = claimer;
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
  public String thumbnailURL() {
    return this.thumbnailURL;
  }

  @Nullable
  public String largeThumbnailURL() {
    return this.largeThumbnailURL;
  }

  @Nullable
  public Integer duration() {
    return this.duration;
  }

  @Nullable
  public String description() {
    return this.description;
  }

  @Nullable
  public Claimer claimer() {
    return this.claimer;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes the fields in the same order as $responseFields. A null claimer is written as a null
    // object rather than calling Claimer.marshaller().
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], xid);
        writer.writeString($responseFields[2], title);
        writer.writeString($responseFields[3], thumbnailURL);
        writer.writeString($responseFields[4], largeThumbnailURL);
        writer.writeInt($responseFields[5], duration);
        writer.writeString($responseFields[6], description);
        writer.writeObject($responseFields[7], claimer != null ? claimer.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards. A null field prints as "null".
    if ($toString == null) {
      $toString = "TVLibraryVideoFields{"
        + "__typename=" + __typename + ", "
        + "xid=" + xid + ", "
        + "title=" + title + ", "
        + "thumbnailURL=" + thumbnailURL + ", "
        + "largeThumbnailURL=" + largeThumbnailURL + ", "
        + "duration=" + duration + ", "
        + "description=" + description + ", "
        + "claimer=" + claimer
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Each optional field matches only when both sides are null or both are equal. The claimer is
    // compared with Claimer.equals, so two videos with equal but distinct claimers are equal.
    if (o instanceof TVLibraryVideoFields) {
      TVLibraryVideoFields that = (TVLibraryVideoFields) o;
      return this.__typename.equals(that.__typename)
       && (this.xid == null ? that.xid == null : this.xid.equals(that.xid))
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.thumbnailURL == null ? that.thumbnailURL == null : this.thumbnailURL.equals(that.thumbnailURL))
       && (this.largeThumbnailURL == null ? that.largeThumbnailURL == null : this.largeThumbnailURL.equals(that.largeThumbnailURL))
       && (this.duration == null ? that.duration == null : this.duration.equals(that.duration))
       && (this.description == null ? that.description == null : this.description.equals(that.description))
       && (this.claimer == null ? that.claimer == null : this.claimer.equals(that.claimer));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once, in the same field order that equals() uses. Each step multiplies by 1000003
    // and XORs in the next field's hash, with null adding 0 and int overflow wrapping. For
    // example, a __typename hash of 65 gives 1000003 ^ 65 = 999938 after the first step.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (xid == null) ? 0 : xid.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (thumbnailURL == null) ? 0 : thumbnailURL.hashCode();
      h *= 1000003;
      h ^= (largeThumbnailURL == null) ? 0 : largeThumbnailURL.hashCode();
      h *= 1000003;
      h ^= (duration == null) ? 0 : duration.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (claimer == null) ? 0 : claimer.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The new builder holds the same Claimer instance rather than a rebuilt one. That is harmless
   * because Claimer has only final fields.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .xid(xid)
      .title(title)
      .thumbnailURL(thumbnailURL)
      .largeThumbnailURL(largeThumbnailURL)
      .duration(duration)
      .description(description)
      .claimer(this.claimer);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setters store values without checks. The null check on __typename is deferred to build(),
   * so the fields can be set in any order.
   */
  public static final class Builder {
    @NotNull
    private String __typename;

    @Nullable
    private String xid;

    @Nullable
    private String title;

    @Nullable
    private String thumbnailURL;

    @Nullable
    private String largeThumbnailURL;

    @Nullable
    private Integer duration;

    @Nullable
    private String description;

    @Nullable
    private Claimer claimer;

    /**
     * Not public, so callers outside this package get a builder through builder() or toBuilder().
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

    public Builder thumbnailURL(@Nullable String thumbnailURL) {
      this.thumbnailURL = thumbnailURL;
      return this;
    }

    public Builder largeThumbnailURL(@Nullable String largeThumbnailURL) {
      this.largeThumbnailURL = largeThumbnailURL;
      return this;
    }

    public Builder duration(@Nullable Integer duration) {
      this.duration = duration;
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    public Builder claimer(@Nullable Claimer claimer) {
      this.claimer = claimer;
      return this;
    }

    /**
     * Edits the claimer in place of replacing it. The mutator receives a builder seeded from the
     * current claimer, or an empty one if there is none, and its result replaces the claimer. When
     * starting empty, the mutator must set __typename, or Claimer.Builder.build() throws.
     */
    public Builder claimer(@NotNull Mutator<Claimer.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");

      Claimer.Builder builder = this.claimer != null ? this.claimer.toBuilder() : Claimer.builder();

      mutator.accept(builder);
      this.claimer = builder.build();

      return this;
    }

    /**
     * Repeats the constructor's __typename check, so a missing value fails here with the same
     * message.
     */
    public TVLibraryVideoFields build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new TVLibraryVideoFields(__typename, xid, title, thumbnailURL, largeThumbnailURL, duration, description, claimer);
    }
  }

  /**
   * One Claimer.Mapper is created per Mapper and reused for each nested claimer read.
   */
  public static final class Mapper implements ResponseFieldMapper<TVLibraryVideoFields> {
    final Claimer.Mapper claimerFieldMapper = new Claimer.Mapper();

    @Override
    public TVLibraryVideoFields map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String xid = reader.readString($responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String thumbnailURL = reader.readString($responseFields[3]);
      final String largeThumbnailURL = reader.readString($responseFields[4]);
      final Integer duration = reader.readInt($responseFields[5]);
      final String description = reader.readString($responseFields[6]);
      // The nested object is decoded through claimerFieldMapper, which uses Claimer's own
      // $responseFields for the sub-selection.
      final Claimer claimer = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Claimer>() {
        @Override
        public Claimer read(ResponseReader reader) {
          return claimerFieldMapper.map(reader);
        }
      });
      return new TVLibraryVideoFields(__typename, xid, title, thumbnailURL, largeThumbnailURL, duration, description, claimer);
    }
  }

  /**
   * Object relations
   */
  public static class Claimer {
    /**
     * Indexed by Claimer's marshaller() and Mapper, so its order of __typename, xid and
     * displayName must match both. It is separate from the outer class's array, which its name
     * hides inside Claimer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("xid", "xid", null, true, Collections.emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList())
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
      // As in the outer class, only __typename is required, and a null throws here.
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
      // Cached after the first call. The outer toString() embeds this text for its claimer field.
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
        return this.__typename.equals(that.__typename)
         && (this.xid == null ? that.xid == null : this.xid.equals(that.xid))
         && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003 and XOR scheme as the outer hashCode() over three
      // fields. The outer class folds this result into its own hash.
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

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .xid(xid)
        .displayName(displayName);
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
       * The check throws when __typename was never set, which is the case for an empty builder
       * passed to the outer claimer(Mutator).
       */
      public Claimer build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Claimer(__typename, xid, displayName);
      }
    }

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
