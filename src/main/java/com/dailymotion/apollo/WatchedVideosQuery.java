/*
 * Describes the WatchedVideos query for the Apollo client and parses its response into nested
 * immutable objects. Data holds an optional Me, and Me holds an optional WatchedVideos.
 * WatchedVideos holds a required PageInfo with hasNextPage and a required list of Edge; each Edge
 * has an optional Node whose Fragments carry VideoFields. In the operation body, $page is the only
 * variable passed to a field argument; the five size strings are declared beside it. Variables
 * stores all six, exposes them as an ordered map and writes them through its marshaller.
 * Data.Mapper starts the read, each level's Mapper reuses one child mapper, and the marshallers
 * write each level back out with the same $responseFields entries.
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
 * One page of the signed-in user's watch history.
 */
@SuppressWarnings("WeakerAccess")
public final class WatchedVideosQuery implements Query<WatchedVideosQuery.Data, WatchedVideosQuery.Data, WatchedVideosQuery.Variables> {
  /**
   * Starts at me and passes $page to watchedVideos. Besides the edges it selects
   * pageInfo.hasNextPage, which a caller can check before building another query with a different
   * page. Node data comes only from the ...VideoFields spread.
   */
  public static final String OPERATION_DEFINITION = "query WatchedVideos($largeThumbnailSize: String!, $thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $page: Int!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    watchedVideos(page: $page) {\n"
      + "      __typename\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "      }\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...VideoFields\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Both fragment definitions are appended after the operation, each after a newline, so the
   * document sent includes them along with the ...VideoFields spread.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
      + "\n"
      + VideoFields.FRAGMENT_DEFINITION
      + "\n"
      + ChannelFields.FRAGMENT_DEFINITION;

  /**
   * Constant returned by operationId(); it is not computed from QUERY_DOCUMENT, so editing the
   * text leaves it as is.
   */
  public static final String OPERATION_ID = "8bbc644ccf68431f60aa3145304462173a2f3854a0b7ab8dd4d2b69bfb7210d0";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "WatchedVideos";
    }
  };

  private final WatchedVideosQuery.Variables variables;

  /**
   * page is a primitive int, so unlike the five strings it needs no null check. No range check is
   * made either: 0 or a negative number is sent as given.
   */
  public WatchedVideosQuery(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, int page) {
    Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
    Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    variables = new WatchedVideosQuery.Variables(largeThumbnailSize, thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize, page);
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
  public WatchedVideosQuery.Data wrapData(WatchedVideosQuery.Data data) {
    return data;
  }

  @Override
  public WatchedVideosQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<WatchedVideosQuery.Data> responseFieldMapper() {
    return new WatchedVideosQuery.Data.Mapper();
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
     * Kept as a primitive; it is boxed to Integer only when stored in valueMap.
     */
    private final int page;

    /**
     * Filled in the constructor in header order, with page last; LinkedHashMap keeps that order.
     * Being transient, it is skipped by Java serialisation.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, int page) {
      this.largeThumbnailSize = largeThumbnailSize;
      this.thumbnailSize = thumbnailSize;
      this.channelLogoSize = channelLogoSize;
      this.largeChannelCoverSize = largeChannelCoverSize;
      this.channelCoverSize = channelCoverSize;
      this.page = page;
      this.valueMap.put("largeThumbnailSize", largeThumbnailSize);
      this.valueMap.put("thumbnailSize", thumbnailSize);
      this.valueMap.put("channelLogoSize", channelLogoSize);
      this.valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
      this.valueMap.put("channelCoverSize", channelCoverSize);
      this.valueMap.put("page", page);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the map built in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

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
          // Written as an integer to match the Int! declaration of $page.
          writer.writeInt("page", page);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * me is optional, so a response may carry no user at all; a caller has to check me() and then
     * watchedVideos() for null before reading a page.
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
          // A missing me is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the single me object.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the nested me object and maps it through
        // meFieldMapper.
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
     * watchedVideos is optional, and its page argument is bound to the variable named page rather
     * than stored as a literal number.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("watchedVideos", "watchedVideos", new UnmodifiableMapBuilder<String, Object>(1)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable WatchedVideos watchedVideos;

    public Me(@NotNull String __typename, @Nullable WatchedVideos watchedVideos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.watchedVideos = watchedVideos;
    }

    public @Nullable WatchedVideos watchedVideos() {
      return this.watchedVideos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null watchedVideos is written as a null object.
          writer.writeObject($responseFields[1], watchedVideos != null ? watchedVideos.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      /**
       * Created once per Me.Mapper and reused for the nested watchedVideos object.
       */
      final WatchedVideos.Mapper watchedVideosFieldMapper = new WatchedVideos.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final WatchedVideos watchedVideos = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<WatchedVideos>() {
          @Override
          public WatchedVideos read(ResponseReader reader) {
            return watchedVideosFieldMapper.map(reader);
          }
        });
        return new Me(__typename, watchedVideos);
      }
    }
  }

  public static class WatchedVideos {
    /**
     * pageInfo and edges are both marked required, so a response missing either fails in the
     * constructor's checks instead of producing a partial page.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull PageInfo pageInfo;

    final @NotNull List<Edge> edges;

    public WatchedVideos(@NotNull String __typename, @NotNull PageInfo pageInfo, @NotNull List<Edge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public @NotNull PageInfo pageInfo() {
      return this.pageInfo;
    }

    public @NotNull List<Edge> edges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], pageInfo != null ? pageInfo.marshaller() : null);
          // The list writer receives the raw edges list and casts each item back to Edge to call
          // its marshaller, keeping list order.
          writer.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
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

    public static final class Mapper implements ResponseFieldMapper<WatchedVideos> {
      /**
       * Both child mappers are made once per WatchedVideos.Mapper and reused, pageInfoFieldMapper
       * for the one page info and edgeFieldMapper for every edge.
       */
      final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public WatchedVideos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // pageInfo is read as a nested object first, then the edges list is read below.
        final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // readList calls this callback once per array element; each element is read as a nested
        // object through the shared edgeFieldMapper.
        final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() {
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
        return new WatchedVideos(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * Both fields are required. hasNextPage is read as a boxed Boolean, so a missing value arrives
     * as null and the constructor rejects it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull Boolean hasNextPage;

    public PageInfo(@NotNull String __typename, @NotNull Boolean hasNextPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasNextPage = Utils.checkNotNull(hasNextPage, "hasNextPage == null");
    }

    /**
     * Never null, because the constructor rejects null, so it can be unboxed directly in a
     * condition.
     */
    public @NotNull Boolean hasNextPage() {
      return this.hasNextPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasNextPage);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasNextPage = reader.readBoolean($responseFields[1]);
        return new PageInfo(__typename, hasNextPage);
      }
    }
  }

  public static class Edge {
    /**
     * node is optional, so an edge in the history may carry no video; only __typename is required.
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
      /**
       * Created once per Edge.Mapper and reused for each node it reads.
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
        return new Edge(__typename, node);
      }
    }
  }

  public static class Node {
    /**
     * Both entries use the response key __typename. The first reads it as a string. The second is
     * a fragment field that passes that same value on as the conditional type and lists Video as
     * the type it applies to.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))
    };

    final @NotNull String __typename;

    /**
     * Private, and reached through fragments().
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
          // The fragment's fields go straight into this node's writer rather than into a nested
          // object, because fragment selections sit at the same level as __typename.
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
        // Fragments.Mapper uses it to decide whether VideoFields applies.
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
       * so each Fragments that is built carries VideoFields. For example, a node typed "Video" is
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
