/*
 * Describes a GraphQL query for the topics the signed-in user follows, and turns its response back
 * into a tree of immutable objects. The constructor checks the two variables and wraps them in
 * Variables. Variables exposes them as an ordered map and through a marshaller that writes first,
 * then topicCoverSize. Parsing starts at Data.Mapper and walks Data → Me → FollowingTopics → Edge
 * → Node → Fragments. Each Mapper reads the fields in its class's $responseFields array in index
 * order and hands nested objects to the child Mapper it holds. Each marshaller() walks the same
 * tree back out with the same field descriptors, so the read order and the write order stay
 * aligned.
 */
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.fragment.TopicFields;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The first topics the signed-in user follows.
 */
@SuppressWarnings("WeakerAccess")
public final class GetFollowedTopicsQuery implements Query<GetFollowedTopicsQuery.Data, GetFollowedTopicsQuery.Data, GetFollowedTopicsQuery.Variables> {
  /**
   * Declares both variables as non-null. The value of $first is passed to followingTopics. The
   * ...TopicFields spread pulls the topic's own fields from a named fragment, so any document sent
   * with this text must also carry that fragment's definition.
   */
  public static final String OPERATION_DEFINITION = "query GetFollowedTopics($first: Int!, $topicCoverSize: String!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    followingTopics(first: $first) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...TopicFields\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Appends the fragment definition after a newline because the operation spreads ...TopicFields.
   * Sending OPERATION_DEFINITION on its own would leave that spread pointing at no definition.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + TopicFields.FRAGMENT_DEFINITION;

  /**
   * A fixed string returned by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "053175e13d55e7f2d91503d24f4172be4c04890c6107ac1243f9a08b77d0c152";

  /**
   * One shared instance for every query object. The name it returns matches the operation name
   * written in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetFollowedTopics";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final GetFollowedTopicsQuery.Variables variables;

  /**
   * The value of first is not range-checked, so zero or a negative count is sent as given. A null
   * topicCoverSize fails here, before any Variables object exists.
   */
  public GetFollowedTopicsQuery(int first, @NotNull String topicCoverSize) {
    Utils.checkNotNull(topicCoverSize, "topicCoverSize == null");
    variables = new GetFollowedTopicsQuery.Variables(first, topicCoverSize);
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
  public GetFollowedTopicsQuery.Data wrapData(GetFollowedTopicsQuery.Data data) {
    return data;
  }

  @Override
  public GetFollowedTopicsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetFollowedTopicsQuery.Data> responseFieldMapper() {
    // Creates a new mapper tree on each call. Mappers keep only their child mappers and no
    // per-response state.
    return new GetFollowedTopicsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final int first;

    private final @NotNull String topicCoverSize;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists first before topicCoverSize. Being
     * transient, the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int first, @NotNull String topicCoverSize) {
      this.first = first;
      this.topicCoverSize = topicCoverSize;
      this.valueMap.put("first", first);
      this.valueMap.put("topicCoverSize", topicCoverSize);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes in the same order and with the same types as the declaration: Int for first,
          // String for topicCoverSize.
          writer.writeInt("first", first);
          writer.writeString("topicCoverSize", topicCoverSize);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single root field "me". It takes no arguments and is optional, which is why
     * Data accepts a null Me.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Me me;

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
          // A missing Me is written as an explicit null rather than skipping the field, so the
          // written shape always contains the "me" key.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader sends the nested object to the shared Me mapper. The result,
        // which may be null, is passed straight to Data.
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
    /**
     * The argument map {first: {kind: Variable, variableName: first}} tells the reader to resolve
     * followingTopics' first argument from the operation variable $first, not from a literal. This
     * matches followingTopics(first: $first) in the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("followingTopics", "followingTopics", new UnmodifiableMapBuilder<String, Object>(1)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable FollowingTopics followingTopics;

    public Me(@NotNull String __typename, @Nullable FollowingTopics followingTopics) {
      // __typename is required. A response object that lacks it makes this constructor throw and
      // aborts the whole parse.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.followingTopics = followingTopics;
    }

    public @Nullable FollowingTopics followingTopics() {
      return this.followingTopics;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Index 1 must stay followingTopics, because the mapper reads the same array slot.
          // Reordering $responseFields without changing both sides would pair values with the
          // wrong descriptor.
          writer.writeObject($responseFields[1], followingTopics != null ? followingTopics.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      final FollowingTopics.Mapper followingTopicsFieldMapper = new FollowingTopics.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Fields are read in index order, __typename first, matching the order the marshaller
        // writes them.
        final String __typename = reader.readString($responseFields[0]);
        final FollowingTopics followingTopics = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FollowingTopics>() {
          @Override
          public FollowingTopics read(ResponseReader reader) {
            return followingTopicsFieldMapper.map(reader);
          }
        });
        return new Me(__typename, followingTopics);
      }
    }
  }

  public static class FollowingTopics {
    /**
     * Unlike the optional fields around it, edges is marked non-optional, so the list itself must
     * be present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Edge> edges;

    public FollowingTopics(@NotNull String __typename, @NotNull List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null edges list is rejected, but an empty list is accepted and simply yields no topics.
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public @NotNull List<Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter receives the raw list. Each item is cast to Edge, so a list holding
          // anything else would throw ClassCastException while writing.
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

    public static final class Mapper implements ResponseFieldMapper<FollowingTopics> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public FollowingTopics map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per element. Each element is read as an object through the
        // single shared edgeFieldMapper, so the resulting list keeps the response's order.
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
        return new FollowingTopics(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * node is optional, so an Edge can exist with no node. Callers of node() must handle null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Node node;

    public Edge(@NotNull String __typename, @Nullable Node node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public @Nullable Node node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Same convention as the other optional objects: an absent node is written as null.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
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
    /**
     * The second descriptor is not a separate JSON key. It is a fragment condition keyed on
     * __typename, whose possible-types list is ["Topic"], and readConditional uses it to decide
     * how to read the rest of the object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Topic"))
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    public Node(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragment fields are written into the same writer after __typename. This flattens them
          // into the node object instead of nesting them under a key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the node's type name as conditionalType, and the Fragments mapper
        // uses it to decide which fragment to build.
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
     * Holds the typed fragment view of a node. topicFields() is the only way callers reach the
     * topic's own fields.
     */
    public static class Fragments {
      final @NotNull TopicFields topicFields;

      public Fragments(@NotNull TopicFields topicFields) {
        this.topicFields = Utils.checkNotNull(topicFields, "topicFields == null");
      }

      public @NotNull TopicFields topicFields() {
        return this.topicFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Copies the field into a local before the null test, then marshals through that copy.
            final TopicFields $topicFields = topicFields;
            if ($topicFields != null) {
              $topicFields.marshaller().marshal(writer);
            }
          }
        };
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final TopicFields.Mapper topicFieldsFieldMapper = new TopicFields.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          // topicFields stays null unless conditionalType is in TopicFields.POSSIBLE_TYPES. In
          // that case the checkNotNull below throws, so a node whose __typename is outside that
          // set fails the whole response rather than producing an empty Fragments.
          TopicFields topicFields = null;
          if (TopicFields.POSSIBLE_TYPES.contains(conditionalType)) {
            topicFields = topicFieldsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(topicFields, "topicFields == null"));
        }
      }
    }
  }
}
