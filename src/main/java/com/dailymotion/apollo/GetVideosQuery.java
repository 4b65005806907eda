/*
 * Builds and decodes a GraphQL query for the current user's uploaded videos, filtered by an
 * optional list of xids. A caller creates the query through the constructor or Builder, and
 * Variables holds the videoXids input. The Apollo runtime reads queryDocument(), variables() and
 * responseFieldMapper() to send the request and parse the reply. Parsing runs top-down through
 * nested Mapper classes (Data, Me, UploadedVideos, Edge, Node, Fragments), each reading fields in
 * the order of its static $responseFields array, and each marshaller writes them back in that same
 * order. Each response class is immutable, caches its toString and hashCode, and can be copied
 * through toBuilder.
 */
package com.dailymotion.apollo;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.fragment.UploadVideoFields;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The signed-in user's uploaded videos with the given xids, each with the uploadVideoFields
 * fragment.
 */
@SuppressWarnings("WeakerAccess")
public final class GetVideosQuery implements Query<GetVideosQuery.Data, GetVideosQuery.Data, GetVideosQuery.Variables> {
  /**
   * Each selection level asks for __typename, which the matching Mapper reads through its first
   * $responseFields entry. The node level spreads the uploadVideoFields fragment, whose definition
   * is appended in QUERY_DOCUMENT.
   */
  public static final String OPERATION_DEFINITION = "query GetVideos($videoXids: [String]) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    uploadedVideos(xids: $videoXids) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...uploadVideoFields\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The spread ...uploadVideoFields can only be resolved when its fragment definition travels in
   * the same document, so the two texts are joined with a newline.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + UploadVideoFields.FRAGMENT_DEFINITION;

  public static final String OPERATION_ID = "37882d5d13ccca67181420075d69b671aae152241da1bea708d3de37a6ddce34";

