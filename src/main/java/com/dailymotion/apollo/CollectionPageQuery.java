package com.dailymotion.apollo;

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
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.fragment.ChannelFields;
import com.dailymotion.apollo.fragment.CollectionFields;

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
 * One page of the signed-in user's collections.
 */
@SuppressWarnings("WeakerAccess")
public final class CollectionPageQuery implements Query<CollectionPageQuery.Data, CollectionPageQuery.Data, CollectionPageQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query CollectionPage($thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $page: Int!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    collections(page: $page) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...CollectionFields\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + CollectionFields.FRAGMENT_DEFINITION
      + "\n"
      + ChannelFields.FRAGMENT_DEFINITION;

  public static final String OPERATION_ID = "e3db836e61cd786da80080e8541ef921f9fe1bd3feb5aa5d4340530c24fb460d";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CollectionPage";
    }
  };

  private final CollectionPageQuery.Variables variables;

  public CollectionPageQuery(@NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, int page) {
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
    Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    variables = new CollectionPageQuery.Variables(thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize, page);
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
  public CollectionPageQuery.Data wrapData(CollectionPageQuery.Data data) {
    return data;
  }

  @Override
  public CollectionPageQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CollectionPageQuery.Data> responseFieldMapper() {
    return new CollectionPageQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String thumbnailSize;

    private @NotNull String channelLogoSize;

    private @NotNull String largeChannelCoverSize;

    private @NotNull String channelCoverSize;

    private int page;

    Builder() {
    }

    public Builder thumbnailSize(@NotNull String thumbnailSize) {
      this.thumbnailSize = thumbnailSize;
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

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public CollectionPageQuery build() {
      Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
      Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
      Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
      Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
      return new CollectionPageQuery(thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize, page);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String thumbnailSize;

    private final @NotNull String channelLogoSize;

    private final @NotNull String largeChannelCoverSize;

    private final @NotNull String channelCoverSize;

    private final int page;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, int page) {
      this.thumbnailSize = thumbnailSize;
      this.channelLogoSize = channelLogoSize;
      this.largeChannelCoverSize = largeChannelCoverSize;
      this.channelCoverSize = channelCoverSize;
      this.page = page;
      this.valueMap.put("thumbnailSize", thumbnailSize);
      this.valueMap.put("channelLogoSize", channelLogoSize);
      this.valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
      this.valueMap.put("page", page);
    }

    public @NotNull String thumbnailSize() {
      return thumbnailSize;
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

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("thumbnailSize", thumbnailSize);
          writer.writeString("channelLogoSize", channelLogoSize);
          writer.writeString("largeChannelCoverSize", largeChannelCoverSize);
          writer.writeString("channelCoverSize", channelCoverSize);
          writer.writeInt("page", page);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Me me;

    private volatile String $toString;

    private volatile int $hashCode;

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
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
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
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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

  public static class Me {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("collections", "collections", new UnmodifiableMapBuilder<String, Object>(1)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable CollectionConnection collections;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Me(@NotNull String __typename, @Nullable CollectionConnection collections) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.collections = collections;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable CollectionConnection collections() {
      return this.collections;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], collections != null ? collections.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "collections=" + collections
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
        return this.__typename.equals(that.__typename)
         && ((this.collections == null) ? (that.collections == null) : this.collections.equals(that.collections));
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
        h ^= (collections == null) ? 0 : collections.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.collections = this.collections;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable CollectionConnection collections;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder collections(@Nullable CollectionConnection collections) {
        this.collections = collections;
        return this;
      }

      public Builder collections(@NotNull Mutator<CollectionConnection.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CollectionConnection.Builder builder = this.collections != null ? this.collections.toBuilder() : CollectionConnection.builder();
        mutator.accept(builder);
        this.collections = builder.build();
        return this;
      }

      public Me build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Me(__typename, collections);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      final CollectionConnection.Mapper collectionConnectionFieldMapper = new CollectionConnection.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final CollectionConnection collections = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CollectionConnection>() {
          @Override
          public CollectionConnection read(ResponseReader reader) {
            return collectionConnectionFieldMapper.map(reader);
          }
        });
        return new Me(__typename, collections);
      }
    }
  }

  public static class CollectionConnection {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CollectionConnection(@NotNull String __typename, @NotNull List<Edge> edges) {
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
        $toString = "CollectionConnection{"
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
      if (o instanceof CollectionConnection) {
        CollectionConnection that = (CollectionConnection) o;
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

      public CollectionConnection build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(edges, "edges == null");
        return new CollectionConnection(__typename, edges);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CollectionConnection> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public CollectionConnection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
        return new CollectionConnection(__typename, edges);
      }
    }
  }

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

  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Collection"))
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
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Node(__typename, fragments);
      }
    }

    public static class Fragments {
      final @NotNull CollectionFields collectionFields;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CollectionFields collectionFields) {
        this.collectionFields = Utils.checkNotNull(collectionFields, "collectionFields == null");
      }

      public @NotNull CollectionFields collectionFields() {
        return this.collectionFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final CollectionFields $collectionFields = collectionFields;
            if ($collectionFields != null) {
              $collectionFields.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "collectionFields=" + collectionFields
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
          return this.collectionFields.equals(that.collectionFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= collectionFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.collectionFields = this.collectionFields;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull CollectionFields collectionFields;

        Builder() {
        }

        public Builder collectionFields(@NotNull CollectionFields collectionFields) {
          this.collectionFields = collectionFields;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(collectionFields, "collectionFields == null");
          return new Fragments(collectionFields);
        }
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final CollectionFields.Mapper collectionFieldsFieldMapper = new CollectionFields.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          CollectionFields collectionFields = null;
          if (CollectionFields.POSSIBLE_TYPES.contains(conditionalType)) {
            collectionFields = collectionFieldsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(collectionFields, "collectionFields == null"));
        }
      }
    }
  }
}
