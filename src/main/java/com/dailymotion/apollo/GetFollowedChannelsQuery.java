/*
 * Defines a GraphQL query for the current user's followed channels (the first N edges, each node
 * carrying the ChannelFields fragment) and their total count, and maps the JSON response into a
 * tree of immutable value objects. A caller creates the query with four variables, through the
 * constructor or Builder. The Query methods then expose the document text, operation id, name,
 * marshalled Variables and a root Data.Mapper. Data.Mapper parses the response by handing each
 * nested object to a child mapper: Me, then FollowingChannels, Edge, Node and Fragments on one
 * branch, and Stats and FollowingChannels1 on the other. Each response class keeps a static
 * $responseFields array whose indices its marshaller and Mapper both use in the same order. Each
 * class also lazily memoizes toString and hashCode, and offers Builders whose Mutator overloads
 * copy, edit and rebuild nested objects.
 */
package com.dailymotion.apollo;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;
import static java.util.Arrays.asList;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.dailymotion.apollo.fragment.ChannelFields;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetFollowedChannelsQuery implements Query<GetFollowedChannelsQuery.Data, GetFollowedChannelsQuery.Data, GetFollowedChannelsQuery.Variables> {
  /**
   * Opaque constant returned unchanged by operationId(); nothing in this class computes or checks
   * it against the query text.
   */
  public static final String OPERATION_ID = "bd04502ab160722be63b0707e06ef83d11a8b2e3c13c2e735178bbc4da158b57";

  /**
   * Full document returned by queryDocument(). The ChannelFields fragment definition is appended
   * because the operation spreads ...ChannelFields, and the fragment must be defined in the same
   * document. All four variables are declared non-null (the trailing !), and Variables supplies
   * each under the same name. The alias largeCoverURL requests coverURL a second time with a
   * different size argument, so one channel yields two cover URLs. Every selection asks for
   * __typename, which each Mapper reads as a required string.
   */
  public static final String QUERY_DOCUMENT = "query GetFollowedChannels($first: Int!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    followingChannels(first: $first) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...ChannelFields\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    stats {\n"
      + "      __typename\n"
      + "      followingChannels {\n"
      + "        __typename\n"
      + "        total\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ChannelFields on Channel {\n"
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
   * Same operation text as QUERY_DOCUMENT but without the fragment definition, so on its own it
   * refers to ChannelFields without defining it.
   */
  public static final String OPERATION_DEFINITION = "query GetFollowedChannels($first: Int!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    followingChannels(first: $first) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...ChannelFields\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    stats {\n"
      + "      __typename\n"
      + "      followingChannels {\n"
      + "        __typename\n"
      + "        total\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * One shared instance returned by name(); the string matches the operation name written in both
   * query texts.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFollowedChannels";
    }
  };

  /**
   * Set once in the constructor and never replaced, so a query instance always sends the same
   * variable values.
   */
  private final GetFollowedChannelsQuery.Variables variables;

  /**
   * first is a primitive int, so only the three size strings can be null and need checking.
   */
  public GetFollowedChannelsQuery(int first, @NotNull String channelLogoSize,
      @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize) {
    // checkNotNull fails at construction with the given message, before any request is built from
    // a null variable declared String! in the query.
    checkNotNull(channelLogoSize, "channelLogoSize == null");
    checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    checkNotNull(channelCoverSize, "channelCoverSize == null");
    variables = new GetFollowedChannelsQuery.Variables(first, channelLogoSize, largeChannelCoverSize, channelCoverSize);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetFollowedChannelsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFollowedChannelsQuery.Data> responseFieldMapper() {
    // A new mapper is returned on each call; it creates its child mappers as fields, so one parse
    // reuses them for every nested object.
    return new GetFollowedChannelsQuery.Data.Mapper();
  }

  @Override
  public Data wrapData(GetFollowedChannelsQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Alternative to the constructor; build() applies the same null checks.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps each variable twice: as typed fields that marshaller() writes, and as an
   * insertion-ordered map that valueMap() exposes. Both are filled in the constructor and never
   * changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists entries in the order first,
     * channelLogoSize, largeChannelCoverSize, channelCoverSize, the same order marshaller() writes
     * them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int first;

    private final @NotNull String channelLogoSize;

    private final @NotNull String largeChannelCoverSize;

    private final @NotNull String channelCoverSize;

    /**
     * Package-private and unchecked: it relies on the enclosing query's constructor having
     * rejected null strings already.
     */
    Variables(int first, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize,
        @NotNull String channelCoverSize) {
      this.first = first;
      this.channelLogoSize = channelLogoSize;
      this.largeChannelCoverSize = largeChannelCoverSize;
      this.channelCoverSize = channelCoverSize;
      // The int is autoboxed to an Integer because the map holds Objects.
      this.valueMap.put("first", first);
      this.valueMap.put("channelLogoSize", channelLogoSize);
      this.valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
    }

    public int first() {
      return first;
    }

    public @NotNull String channelLogoSize() {
      return channelLogoSize;
    }

    public @NotNull String largeChannelCoverSize() {
      return largeChannelCoverSize;
    }

    public @NotNull String channelCoverSize() {
      return channelCoverSize;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the backing map rather than a copy; any put or remove on the
      // view throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable with a typed call. Each key must match the $name in the query text,
      // e.g. writeInt("first", 10) binds $first: Int! to 10.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("first", first);
          writer.writeString("channelLogoSize", channelLogoSize);
          writer.writeString("largeChannelCoverSize", largeChannelCoverSize);
          writer.writeString("channelCoverSize", channelCoverSize);
        }
      };
    }
  }

  /**
   * Collects the four variables one by one. Fields start unset: first defaults to 0 and the
   * strings to null. A build() without first(...) therefore sends first: 0, and one without any
   * size setter throws.
   */
  public static final class Builder {
    private int first;

    private @NotNull String channelLogoSize;

    private @NotNull String largeChannelCoverSize;

    private @NotNull String channelCoverSize;

    Builder() {
    }

    public Builder first(int first) {
      this.first = first;
      return this;
    }

    public Builder channelLogoSize(@NotNull String channelLogoSize) {
      this.channelLogoSize = channelLogoSize;
      return this;
    }

    public Builder largeChannelCoverSize(@NotNull String largeChannelCoverSize) {
      this.largeChannelCoverSize = largeChannelCoverSize;
      return this;
    }

    public Builder channelCoverSize(@NotNull String channelCoverSize) {
      this.channelCoverSize = channelCoverSize;
      return this;
    }

    /**
     * These checks repeat the constructor's, so a missing size string fails here with the same
     * message either way.
     */
    public GetFollowedChannelsQuery build() {
      checkNotNull(channelLogoSize, "channelLogoSize == null");
      checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
      checkNotNull(channelCoverSize, "channelCoverSize == null");
      return new GetFollowedChannelsQuery(first, channelLogoSize, largeChannelCoverSize, channelCoverSize);
    }
  }

  /**
   * Root of the parsed response: it holds the single nullable me object.
   */
  public static class Data implements Operation.Data {
    /**
     * A single entry: "me" as an optional object field with no arguments and no conditions. Index
     * 0 is shared by marshaller() and Mapper.map().
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is declared optional in $responseFields.
     */
    final @Nullable GetFollowedChannelsQuery.Me me;

    /**
     * Cached rendering. volatile makes a value written by one thread visible to others; a race may
     * compute it twice, but with immutable fields both results are equal.
     */
    private volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true; a separate flag is used because 0 is
     * itself a possible hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetFollowedChannelsQuery.Me me) {
      this.me = me;
    }

    public @Nullable GetFollowedChannelsQuery.Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing me is written as an explicit null rather than skipped, so the writer still
          // sees the field.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; this is valid only because me and everything under it
      // cannot change after construction.
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFollowedChannelsQuery.Data) {
        GetFollowedChannelsQuery.Data that = (GetFollowedChannelsQuery.Data) o;
        // Null-aware comparison: two Data objects with null me are equal, and a null and a
        // non-null me are not.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is assigned before the flag is set. With both fields volatile, any thread that
      // sees the flag as true also sees the finished hash.
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, with int overflow
        // wrapping silently. With me == null: h = 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder holds the same me reference; that is enough because me is immutable.
     */
    public Builder toBuilder() {
      return new Builder().me(me);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Mutable counterpart of Data used to assemble or edit a response tree by hand, e.g. for tests
     * or cache writes; build() performs no checks because me may be null.
     */
    public static final class Builder {
      private GetFollowedChannelsQuery.Me me;

      Builder() {
      }

      public Builder me(@Nullable GetFollowedChannelsQuery.Me me) {
        this.me = me;
        return this;
      }

      /**
       * Starts from a builder of the current me, or an empty one if none is set, lets the callback
       * edit it, then stores the rebuilt result. Me.build() requires __typename, so a callback
       * that starts from an empty builder must set it or the call throws.
       */
      public Builder me(@NotNull Mutator<GetFollowedChannelsQuery.Me.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        GetFollowedChannelsQuery.Me.Builder builder = me != null ? me.toBuilder() : GetFollowedChannelsQuery.Me.builder();
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      public GetFollowedChannelsQuery.Data build() {
        return new GetFollowedChannelsQuery.Data(me);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowedChannelsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for each map() call on that mapper.
       */
      final GetFollowedChannelsQuery.Me.Mapper meFieldMapper = new GetFollowedChannelsQuery.Me.Mapper();

      @Override
      public GetFollowedChannelsQuery.Data map(ResponseReader reader) {
        // The nested reader is positioned on the "me" object, and the callback hands it to the Me
        // mapper to build the child value.
        final GetFollowedChannelsQuery.Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetFollowedChannelsQuery.Me>() {
          @Override
          public GetFollowedChannelsQuery.Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new GetFollowedChannelsQuery.Data(me);
      }
    }
  }

  /**
   * The current user's object: a required __typename, the paged followed-channel list, and the
   * stats block.
   */
  public static class Me {
    /**
     * Indices 0, 1 and 2 are shared by marshaller() and Mapper.map(). The argument map for
     * followingChannels encodes first: $first as a variable reference (kind "Variable",
     * variableName "first") rather than a literal. Its value is therefore resolved from the
     * operation's variables; the builder capacities 1 and 2 match the number of entries put in
     * each.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingChannels", "followingChannels", new UnmodifiableMapBuilder<String, Object>(1)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable FollowingChannels followingChannels;

    final @Nullable Stats stats;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * __typename is the one required value. The other two mirror optional fields in
     * $responseFields and may be null.
     */
    public Me(@NotNull String __typename, @Nullable FollowingChannels followingChannels,
        @Nullable Stats stats) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.followingChannels = followingChannels;
      this.stats = stats;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable FollowingChannels followingChannels() {
      return this.followingChannels;
    }

    public @Nullable Stats stats() {
      return this.stats;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in index order; a null child is written as null, not omitted.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], followingChannels != null ? followingChannels.marshaller() : null);
          writer.writeObject($responseFields[2], stats != null ? stats.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "followingChannels=" + followingChannels + ", "
          + "stats=" + stats
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFollowedChannelsQuery.Me) {
        GetFollowedChannelsQuery.Me that = (GetFollowedChannelsQuery.Me) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // two optional fields use null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.followingChannels == null) ? (that.followingChannels == null) : this.followingChannels.equals(that.followingChannels))
         && ((this.stats == null) ? (that.stats == null) : this.stats.equals(that.stats));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode: fields are folded in the fixed order __typename,
      // followingChannels, stats, so swapping two statements would change every hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (followingChannels == null) ? 0 : followingChannels.hashCode();
        h *= 1000003;
        h ^= (stats == null) ? 0 : stats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies references to the current children; those are immutable, so sharing them is enough.
      return new Builder().__typename(__typename).followingChannels(followingChannels).stats(stats);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private GetFollowedChannelsQuery.FollowingChannels followingChannels;

      private GetFollowedChannelsQuery.Stats stats;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder followingChannels(@Nullable GetFollowedChannelsQuery.FollowingChannels followingChannels) {
        this.followingChannels = followingChannels;
        return this;
      }

      public Builder stats(@Nullable GetFollowedChannelsQuery.Stats stats) {
        this.stats = stats;
        return this;
      }

      /**
       * Edits the current followingChannels through its builder, or through an empty one if none
       * is set. FollowingChannels.build() requires both __typename and edges, so a callback
       * starting from empty must set both.
       */
      public Builder followingChannels(@NotNull Mutator<GetFollowedChannelsQuery.FollowingChannels.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        GetFollowedChannelsQuery.FollowingChannels.Builder builder = followingChannels != null ? followingChannels.toBuilder() : GetFollowedChannelsQuery.FollowingChannels.builder();
        mutator.accept(builder);
        this.followingChannels = builder.build();
        return this;
      }

      /**
       * Same pattern for stats; Stats.build() only requires __typename.
       */
      public Builder stats(@NotNull Mutator<GetFollowedChannelsQuery.Stats.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        GetFollowedChannelsQuery.Stats.Builder builder = stats != null ? stats.toBuilder() : GetFollowedChannelsQuery.Stats.builder();
        mutator.accept(builder);
        this.stats = builder.build();
        return this;
      }

      public GetFollowedChannelsQuery.Me build() {
        // Fails here rather than later in the constructor, with the same message.
        checkNotNull(__typename, "__typename == null");
        return new GetFollowedChannelsQuery.Me(__typename, followingChannels, stats);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowedChannelsQuery.Me> {
      /**
       * Both child mappers are built once per Me.Mapper and reused across calls.
       */
      final GetFollowedChannelsQuery.FollowingChannels.Mapper followingChannelsFieldMapper = new GetFollowedChannelsQuery.FollowingChannels.Mapper();

      final GetFollowedChannelsQuery.Stats.Mapper statsFieldMapper = new GetFollowedChannelsQuery.Stats.Mapper();

      @Override
      public GetFollowedChannelsQuery.Me map(ResponseReader reader) {
        // Reads in index order. A response without __typename gives null here, and the Me
        // constructor then throws.
        final String __typename = reader.readString($responseFields[0]);
        final GetFollowedChannelsQuery.FollowingChannels followingChannels = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetFollowedChannelsQuery.FollowingChannels>() {
          @Override
          public GetFollowedChannelsQuery.FollowingChannels read(ResponseReader reader) {
            return followingChannelsFieldMapper.map(reader);
          }
        });
        final GetFollowedChannelsQuery.Stats stats = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<GetFollowedChannelsQuery.Stats>() {
          @Override
          public GetFollowedChannelsQuery.Stats read(ResponseReader reader) {
            return statsFieldMapper.map(reader);
          }
        });
        return new GetFollowedChannelsQuery.Me(__typename, followingChannels, stats);
      }
    }
  }

  /**
   * The page of followed channels: a required __typename and a required edges list.
   */
  public static class FollowingChannels {
    /**
     * edges is declared non-optional, unlike the object fields, so the mapper and constructor both
     * expect a list; it may still be empty.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<GetFollowedChannelsQuery.Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FollowingChannels(@NotNull String __typename, @NotNull List<GetFollowedChannelsQuery.Edge> edges) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      // The list is stored as passed, not copied. Callers must leave it unchanged afterwards, or
      // the memoized hashCode and toString no longer match it.
      this.edges = checkNotNull(edges, "edges == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<GetFollowedChannelsQuery.Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the list through a callback. Each element is cast to Edge and written as a
          // nested object via its own marshaller, in list order.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object value : items) listItemWriter.writeObject(((GetFollowedChannelsQuery.Edge) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowingChannels{"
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
      if (o instanceof GetFollowedChannelsQuery.FollowingChannels) {
        GetFollowedChannelsQuery.FollowingChannels that = (GetFollowedChannelsQuery.FollowingChannels) o;
        // List.equals compares the edges element by element in order, so two pages holding the
        // same edges in a different order are not equal.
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
        // List.hashCode depends on each element's hash and its position, matching the
        // order-sensitive equals above.
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).edges(edges);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<GetFollowedChannelsQuery.Edge> edges;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder edges(@NotNull List<GetFollowedChannelsQuery.Edge> edges) {
        this.edges = edges;
        return this;
      }

      /**
       * Lets a callback rewrite the whole list. Each current Edge becomes a builder (nulls stay
       * null); the callback may add, remove, reorder or edit builders; then each is built back.
       * Example: edges [e1, null], and the callback appends b2, giving [e1', null, b2.build()]. If
       * edges was never set, the callback starts from an empty list.
       */
      public Builder edges(@NotNull Mutator<List<GetFollowedChannelsQuery.Edge.Builder>> mutator) {
        checkNotNull(mutator, "mutator == null");
        List<GetFollowedChannelsQuery.Edge.Builder> builders = new ArrayList<>();
        if (this.edges != null) {
          for (GetFollowedChannelsQuery.Edge item : edges) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        // A new list replaces the old one, so the list passed in earlier to edges(List) is left
        // untouched.
        List<GetFollowedChannelsQuery.Edge> result = new ArrayList<>();
        for (GetFollowedChannelsQuery.Edge.Builder item : builders) {
          // Each non-null builder must have __typename set, or its build() throws and the whole
          // call fails.
          result.add(item != null ? item.build() : null);
        }
        this.edges = result;
        return this;
      }

      public GetFollowedChannelsQuery.FollowingChannels build() {
        checkNotNull(__typename, "__typename == null");
        // Both fields are required; an edges(...) call is needed even for an empty page.
        checkNotNull(edges, "edges == null");
        return new GetFollowedChannelsQuery.FollowingChannels(__typename, edges);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowedChannelsQuery.FollowingChannels> {
      /**
       * One Edge mapper serves every element of the list during a parse.
       */
      final GetFollowedChannelsQuery.Edge.Mapper edgeFieldMapper = new GetFollowedChannelsQuery.Edge.Mapper();

      @Override
      public GetFollowedChannelsQuery.FollowingChannels map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The list reader is called once per element; each element is read as a nested object and
        // passed to the Edge mapper.
        final List<GetFollowedChannelsQuery.Edge> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<GetFollowedChannelsQuery.Edge>() {
          @Override
          public GetFollowedChannelsQuery.Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetFollowedChannelsQuery.Edge>() {
              @Override
              public GetFollowedChannelsQuery.Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetFollowedChannelsQuery.FollowingChannels(__typename, edges);
      }
    }
  }

  /**
   * One entry in the page: a required __typename and a nullable node holding the channel.
   */
  public static class Edge {
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Optional in $responseFields, so an edge can come back without a node.
     */
    final @Nullable Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(@NotNull String __typename, @Nullable Node node) {
      this.__typename = checkNotNull(__typename, "__typename == null");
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
      if (o instanceof GetFollowedChannelsQuery.Edge) {
        GetFollowedChannelsQuery.Edge that = (GetFollowedChannelsQuery.Edge) o;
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
      return new Builder().__typename(__typename).node(node);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private GetFollowedChannelsQuery.Node node;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder node(@Nullable GetFollowedChannelsQuery.Node node) {
        this.node = node;
        return this;
      }

      /**
       * Edits the node through its builder; Node.build() requires __typename and fragments, so a
       * callback starting from empty must set both.
       */
      public Builder node(@NotNull Mutator<GetFollowedChannelsQuery.Node.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        GetFollowedChannelsQuery.Node.Builder builder = node != null ? node.toBuilder() : GetFollowedChannelsQuery.Node.builder();
        mutator.accept(builder);
        this.node = builder.build();
        return this;
      }

      public GetFollowedChannelsQuery.Edge build() {
        checkNotNull(__typename, "__typename == null");
        return new GetFollowedChannelsQuery.Edge(__typename, node);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowedChannelsQuery.Edge> {
      final GetFollowedChannelsQuery.Node.Mapper nodeFieldMapper = new GetFollowedChannelsQuery.Node.Mapper();

      @Override
      public GetFollowedChannelsQuery.Edge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final GetFollowedChannelsQuery.Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetFollowedChannelsQuery.Node>() {
          @Override
          public GetFollowedChannelsQuery.Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new GetFollowedChannelsQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * The channel object. Its fields are held in Fragments and reached through the ChannelFields
   * fragment, not stored directly.
   */
  public static class Node {
    /**
     * The second entry is a fragment field keyed on __typename with the type condition list
     * ["Channel"]. The reader uses the object's type name to decide which fragment data to build.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", asList("Channel"))
    };

    final @NotNull String __typename;

    /**
     * Required; a Node cannot exist without its fragment data.
     */
    private final @NotNull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment marshaller writes into the same writer, so the channel fields come out
          // flattened into the node object instead of nested under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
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
      if (o instanceof GetFollowedChannelsQuery.Node) {
        GetFollowedChannelsQuery.Node that = (GetFollowedChannelsQuery.Node) o;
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
      return new Builder().__typename(__typename).fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private GetFollowedChannelsQuery.Node.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull GetFollowedChannelsQuery.Node.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      public Builder fragments(@NotNull Mutator<GetFollowedChannelsQuery.Node.Fragments.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        GetFollowedChannelsQuery.Node.Fragments.Builder builder = fragments != null ? fragments.toBuilder() : GetFollowedChannelsQuery.Node.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public GetFollowedChannelsQuery.Node build() {
        checkNotNull(__typename, "__typename == null");
        checkNotNull(fragments, "fragments == null");
        return new GetFollowedChannelsQuery.Node(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowedChannelsQuery.Node> {
      final GetFollowedChannelsQuery.Node.Fragments.Mapper fragmentsFieldMapper = new GetFollowedChannelsQuery.Node.Fragments.Mapper();

      @Override
      public GetFollowedChannelsQuery.Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional supplies the node's type name as conditionalType, so the fragment mapper
        // can choose what to build.
        final GetFollowedChannelsQuery.Node.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetFollowedChannelsQuery.Node.Fragments>() {
          @Override
          public GetFollowedChannelsQuery.Node.Fragments read(String conditionalType,
              ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetFollowedChannelsQuery.Node(__typename, fragments);
      }
    }

    /**
     * Holds the ChannelFields data read from a node; it is the only fragment this query spreads.
     */
    public static class Fragments {
      final @NotNull ChannelFields channelFields;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull ChannelFields channelFields) {
        // Non-null is enforced here, so every Fragments instance carries channel data.
        this.channelFields = checkNotNull(channelFields, "channelFields == null");
      }

      public @NotNull ChannelFields channelFields() {
        return this.channelFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(final ResponseWriter writer) {
            final ChannelFields fields = channelFields;
            if (fields != null) {
              fields.marshaller().marshal(writer);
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
        if (o instanceof GetFollowedChannelsQuery.Node.Fragments) {
          GetFollowedChannelsQuery.Node.Fragments that = (GetFollowedChannelsQuery.Node.Fragments) o;
          // Delegates to ChannelFields.equals; the result depends on how that class compares.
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
        return new Builder().channelFields(channelFields);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private ChannelFields channelFields;

        Builder() {
        }

        public Builder channelFields(@NotNull ChannelFields channelFields) {
          this.channelFields = channelFields;
          return this;
        }

        /**
         * Fails when channelFields was never set, matching the constructor's rule.
         */
        public GetFollowedChannelsQuery.Node.Fragments build() {
          checkNotNull(channelFields, "channelFields == null");
          return new GetFollowedChannelsQuery.Node.Fragments(channelFields);
        }
      }

      public static final class Mapper implements FragmentResponseFieldMapper<GetFollowedChannelsQuery.Node.Fragments> {
        /**
         * Created once per Fragments.Mapper and reused.
         */
        final ChannelFields.Mapper channelFieldsFieldMapper = new ChannelFields.Mapper();

        @Override
        public @NotNull GetFollowedChannelsQuery.Node.Fragments map(final ResponseReader reader,
            final @NotNull String conditionalType) {
          // Checks whether the node's actual type is one the ChannelFields fragment applies to,
          // using that class's POSSIBLE_TYPES set.
          final boolean hasChannelFieldsType = ChannelFields.POSSIBLE_TYPES.contains(conditionalType);
          ChannelFields channelFields = null;
          // For a matching type, the same reader is handed to the fragment mapper, which reads the
          // channel fields from the node object itself.
          if (hasChannelFieldsType) {
            channelFields = channelFieldsFieldMapper.map(reader);
          }
          // A type not in POSSIBLE_TYPES leaves channelFields null, and checkNotNull then throws.
          // Such a node fails mapping instead of yielding an empty Fragments.
          return new GetFollowedChannelsQuery.Node.Fragments(checkNotNull(channelFields, "channelFields == null"));
        }
      }
    }
  }

  /**
   * The user's stats block. Its followingChannels uses FollowingChannels1, a separate class,
   * because the same field name here selects only total instead of edges.
   */
  public static class Stats {
    /**
     * followingChannels is an optional object with no arguments, unlike the paged field on Me,
     * which takes first.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingChannels", "followingChannels", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Null when the response omits the count object.
     */
    final @Nullable FollowingChannels1 followingChannels;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Stats(@NotNull String __typename, @Nullable FollowingChannels1 followingChannels) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.followingChannels = followingChannels;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable FollowingChannels1 followingChannels() {
      return this.followingChannels;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], followingChannels != null ? followingChannels.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stats{"
          + "__typename=" + __typename + ", "
          + "followingChannels=" + followingChannels
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetFollowedChannelsQuery.Stats) {
        GetFollowedChannelsQuery.Stats that = (GetFollowedChannelsQuery.Stats) o;
        return this.__typename.equals(that.__typename)
         && ((this.followingChannels == null) ? (that.followingChannels == null) : this.followingChannels.equals(that.followingChannels));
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
        h ^= (followingChannels == null) ? 0 : followingChannels.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).followingChannels(followingChannels);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private GetFollowedChannelsQuery.FollowingChannels1 followingChannels;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder followingChannels(@Nullable GetFollowedChannelsQuery.FollowingChannels1 followingChannels) {
        this.followingChannels = followingChannels;
        return this;
      }

      /**
       * Edits the count object through its builder; FollowingChannels1.build() requires only
       * __typename.
       */
      public Builder followingChannels(@NotNull Mutator<GetFollowedChannelsQuery.FollowingChannels1.Builder> mutator) {
        checkNotNull(mutator, "mutator == null");
        GetFollowedChannelsQuery.FollowingChannels1.Builder builder = followingChannels != null ? followingChannels.toBuilder() : GetFollowedChannelsQuery.FollowingChannels1.builder();
        mutator.accept(builder);
        this.followingChannels = builder.build();
        return this;
      }

      public GetFollowedChannelsQuery.Stats build() {
        checkNotNull(__typename, "__typename == null");
        return new GetFollowedChannelsQuery.Stats(__typename, followingChannels);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowedChannelsQuery.Stats> {
      /**
       * Named with the 1 suffix to match the class it maps; it is built once per Stats.Mapper.
       */
      final GetFollowedChannelsQuery.FollowingChannels1.Mapper followingChannels1FieldMapper = new GetFollowedChannelsQuery.FollowingChannels1.Mapper();

      @Override
      public GetFollowedChannelsQuery.Stats map(ResponseReader reader) {
        // Reads index 0 then 1; a missing __typename makes the Stats constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final GetFollowedChannelsQuery.FollowingChannels1 followingChannels = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetFollowedChannelsQuery.FollowingChannels1>() {
          @Override
          public GetFollowedChannelsQuery.FollowingChannels1 read(ResponseReader reader) {
            return followingChannels1FieldMapper.map(reader);
          }
        });
        return new GetFollowedChannelsQuery.Stats(__typename, followingChannels);
      }
    }
  }

  /**
   * The followed-channel count: a required __typename and an optional integer total.
   */
  public static class FollowingChannels1 {
    /**
     * total is an optional int field, so it is read and written as a nullable Integer rather than
     * an int.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boxed Integer so that a null total in the response can be told apart from a count of 0.
     */
    final @Nullable Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FollowingChannels1(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null total is passed through to the writer as null rather than as 0.
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowingChannels1{"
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
      if (o instanceof GetFollowedChannelsQuery.FollowingChannels1) {
        GetFollowedChannelsQuery.FollowingChannels1 that = (GetFollowedChannelsQuery.FollowingChannels1) o;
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
        // Integer.hashCode is the value itself. So after __typename is folded in, h ^= 5 for a
        // total of 5, and h ^= 0 for a null total, which makes a null and a zero total hash alike.
        h ^= (total == null) ? 0 : total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder().__typename(__typename).total(total);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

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

      public GetFollowedChannelsQuery.FollowingChannels1 build() {
        checkNotNull(__typename, "__typename == null");
        return new GetFollowedChannelsQuery.FollowingChannels1(__typename, total);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetFollowedChannelsQuery.FollowingChannels1> {
      @Override
      public GetFollowedChannelsQuery.FollowingChannels1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Returns null when total is null in the response, since the field is declared optional.
        final Integer total = reader.readInt($responseFields[1]);
        return new GetFollowedChannelsQuery.FollowingChannels1(__typename, total);
      }
    }
  }
}
