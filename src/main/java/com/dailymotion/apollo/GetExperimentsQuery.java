/*
 * Declares a GraphQL query that takes no variables and fetches a behavior object with two
 * connections, matchedExperiments and matchedFeatures. Each connection is a list of edges, and
 * each edge wraps a node. Experiment nodes carry name and variation; feature nodes carry name and
 * a nullable matched flag. The runtime gets the text, id and name from the query object and maps
 * responses with Data.Mapper, which descends through Behavior.Mapper, then a connection mapper,
 * then Edge or Edge1 per list item, then Node or Node1. The marshallers follow the same descent to
 * write the tree out.
 */
package com.dailymotion.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The experiments and features the API matched for this user or visitor.
 */
@SuppressWarnings("WeakerAccess")
public final class GetExperimentsQuery implements Query<GetExperimentsQuery.Data, GetExperimentsQuery.Data, Operation.Variables> {
  /**
   * The two connections differ only in the last node field, variation versus matched. The Java
   * side mirrors this with separate Edge/Node and Edge1/Node1 classes, whose $responseFields
   * tables must match these selections name for name.
   */
  public static final String OPERATION_DEFINITION = "query GetExperiments {\n"
      + "  behavior {\n"
      + "    __typename\n"
      + "    matchedExperiments {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          name\n"
      + "          variation\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    matchedFeatures {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          name\n"
      + "          matched\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument returns this text unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * operationId returns this value as it stands; nothing here derives it from or checks it against
   * OPERATION_DEFINITION.
   */
  public static final String OPERATION_ID = "bb4d288826ac8e95429ee2c2d6ef2a6b78fb411b1b791d2d5d4368fa71b4ad49";

