/*
 * Describes the Videos query for the Apollo client and turns its response into a tree of immutable
 * objects. Data holds an optional Videos, Videos holds a required list of Edge, each Edge holds an
 * optional Node, and each Node exposes its VideoFields fragment through Fragments. The constructor
 * null-checks all six variables, and Variables exposes them as an ordered map and writes them
 * through an InputFieldMarshaller. Parsing starts in Data.Mapper and descends level by level; each
 * Mapper owns one child mapper, which it reuses for every nested item. Each marshaller writes its
 * own level's fields using the same $responseFields entries, then calls the marshallers of the
 * levels below.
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
import com.dailymotion.apollo.fragment.ChannelFields;
import com.dailymotion.apollo.fragment.VideoFields;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The videos with the given xids, in that order.
 */
@SuppressWarnings("WeakerAccess")
public final class VideosQuery implements Query<VideosQuery.Data, VideosQuery.Data, VideosQuery.Variables> {
  /**
   * All six variables are declared non-null. xids is a list whose items may themselves be null
   * ([String]!). The body selects __typename at each level and spreads VideoFields on each node,
   * so all node data comes from that fragment.
   */
  public static final String OPERATION_DEFINITION = "query Videos($largeThumbnailSize: String!, $thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $xids: [String]!) {\n"
      + "  videos(xids: $xids) {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...VideoFields\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Both fragment definitions are appended after the operation, each after a newline, so the
   * document sent carries their text along with the ...VideoFields spread.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + VideoFields.FRAGMENT_DEFINITION
      + "\n"
      + ChannelFields.FRAGMENT_DEFINITION;

  /**
   * Constant returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so editing
   * the text does not change it.
   */
  public static final String OPERATION_ID = "6d0a9dbdebced335aa22fe36a4dab20c6386c8b5556d90457cddf6b144e20b76";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Videos";
    }
  };

  private final VideosQuery.Variables variables;

  /**
   * Each argument maps one-to-one onto the variable of the same name. A null in any of them is
   * rejected here, before Variables stores it unchecked.
   */
  public VideosQuery(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, @NotNull List<String> xids) {
    Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
    Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    Utils.checkNotNull(xids, "xids == null");
    variables = new VideosQuery.Variables(largeThumbnailSize, thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize, xids);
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
  public VideosQuery.Data wrapData(VideosQuery.Data data) {
    return data;
  }

  @Override
  public VideosQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<VideosQuery.Data> responseFieldMapper() {
    return new VideosQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String largeThumbnailSize;

    private final @NotNull String thumbnailSize;

    private final @NotNull String channelLogoSize;

    private final @NotNull String largeChannelCoverSize;

    private final @NotNull String channelCoverSize;

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in
     * valueMap() and in what the marshaller writes.
     */
    private final @NotNull List<String> xids;

    /**
     * Filled in the constructor in the same order as the operation header declares the variables,
     * largeThumbnailSize first and xids last; LinkedHashMap keeps that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, @NotNull List<String> xids) {
      this.largeThumbnailSize = largeThumbnailSize;
      this.thumbnailSize = thumbnailSize;
      this.channelLogoSize = channelLogoSize;
      this.largeChannelCoverSize = largeChannelCoverSize;
      this.channelCoverSize = channelCoverSize;
      this.xids = xids;
      this.valueMap.put("largeThumbnailSize", largeThumbnailSize);
      this.valueMap.put("thumbnailSize", thumbnailSize);
      this.valueMap.put("channelLogoSize", channelLogoSize);
      this.valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
      this.valueMap.put("xids", xids);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the five strings in header order, then xids as a list.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("largeThumbnailSize", largeThumbnailSize);
          writer.writeString("thumbnailSize", thumbnailSize);
          writer.writeString("channelLogoSize", channelLogoSize);
          writer.writeString("largeChannelCoverSize", largeChannelCoverSize);
          writer.writeString("channelCoverSize", channelCoverSize);
          // Items are written one by one in list order, so an empty xids list is sent as a list
          // with no items.
          writer.writeList("xids", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : xids) {
                listItemWriter.writeString($item);
              }
            }
          });
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only top-level field, videos, is optional, and its xids argument is bound to the
     * variable xids rather than to a literal list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("videos", "videos", new UnmodifiableMapBuilder<String, Object>(1)
        .put("xids", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "xids")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Videos videos;

    public Data(@Nullable Videos videos) {
      this.videos = videos;
    }

    public @Nullable Videos videos() {
      return this.videos;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the response had no videos object, a null object is written instead of calling
          // marshaller() on null.
          writer.writeObject($responseFields[0], videos != null ? videos.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the single videos object.
       */
      final Videos.Mapper videosFieldMapper = new Videos.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Videos videos = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Videos>() {
          @Override
          public Videos read(ResponseReader reader) {
            return videosFieldMapper.map(reader);
          }
        });
        return new Data(videos);
      }
    }
  }

  public static class Videos {
    /**
     * Both __typename and edges are marked required (optional flag false), matching the null
     * checks in the constructor below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Edge> edges;

    public Videos(@NotNull String __typename, @NotNull List<Edge> edges) {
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
          // The list writer receives the raw edges list and casts each item back to Edge to reach
          // its marshaller, writing the edges in list order.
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

    public static final class Mapper implements ResponseFieldMapper<Videos> {
      /**
       * Shared by every element of the edges list rather than made per item.
       */
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Videos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this callback once per array element. Each element is read as a nested
        // object and mapped through the shared edgeFieldMapper.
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
        return new Videos(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * node is optional, so an edge may carry no video; only __typename is required.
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
          // An edge without a node is written with a null node object.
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
     * Both entries use the response key __typename. The first reads it as a plain string. The
     * second is a fragment field that passes the same value on as the conditional type and lists
     * Video as the type it applies to.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))
    };

    final @NotNull String __typename;

    /**
     * Private, unlike the other fields, and reached through fragments().
     */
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
          // The fragment's fields go straight into this node's writer, not into a nested object,
          // because fragment selections sit at the same level as __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback the node's type name as conditionalType, and
        // Fragments.Mapper decides from it whether VideoFields applies.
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
      final @NotNull VideoFields videoFields;

      public Fragments(@NotNull VideoFields videoFields) {
        this.videoFields = Utils.checkNotNull(videoFields, "videoFields == null");
      }

      public @NotNull VideoFields videoFields() {
        return this.videoFields;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final VideoFields $videoFields = videoFields;
            if ($videoFields != null) {
              $videoFields.marshaller().marshal(writer);
            }
          }
        };
      }

      /**
       * Maps VideoFields only when conditionalType is listed in VideoFields.POSSIBLE_TYPES. For
       * any other type, videoFields stays null and the checkNotNull on the return line rejects it,
       * so every Fragments that is built carries VideoFields. For example, a node typed "Video" is
       * mapped only if POSSIBLE_TYPES contains "Video".
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final VideoFields.Mapper videoFieldsFieldMapper = new VideoFields.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          VideoFields videoFields = null;
          if (VideoFields.POSSIBLE_TYPES.contains(conditionalType)) {
            // The node's own reader is passed on, so VideoFields.Mapper reads the fragment's
            // fields at the node's level.
            videoFields = videoFieldsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(videoFields, "videoFields == null"));
        }
      }
    }
  }
}
