/*
 * Holds a Video selection of a GraphQL response as an immutable value and converts it both ways.
 * Mapper reads the flat fields by their positions in $responseFields and hands the language and
 * tags objects to the nested Language and Tags mappers. Tags in turn reads a list of Edge objects,
 * and each Edge carries an optional Node. marshaller() walks the same positions in the same order
 * to write a value back, delegating to each nested type's own marshaller. Every type caches its
 * toString text and hash after first use, and each has a Builder, reached from builder() or
 * toBuilder(), whose build() enforces the constructors' non-null rules.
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
import com.dailymotion.apollo.type.MediaCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fields of an uploaded video, shared by the upload mutations and GetVideos. The definition
 * must stay the same text as the one UpdateVideoMutation and GenerateUrlAndCreateResourceMutation
 * send.
 */
public class UploadVideoFields implements GraphqlFragment {
  /**
   * Descriptors are read and written by index, so positions 0 to 12 here must line up with the
   * order in marshal and in Mapper.map; adding or reordering a field means changing all three.
   * Only __typename is non-optional. category is described as a plain string and converted to
   * MediaCategory in the mapper. thumbnailURL carries the size argument x720, which must match the
   * argument written in FRAGMENT_DEFINITION.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumbnailURL", "thumbnailURL", new UnmodifiableMapBuilder<String, Object>(1)
      .put("size", "x720")
    .build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isPrivate", "isPrivate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isPasswordProtected", "isPasswordProtected", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("isPublished", "isPublished", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The selection text nests language, and tags with edges and node, in the same shape that the
   * Language, Tags, Edge and Node classes read. A field added here is only read once a matching
   * descriptor and mapper step exist.
   */
  public static final String FRAGMENT_DEFINITION = "fragment uploadVideoFields on Video {\n"
      + "  __typename\n"
      + "  id\n"
      + "  xid\n"
      + "  url\n"
      + "  thumbnailURL(size: \"x720\")\n"
      + "  category\n"
      + "  title\n"
      + "  description\n"
      + "  isPrivate\n"
      + "  isPasswordProtected\n"
      + "  isPublished\n"
      + "  language {\n"
      + "    __typename\n"
      + "    codeAlpha2\n"
      + "  }\n"
      + "  tags {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        label\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The one schema type this fragment applies to.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Video"
  ));

  final @NotNull String __typename;

  final @Nullable String id;

  final @Nullable String xid;

  final @Nullable String url;

  final @Nullable String thumbnailURL;

  final @Nullable MediaCategory category;

  final @Nullable String title;

  final @Nullable String description;

  final @Nullable Boolean isPrivate;

  final @Nullable Boolean isPasswordProtected;

  final @Nullable Boolean isPublished;

  final @Nullable Language language;

  final @Nullable Tags tags;

  /**
   * Built lazily by toString and reused afterwards; because every field is final, the cached text
   * never goes stale.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of zero could not otherwise be told apart
   * from a hash not computed yet.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked. Every other argument may be null, and language and tags are stored
   * as given.
   */
  public UploadVideoFields(@NotNull String __typename, @Nullable String id, @Nullable String xid, @Nullable String url, @Nullable String thumbnailURL, @Nullable MediaCategory category, @Nullable String title, @Nullable String description, @Nullable Boolean isPrivate, @Nullable Boolean isPasswordProtected, @Nullable Boolean isPublished, @Nullable Language language, @Nullable Tags tags) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.xid = xid;
    this.url = url;
    this.thumbnailURL = thumbnailURL;
    this.category = category;
    this.title = title;
    this.description = description;
    this.isPrivate = isPrivate;
    this.isPasswordProtected = isPasswordProtected;
    this.isPublished = isPublished;
    this.language = language;
    this.tags = tags;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable String id() {
    return this.id;
  }

  public @Nullable String xid() {
    return this.xid;
  }

  public @Nullable String url() {
    return this.url;
  }

  public @Nullable String thumbnailURL() {
    return this.thumbnailURL;
  }

  public @Nullable MediaCategory category() {
    return this.category;
  }

  public @Nullable String title() {
    return this.title;
  }

  public @Nullable String description() {
    return this.description;
  }

  public @Nullable Boolean isPrivate() {
    return this.isPrivate;
  }

  public @Nullable Boolean isPasswordProtected() {
    return this.isPasswordProtected;
  }

  public @Nullable Boolean isPublished() {
    return this.isPublished;
  }

  public @Nullable Language language() {
    return this.language;
  }

  public @Nullable Tags tags() {
    return this.tags;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], id);
        writer.writeString($responseFields[2], xid);
        writer.writeString($responseFields[3], url);
        writer.writeString($responseFields[4], thumbnailURL);
        // The enum goes out as its rawValue string to match the string descriptor at index 5; a
        // null category writes null.
        writer.writeString($responseFields[5], category != null ? category.rawValue() : null);
        writer.writeString($responseFields[6], title);
        writer.writeString($responseFields[7], description);
        writer.writeBoolean($responseFields[8], isPrivate);
        writer.writeBoolean($responseFields[9], isPasswordProtected);
        writer.writeBoolean($responseFields[10], isPublished);
        // Nested objects write through their own marshaller, and a null language or tags writes a
        // null object instead of calling one.
        writer.writeObject($responseFields[11], language != null ? language.marshaller() : null);
        writer.writeObject($responseFields[12], tags != null ? tags.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Concatenates every field only on the first call, with nested values rendered through their
    // own toString.
    if ($toString == null) {
      $toString = "UploadVideoFields{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "xid=" + xid + ", "
        + "url=" + url + ", "
        + "thumbnailURL=" + thumbnailURL + ", "
        + "category=" + category + ", "
        + "title=" + title + ", "
        + "description=" + description + ", "
        + "isPrivate=" + isPrivate + ", "
        + "isPasswordProtected=" + isPasswordProtected + ", "
        + "isPublished=" + isPublished + ", "
        + "language=" + language + ", "
        + "tags=" + tags
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UploadVideoFields) {
      UploadVideoFields that = (UploadVideoFields) o;
      // Fields are compared in declaration order, with null equal only to null. The cached text
      // and hash take no part, so two separately built values with the same fields compare equal.
      return this.__typename.equals(that.__typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
       && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
       && ((this.thumbnailURL == null) ? (that.thumbnailURL == null) : this.thumbnailURL.equals(that.thumbnailURL))
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
       && ((this.isPrivate == null) ? (that.isPrivate == null) : this.isPrivate.equals(that.isPrivate))
       && ((this.isPasswordProtected == null) ? (that.isPasswordProtected == null) : this.isPasswordProtected.equals(that.isPasswordProtected))
       && ((this.isPublished == null) ? (that.isPublished == null) : this.isPublished.equals(that.isPublished))
       && ((this.language == null) ? (that.language == null) : this.language.equals(that.language))
       && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once from all thirteen fields, then the cached value is returned on
    // later calls.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and XORs in the next field's hash, with null counting as 0
      // and int overflow wrapping. For example, the first two steps give 1 * 1000003 = 1000003,
      // then 1000003 XOR the __typename hash. The running value is multiplied again before id is
      // mixed in, so field order affects the result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (xid == null) ? 0 : xid.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (thumbnailURL == null) ? 0 : thumbnailURL.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (isPrivate == null) ? 0 : isPrivate.hashCode();
      h *= 1000003;
      h ^= (isPasswordProtected == null) ? 0 : isPasswordProtected.hashCode();
      h *= 1000003;
      h ^= (isPublished == null) ? 0 : isPublished.hashCode();
      h *= 1000003;
      h ^= (language == null) ? 0 : language.hashCode();
      h *= 1000003;
      h ^= (tags == null) ? 0 : tags.hashCode();
      // The hash is stored before the flag is set; with both fields volatile, a thread that sees
      // the flag also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a fresh Builder. The Language and Tags objects are shared by
   * reference, not rebuilt.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.__typename = this.__typename;
    builder.id = this.id;
    builder.xid = this.xid;
    builder.url = this.url;
    builder.thumbnailURL = this.thumbnailURL;
    builder.category = this.category;
    builder.title = this.title;
    builder.description = this.description;
    builder.isPrivate = this.isPrivate;
    builder.isPasswordProtected = this.isPasswordProtected;
    builder.isPublished = this.isPublished;
    builder.language = this.language;
    builder.tags = this.tags;
    return builder;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters accept anything, including a null __typename; the non-null rule is only checked when
   * build() runs.
   */
  public static final class Builder {
    private @NotNull String __typename;

    private @Nullable String id;

    private @Nullable String xid;

    private @Nullable String url;

    private @Nullable String thumbnailURL;

    private @Nullable MediaCategory category;

    private @Nullable String title;

    private @Nullable String description;

    private @Nullable Boolean isPrivate;

    private @Nullable Boolean isPasswordProtected;

    private @Nullable Boolean isPublished;

    private @Nullable Language language;

    private @Nullable Tags tags;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(@Nullable String id) {
      this.id = id;
      return this;
    }

    public Builder xid(@Nullable String xid) {
      this.xid = xid;
      return this;
    }

    public Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    public Builder thumbnailURL(@Nullable String thumbnailURL) {
      this.thumbnailURL = thumbnailURL;
      return this;
    }

    public Builder category(@Nullable MediaCategory category) {
      this.category = category;
      return this;
    }

    public Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    public Builder isPrivate(@Nullable Boolean isPrivate) {
      this.isPrivate = isPrivate;
      return this;
    }

    public Builder isPasswordProtected(@Nullable Boolean isPasswordProtected) {
      this.isPasswordProtected = isPasswordProtected;
      return this;
    }

    public Builder isPublished(@Nullable Boolean isPublished) {
      this.isPublished = isPublished;
      return this;
    }

    public Builder language(@Nullable Language language) {
      this.language = language;
      return this;
    }

    /**
     * Edits language rather than replacing it: starts from a Builder of the current language, or
     * an empty one if none is set, lets the mutator change it, then builds it immediately. With no
     * language set and a mutator that never sets __typename, the build here fails.
     */
    public Builder language(@NotNull Mutator<Language.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Language.Builder builder = this.language != null ? this.language.toBuilder() : Language.builder();
      mutator.accept(builder);
      this.language = builder.build();
      return this;
    }

    public Builder tags(@Nullable Tags tags) {
      this.tags = tags;
      return this;
    }

    /**
     * Works like the language variant, but Tags.build also requires edges. A mutator starting from
     * an empty Tags builder must therefore set both __typename and edges.
     */
    public Builder tags(@NotNull Mutator<Tags.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Tags.Builder builder = this.tags != null ? this.tags.toBuilder() : Tags.builder();
      mutator.accept(builder);
      this.tags = builder.build();
      return this;
    }

    /**
     * Rejects a missing __typename before construction, giving the builder path the same failure
     * as the constructor.
     */
    public UploadVideoFields build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new UploadVideoFields(__typename, id, xid, url, thumbnailURL, category, title, description, isPrivate, isPasswordProtected, isPublished, language, tags);
    }
  }

  /**
   * One Mapper keeps its nested mappers for its whole life, so mapping many videos with the same
   * instance reuses them instead of creating new ones per object.
   */
  public static final class Mapper implements ResponseFieldMapper<UploadVideoFields> {
    final Language.Mapper languageFieldMapper = new Language.Mapper();

    final Tags.Mapper tagsFieldMapper = new Tags.Mapper();

    @Override
    public UploadVideoFields map(ResponseReader reader) {
      // A null __typename from the response is carried to the final constructor call, which fails
      // rather than returning a partial value.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readString($responseFields[1]);
      final String xid = reader.readString($responseFields[2]);
      final String url = reader.readString($responseFields[3]);
      final String thumbnailURL = reader.readString($responseFields[4]);
      // Category arrives as its raw string. null stays null, and any other string is turned into a
      // MediaCategory by safeValueOf.
      final String categoryStr = reader.readString($responseFields[5]);
      final MediaCategory category;
      if (categoryStr != null) {
        category = MediaCategory.safeValueOf(categoryStr);
      } else {
        category = null;
      }
      final String title = reader.readString($responseFields[6]);
      final String description = reader.readString($responseFields[7]);
      final Boolean isPrivate = reader.readBoolean($responseFields[8]);
      final Boolean isPasswordProtected = reader.readBoolean($responseFields[9]);
      final Boolean isPublished = reader.readBoolean($responseFields[10]);
      // The ObjectReader callback lets the library hand over a reader for the nested language
      // object, and languageFieldMapper.map reads its two fields from it.
      final Language language = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Language>() {
        @Override
        public Language read(ResponseReader reader) {
          return languageFieldMapper.map(reader);
        }
      });
      final Tags tags = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Tags>() {
        @Override
        public Tags read(ResponseReader reader) {
          return tagsFieldMapper.map(reader);
        }
      });
      return new UploadVideoFields(__typename, id, xid, url, thumbnailURL, category, title, description, isPrivate, isPasswordProtected, isPublished, language, tags);
    }
  }

  /**
   * The video's language as selected in the fragment: __typename plus an optional codeAlpha2
   * string. It follows the same read, write, cache and builder pattern as the outer class.
   */
  public static class Language {
    /**
     * Positions 0 and 1 here are shared by marshal and Mapper.map for this nested object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("codeAlpha2", "codeAlpha2", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String codeAlpha2;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Language(@NotNull String __typename, @Nullable String codeAlpha2) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.codeAlpha2 = codeAlpha2;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String codeAlpha2() {
      return this.codeAlpha2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], codeAlpha2);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Language{"
          + "__typename=" + __typename + ", "
          + "codeAlpha2=" + codeAlpha2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Language) {
        Language that = (Language) o;
        return this.__typename.equals(that.__typename)
         && ((this.codeAlpha2 == null) ? (that.codeAlpha2 == null) : this.codeAlpha2.equals(that.codeAlpha2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as the outer hash over two fields: 1000003 XOR the __typename hash, times
        // 1000003, then XOR the codeAlpha2 hash, or 0 when it is null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (codeAlpha2 == null) ? 0 : codeAlpha2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.codeAlpha2 = this.codeAlpha2;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String codeAlpha2;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder codeAlpha2(@Nullable String codeAlpha2) {
        this.codeAlpha2 = codeAlpha2;
        return this;
      }

      public Language build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Language(__typename, codeAlpha2);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Language> {
      @Override
      public Language map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String codeAlpha2 = reader.readString($responseFields[1]);
        return new Language(__typename, codeAlpha2);
      }
    }
  }

  /**
   * The video's tags: a required list of Edge objects, read and written as a list of nested
   * objects.
   */
  public static class Tags {
    /**
     * Both descriptors are non-optional here, matching the constructor, which rejects a null
     * __typename or a null edges list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Tags(@NotNull String __typename, @NotNull List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // An empty list is accepted and only null is rejected. The list is stored as passed, so
      // later changes to it by the caller show through this object.
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is cast to Edge and written through its own marshaller, so every
          // element must be a non-null Edge at marshal time.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Edge) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tags{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tags) {
        Tags that = (Tags) o;
        // List equality compares edges element by element in order, so the same tags in a
        // different order are not equal.
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges);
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
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      // The builder receives this object's own list. edges(List) replaces the builder's reference
      // and edges(Mutator) builds a new list, so neither changes this instance's list.
      builder.edges = this.edges;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull List<Edge> edges;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder edges(@NotNull List<Edge> edges) {
        this.edges = edges;
        return this;
      }

      /**
       * Turns each current edge into a builder, keeping null entries as null, lets the mutator
       * add, remove or change builders, then builds each one back into an Edge in a new list. For
       * example, edges [a, null] become builders [A, null]; a mutator that appends a builder B
       * with __typename set yields [a, null, b].
       */
      public Builder edges(@NotNull Mutator<List<Edge.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Edge.Builder> builders = new ArrayList<>();
        // With no edges set yet, the mutator starts from an empty list rather than failing.
        if (this.edges != null) {
          for (Edge item : this.edges) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Edge> edges = new ArrayList<>();
        for (Edge.Builder item : builders) {
          // A builder without a __typename fails here before this.edges is replaced, so a failed
          // mutation leaves the old list in place.
          edges.add(item != null ? item.build() : null);
        }
        this.edges = edges;
        return this;
      }

      public Tags build() {
        Utils.checkNotNull(__typename, "__typename == null");
        // Both values are required, so a builder from builder() with no edges set fails here.
        Utils.checkNotNull(edges, "edges == null");
        return new Tags(__typename, edges);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Tags> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Tags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader is called once per element with an item reader, and each element is read
        // as an object through the shared edgeFieldMapper.
        final List<Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Tags(__typename, edges);
      }
    }
  }

  /**
   * One entry of the tags list, holding an optional Node.
   */
  public static class Edge {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null node writes a null object; otherwise the node writes itself through its own
          // marshaller.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.node = this.node;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Node node;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder node(@Nullable Node node) {
        this.node = node;
        return this;
      }

      public Builder node(@NotNull Mutator<Node.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from the current node's builder or an empty one. With no node yet, the mutator
        // must set __typename for the build here to succeed.
        Node.Builder builder = this.node != null ? this.node.toBuilder() : Node.builder();
        mutator.accept(builder);
        this.node = builder.build();
        return this;
      }

      public Edge build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Edge(__typename, node);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * Innermost object of the tags list: __typename plus an optional label. It uses the same
   * positional descriptors, marshaller, cached toString and hash, builder and mapper pattern as
   * the other types.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("label", "label", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String label;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @Nullable String label) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.label = label;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String label() {
      return this.label;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], label);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "label=" + label
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two-field version of the outer hash: __typename mixed first, then label, or 0 when label
        // is null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.label = this.label;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String label;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder label(@Nullable String label) {
        this.label = label;
        return this;
      }

      public Node build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Node(__typename, label);
      }
    }

    /**
     * Reads __typename and label by position. A missing __typename makes the constructor call
     * fail.
     */
    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String label = reader.readString($responseFields[1]);
        return new Node(__typename, label);
      }
    }
  }
}