  /**
   * A single shared instance whose name() matches the name after the query keyword in the text
   * above.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetExperiments";
    }
  };

  /**
   * The query has no arguments, so every instance reports the library's shared empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public GetExperimentsQuery() {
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
   * Response and result types are both Data, so the object passes through unchanged.
   */
  @Override
  public GetExperimentsQuery.Data wrapData(GetExperimentsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new Data.Mapper. Its Behavior.Mapper creates the mappers for both
   * connection chains at construction, so every child mapper exists before any reading starts.
   */
  @Override
  public ResponseFieldMapper<GetExperimentsQuery.Data> responseFieldMapper() {
    return new GetExperimentsQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Root of the response: the single nullable behavior field, stored at index 0 of its table.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("behavior", "behavior", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Behavior behavior;

    public Data(@Nullable Behavior behavior) {
      this.behavior = behavior;
    }

    public @Nullable Behavior behavior() {
      return this.behavior;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing behavior is written as a null object; otherwise Behavior's marshaller writes
          // the whole subtree under it.
          writer.writeObject($responseFields[0], behavior != null ? behavior.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Behavior.Mapper per Data.Mapper, reused each time map runs.
       */
      final Behavior.Mapper behaviorFieldMapper = new Behavior.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Behavior behavior = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Behavior>() {
          @Override
          public Behavior read(ResponseReader reader) {
            // The Data constructor accepts a null result here, since behavior is marked optional
            // in the table.
            return behaviorFieldMapper.map(reader);
          }
        });
        return new Data(behavior);
      }
    }
  }

  /**
   * Holds the two connections, each optional and each able to be null on its own, while the
   * constructor requires __typename.
   */
  public static class Behavior {
    /**
     * Index 0 is __typename, 1 matchedExperiments and 2 matchedFeatures. Both the marshaller and
     * the Mapper rely on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("matchedExperiments", "matchedExperiments", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("matchedFeatures", "matchedFeatures", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable MatchedExperiments matchedExperiments;

    final @Nullable MatchedFeatures matchedFeatures;

    public Behavior(@NotNull String __typename, @Nullable MatchedExperiments matchedExperiments, @Nullable MatchedFeatures matchedFeatures) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.matchedExperiments = matchedExperiments;
      this.matchedFeatures = matchedFeatures;
    }

    public @Nullable MatchedExperiments matchedExperiments() {
      return this.matchedExperiments;
    }

    public @Nullable MatchedFeatures matchedFeatures() {
      return this.matchedFeatures;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in index order 0, 1, 2, the same order the Mapper reads them; a
          // null connection is written as a null object.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], matchedExperiments != null ? matchedExperiments.marshaller() : null);
          writer.writeObject($responseFields[2], matchedFeatures != null ? matchedFeatures.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Behavior> {
      final MatchedExperiments.Mapper matchedExperimentsFieldMapper = new MatchedExperiments.Mapper();

      final MatchedFeatures.Mapper matchedFeaturesFieldMapper = new MatchedFeatures.Mapper();

      @Override
      public Behavior map(ResponseReader reader) {
        // Reads the type name first, then each connection through its own mapper, in table order.
        final String __typename = reader.readString($responseFields[0]);
        final MatchedExperiments matchedExperiments = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<MatchedExperiments>() {
          @Override
          public MatchedExperiments read(ResponseReader reader) {
            return matchedExperimentsFieldMapper.map(reader);
          }
        });
        final MatchedFeatures matchedFeatures = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<MatchedFeatures>() {
          @Override
          public MatchedFeatures read(ResponseReader reader) {
            return matchedFeaturesFieldMapper.map(reader);
          }
        });
        return new Behavior(__typename, matchedExperiments, matchedFeatures);
      }
    }
  }

  /**
   * Unlike the nodes, both fields here are required. The constructor rejects a null __typename or
   * a null edges list, and the table marks edges non-optional, so a missing list makes mapping
   * fail instead of yielding null.
   */
  public static class MatchedExperiments {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Edge> edges;

    public MatchedExperiments(@NotNull String __typename, @NotNull List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          // The ListWriter gets the items untyped and casts each one to Edge before writing it as
          // a nested object. The list must therefore hold only Edge elements, and output order
          // follows the list's iteration order.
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

    public static final class Mapper implements ResponseFieldMapper<MatchedExperiments> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public MatchedExperiments map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Two levels of callbacks are used. The ListReader is called once per element and reads
        // that element as an object through the shared Edge.Mapper, so each list item becomes
        // exactly one Edge.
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
        return new MatchedExperiments(__typename, edges);
      }
    }
  }

  /**
   * One element of the experiments list: a required type name and an optional node.
   */
  public static class Edge {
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
          // A null node is written as a null object; otherwise Node's marshaller writes its three
          // fields.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Edge> {
      /**
       * A single Node.Mapper serves every element, because MatchedExperiments.Mapper holds one
       * Edge.Mapper that is reused for each list item.
       */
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
        // The constructor accepts a null node but throws if the element's __typename came back
        // null.
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * Experiment entry: a required type name, followed by name and variation, both nullable strings
   * stored as received.
   */
  public static class Node {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("variation", "variation", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @Nullable String variation;

    public Node(@NotNull String __typename, @Nullable String name, @Nullable String variation) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.variation = variation;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String variation() {
      return this.variation;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Written in table order, __typename, then name, then variation, matching the reads in
          // Mapper.map.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], variation);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String variation = reader.readString($responseFields[2]);
        // All three values go straight to the constructor; only a null __typename makes this
        // throw.
        return new Node(__typename, name, variation);
      }
    }
  }

  /**
   * Same structure and rules as MatchedExperiments, but over Edge1 items, so feature edges map to
   * Node1 nodes that carry matched instead of variation.
   */
  public static class MatchedFeatures {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Edge1> edges;

    public MatchedFeatures(@NotNull String __typename, @NotNull List<Edge1> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public @NotNull List<Edge1> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each item is cast to Edge1, so this list must hold only Edge1 elements. Every element
          // is written as a nested object, in list order.
          writer.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Edge1) item).marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<MatchedFeatures> {
      final Edge1.Mapper edge1FieldMapper = new Edge1.Mapper();

      @Override
      public MatchedFeatures map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same two-level reading as the experiments list, but every element goes through the
        // shared Edge1.Mapper and becomes one Edge1.
        final List<Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge1>() {
          @Override
          public Edge1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() {
              @Override
              public Edge1 read(ResponseReader reader) {
                return edge1FieldMapper.map(reader);
              }
            });
          }
        });
        return new MatchedFeatures(__typename, edges);
      }
    }
  }

  /**
   * One element of the features list: a required type name and an optional Node1.
   */
  public static class Edge1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Node1 node;

    public Edge1(@NotNull String __typename, @Nullable Node1 node) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public @Nullable Node1 node() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null node is written as a null object; otherwise Node1's marshaller writes it.
          writer.writeObject($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Edge1> {
      /**
       * Created once per Edge1.Mapper and reused for the node of every feature edge.
       */
      final Node1.Mapper node1FieldMapper = new Node1.Mapper();

      @Override
      public Edge1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node1>() {
          @Override
          public Node1 read(ResponseReader reader) {
            return node1FieldMapper.map(reader);
          }
        });
        return new Edge1(__typename, node);
      }
    }
  }

  /**
   * Feature entry. matched is a boxed Boolean, so true, false and absent (null) stay three
   * separate states instead of absent turning into false.
   */
  public static class Node1 {
    /**
     * Index 2 is declared with forBoolean, so the Mapper reads it with readBoolean and the
     * marshaller writes it with writeBoolean. Changing the field's type means changing all three
     * places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("matched", "matched", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String name;

    final @Nullable Boolean matched;

    public Node1(@NotNull String __typename, @Nullable String name, @Nullable Boolean matched) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.matched = matched;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable Boolean matched() {
      return this.matched;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // The boxed value is passed as is, so a null matched is written as null rather than as
          // false.
          writer.writeBoolean($responseFields[2], matched);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Node1> {
      @Override
      public Node1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        // Reads the three fields in table order. A null matched stays null in the resulting Node1,
        // while a null __typename makes the constructor throw.
        final Boolean matched = reader.readBoolean($responseFields[2]);
        return new Node1(__typename, name, matched);
      }
    }
  }
}