  /**
   * One shared instance; name() always returns "GetVideos", the same name declared in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVideos";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final GetVideosQuery.Variables variables;

  /**
   * Input separates an absent variable from a given one. The wrapper itself must not be null, so
   * pass Input.absent() to leave videoXids out entirely.
   */
  public GetVideosQuery(@NotNull Input<List<String>> videoXids) {
    Utils.checkNotNull(videoXids, "videoXids == null");
    variables = new GetVideosQuery.Variables(videoXids);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's wrapped type and its Data type are the same class, so the parsed data is returned
   * unchanged.
   */
  @Override
  public GetVideosQuery.Data wrapData(GetVideosQuery.Data data) {
    return data;
  }

  @Override
  public GetVideosQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetVideosQuery.Data> responseFieldMapper() {
    // A fresh mapper tree is created per call; mappers hold only their child mappers and no parse
    // state.
    return new GetVideosQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * videoXids starts as Input.absent(), so build() with no setter called yields a query whose
   * valueMap is empty and whose marshaller writes nothing.
   */
  public static final class Builder {
    private Input<List<String>> videoXids = Input.absent();

    Builder() {
    }

    /**
     * Wraps a plain list with Input.fromNullable, marking the argument as given.
     */
    public Builder videoXids(@Nullable List<String> videoXids) {
      this.videoXids = Input.fromNullable(videoXids);
      return this;
    }

    /**
     * Takes a ready-made Input. This is the only Builder path that can set the variable back to
     * absent after videoXids was called.
     */
    public Builder videoXidsInput(@NotNull Input<List<String>> videoXids) {
      this.videoXids = Utils.checkNotNull(videoXids, "videoXids == null");
      return this;
    }

    public GetVideosQuery build() {
      return new GetVideosQuery(videoXids);
    }
  }

  /**
   * valueMap and the marshaller both derive from the same final videoXids field, so they always
   * agree on whether the variable is present.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<List<String>> videoXids;

    /**
     * Insertion-ordered and transient; holds an entry only for a defined input.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<List<String>> videoXids) {
      this.videoXids = videoXids;
      // An absent Input adds no key, so the variable is omitted from the request rather than sent
      // as null.
      if (videoXids.defined) {
        this.valueMap.put("videoXids", videoXids.value);
      }
    }

    public Input<List<String>> videoXids() {
      return videoXids;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot change what the query sends.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same presence rule as the constructor: an absent input writes nothing.
          if (videoXids.defined) {
            // A defined input with a null list writes null for the whole list. Otherwise the
            // ListWriter writes each xid in list order, so ["x1","x2"] becomes two string items.
            writer.writeList("videoXids", videoXids.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (String $item : videoXids.value) {
                  listItemWriter.writeString($item);
                }
              }
            } : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response. The me object may be null because its descriptor is optional.
   */
  public static class Data implements Operation.Data {
    /**
     * Shared by Mapper and marshaller; entry 0 is "me", and the true argument marks it optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Me me;

    /**
     * The three cache fields are filled lazily and are volatile so other threads see the written
     * value. Fields are final, so a value computed twice in a race is the same both times.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can be 0, which cannot also mean "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable Me me) {
      this.me = me;
    }

    public @Nullable Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null me is written as an explicit null object rather than skipping the field.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; me is final, so the cached text stays accurate.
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-tolerant comparison: two Data whose me is null are equal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003, then XOR the field's hash; a null me adds 0, so new
        // Data(null) hashes to 1000003. The int arithmetic wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the reference to me; builder setters replace it rather than editing the shared
     * object.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.me = this.me;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable Me me;

      Builder() {
      }

      public Builder me(@Nullable Me me) {
        this.me = me;
        return this;
      }

      /**
       * Seeds a builder from the current me, or an empty one if it is null, lets the mutator edit
       * it, then rebuilds. Me.Builder.build() throws if __typename is still unset.
       */
      public Builder me(@NotNull Mutator<Me.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      public Data build() {
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is handed to the reused Me.Mapper; the result goes straight into Data,
        // which accepts null.
        final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * __typename is required while uploadedVideos may be null.
   */
  public static class Me {
    /**
     * The second descriptor carries the argument map {xids: {kind: Variable, variableName:
     * videoXids}}, binding the uploadedVideos field's xids argument to the query's videoXids
     * variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("uploadedVideos", "uploadedVideos", new UnmodifiableMapBuilder<String, Object>(1)
        .put("xids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoXids")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable UploadedVideos uploadedVideos;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Me(@NotNull String __typename, @Nullable UploadedVideos uploadedVideos) {
      // Throws on a null __typename, so a response without it fails while being mapped.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uploadedVideos = uploadedVideos;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable UploadedVideos uploadedVideos() {
      return this.uploadedVideos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in $responseFields order, __typename first, mirroring Mapper.map.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], uploadedVideos != null ? uploadedVideos.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "uploadedVideos=" + uploadedVideos
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // Needs an equal __typename and an equal uploadedVideos, treating two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.uploadedVideos == null) ? (that.uploadedVideos == null) : this.uploadedVideos.equals(that.uploadedVideos));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data with two fields: ((1*1000003) ^ hash(__typename)) * 1000003 ^
        // hash(uploadedVideos), where null counts as 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uploadedVideos == null) ? 0 : uploadedVideos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.uploadedVideos = this.uploadedVideos;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * __typename starts null despite its annotation; build() rejects that state.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable UploadedVideos uploadedVideos;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder uploadedVideos(@Nullable UploadedVideos uploadedVideos) {
        this.uploadedVideos = uploadedVideos;
        return this;
      }

      public Builder uploadedVideos(@NotNull Mutator<UploadedVideos.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits a builder seeded from the current uploadedVideos, so fields the mutator leaves
        // alone keep their values.
        UploadedVideos.Builder builder = this.uploadedVideos != null ? this.uploadedVideos.toBuilder() : UploadedVideos.builder();
        mutator.accept(builder);
        this.uploadedVideos = builder.build();
        return this;
      }

      public Me build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Me(__typename, uploadedVideos);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      final UploadedVideos.Mapper uploadedVideosFieldMapper = new UploadedVideos.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Fields are read in descriptor order: __typename, then the optional uploadedVideos
        // object.
        final String __typename = reader.readString($responseFields[0]);
        final UploadedVideos uploadedVideos = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UploadedVideos>() {
          @Override
          public UploadedVideos read(ResponseReader reader) {
            return uploadedVideosFieldMapper.map(reader);
          }
        });
        return new Me(__typename, uploadedVideos);
      }
    }
  }

  /**
   * edges must not be null, though individual items in the list can be.
   */
  public static class UploadedVideos {
    /**
     * edges is declared non-optional (false), unlike the nullable object fields elsewhere.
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

    public UploadedVideos(@NotNull String __typename, @NotNull List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // Each list item is cast to Edge and written through that Edge's own marshaller, in list
          // order.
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
        $toString = "UploadedVideos{"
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
      if (o instanceof UploadedVideos) {
        UploadedVideos that = (UploadedVideos) o;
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
      // Shares the same list reference with the builder instead of copying it.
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
       * Turns each current Edge into a builder, keeping null items as null. The mutator may add,
       * remove or edit builders, and a new ArrayList is then built in the same order. For example,
       * edges [e1, null] become builders [b1, null] and, if untouched, come back as [rebuilt e1,
       * null].
       */
      public Builder edges(@NotNull Mutator<List<Edge.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Edge.Builder> builders = new ArrayList<>();
        if (this.edges != null) {
          for (Edge item : this.edges) {
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Edge> edges = new ArrayList<>();
        for (Edge.Builder item : builders) {
          edges.add(item != null ? item.build() : null);
        }
        this.edges = edges;
        return this;
      }

      /**
       * Both fields are checked here, since the setters accept anything.
       */
      public UploadedVideos build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(edges, "edges == null");
        return new UploadedVideos(__typename, edges);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UploadedVideos> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public UploadedVideos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is decoded as an object by the single shared Edge.Mapper.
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
        return new UploadedVideos(__typename, edges);
      }
    }
  }

  /**
   * A connection edge whose node may be null.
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
          // A null node is written as an explicit null object.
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
        // Needs an equal __typename and an equal node, treating two nulls as equal.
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
        // Seeds from the existing node when one is set, so the mutator can change just its
        // fragments.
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
        // Reads __typename, then the optional node object through the shared Node.Mapper.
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
   * Pairs the node's concrete __typename with the data of any fragments that apply to it.
   */
  public static class Node {
    /**
     * The second entry is a fragment condition keyed on __typename with type list ["Video"];
     * readConditional uses it to pass the node's type to the fragment mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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
          // Fragment fields are written into the same writer as __typename rather than under a
          // nested key, just as a spread merges its fields into the node.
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
      if (o instanceof Node) {
        Node that = (Node) o;
        // Compares fragments by value, which in turn compares the uploadVideoFields data.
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
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull Fragments fragments;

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

      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Seeds from the current fragments when set, so the mutator sees existing fragment data.
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Node build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Node(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the node's type name as conditionalType, which Fragments.Mapper
        // checks.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Node(__typename, fragments);
      }
    }

    /**
     * Holds the uploadVideoFields fragment data, which the constructor requires to be non-null.
     */
    public static class Fragments {
      final @NotNull UploadVideoFields uploadVideoFields;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UploadVideoFields uploadVideoFields) {
        this.uploadVideoFields = Utils.checkNotNull(uploadVideoFields, "uploadVideoFields == null");
      }

      public @NotNull UploadVideoFields uploadVideoFields() {
        return this.uploadVideoFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Reads the field into a local once, then writes the fragment's own fields into the
            // shared writer.
            final UploadVideoFields $uploadVideoFields = uploadVideoFields;
            if ($uploadVideoFields != null) {
              $uploadVideoFields.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "uploadVideoFields=" + uploadVideoFields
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
          return this.uploadVideoFields.equals(that.uploadVideoFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field hash: 1000003 ^ hash(uploadVideoFields).
          h ^= uploadVideoFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.uploadVideoFields = this.uploadVideoFields;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull UploadVideoFields uploadVideoFields;

        Builder() {
        }

        public Builder uploadVideoFields(@NotNull UploadVideoFields uploadVideoFields) {
          this.uploadVideoFields = uploadVideoFields;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(uploadVideoFields, "uploadVideoFields == null");
          return new Fragments(uploadVideoFields);
        }
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final UploadVideoFields.Mapper uploadVideoFieldsFieldMapper = new UploadVideoFields.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          UploadVideoFields uploadVideoFields = null;
          // Runs the fragment mapper only when the node's type is in
          // UploadVideoFields.POSSIBLE_TYPES; for any other type uploadVideoFields stays null.
          if (UploadVideoFields.POSSIBLE_TYPES.contains(conditionalType)) {
            uploadVideoFields = uploadVideoFieldsFieldMapper.map(reader);
          }
          // When the type did not match, this check throws, so a node of another type fails the
          // parse instead of producing empty Fragments.
          return new Fragments(Utils.checkNotNull(uploadVideoFields, "uploadVideoFields == null"));
        }
      }
    }
  }
}
