/*
 * Defines a GraphQL mutation for the Apollo client that, in one request, asks the server for a
 * file upload URL and creates a video resource, then turns the JSON response into immutable value
 * objects. A caller supplies two non-null inputs, directly or through Builder, and they are held
 * in Variables, which writes them out under the variable names the query text references. On a
 * response, the Data.Mapper from responseFieldMapper reads the two root objects and hands each
 * nested object to a child mapper, in the same nesting as the query: GenerateFileUploadUrl to
 * FileUpload, and CreateVideo to Video to Fragments. Each response class can write itself back
 * through its marshaller and lazily caches its toString and hashCode.
 */
package com.dailymotion.apollo;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.fragment.UploadVideoFields;
import com.dailymotion.apollo.type.CreateVideoInput;
import com.dailymotion.apollo.type.GenerateFileUploadUrlInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GenerateUrlAndCreateResourceMutation implements Mutation<GenerateUrlAndCreateResourceMutation.Data, GenerateUrlAndCreateResourceMutation.Data, GenerateUrlAndCreateResourceMutation.Variables> {

  /**
   * Both root fields sit in one mutation, so they travel in a single request. The variable names
   * declared here must match the keys used in Variables and the argument maps in
   * Data.$responseFields. The video selection uses a fragment spread whose definition is not in
   * this string, so this text alone is not a complete document.
   */
  public static final String OPERATION_DEFINITION = "mutation GenerateUrlAndCreateResource($generateFileUploadUrlInput: GenerateFileUploadUrlInput!, $videoInput: CreateVideoInput!) {\n"
    + "  generateFileUploadUrl(input: $generateFileUploadUrlInput) {\n"
    + "    __typename\n"
    + "    fileUpload {\n"
    + "      __typename\n"
    + "      uploadURL\n"
    + "      progressURL\n"
    + "    }\n"
    + "  }\n"
    + "  createVideo(input: $videoInput) {\n"
    + "    __typename\n"
    + "    video {\n"
    + "      __typename\n"
    + "      ...uploadVideoFields\n"
    + "    }\n"
    + "  }\n"
    + "}";

  /**
   * Appends the fragment definition that the spread in OPERATION_DEFINITION needs; queryDocument()
   * returns this combined text. The fragment's selection set decides which video fields the server
   * sends back for the created resource, including a fixed thumbnail size argument.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION
    + "\n"
    + "fragment uploadVideoFields on Video {\n"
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
   * Fixed identifier returned by operationId(). Nothing in this class derives it from the query
   * text, so it is used exactly as written.
   */
  public static final String OPERATION_ID = "9be0349a53ad378684b1dc0c4ff1e43a3c7ae703b2b9f81eb383a00874df948b";

  /**
   * Anonymous implementation whose name matches the operation name written in the mutation text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GenerateUrlAndCreateResource";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * instance.
   */
  private final GenerateUrlAndCreateResourceMutation.Variables variables;

  /**
   * Both inputs are checked before Variables is built, so a Variables instance reached through
   * this constructor never holds a null input. A null argument throws here instead of failing
   * later during serialization.
   */
  public GenerateUrlAndCreateResourceMutation(@NotNull GenerateFileUploadUrlInput generateFileUploadUrlInput,
      @NotNull CreateVideoInput videoInput) {
    Utils.checkNotNull(generateFileUploadUrlInput, "generateFileUploadUrlInput == null");
    Utils.checkNotNull(videoInput, "videoInput == null");
    variables = new GenerateUrlAndCreateResourceMutation.Variables(generateFileUploadUrlInput, videoInput);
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
  public GenerateUrlAndCreateResourceMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. Each mapper holds its own nested child mappers, so nothing
   * is shared between calls.
   */
  @Override
  public ResponseFieldMapper<GenerateUrlAndCreateResourceMutation.Data> responseFieldMapper() {
    return new GenerateUrlAndCreateResourceMutation.Data.Mapper();
  }

  /**
   * The raw response type and the wrapped type are both Data, so wrapping is the identity.
   */
  @Override
  public GenerateUrlAndCreateResourceMutation.Data wrapData(GenerateUrlAndCreateResourceMutation.Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Fields start as null and the setters accept anything. A missing or null input is only caught
   * when build() runs.
   */
  public static final class Builder {
    private @NotNull GenerateFileUploadUrlInput generateFileUploadUrlInput;

    private @NotNull CreateVideoInput videoInput;

    Builder() {
    }

    public Builder generateFileUploadUrlInput(@NotNull GenerateFileUploadUrlInput generateFileUploadUrlInput) {
      this.generateFileUploadUrlInput = generateFileUploadUrlInput;
      return this;
    }

    public Builder videoInput(@NotNull CreateVideoInput videoInput) {
      this.videoInput = videoInput;
      return this;
    }

    /**
     * If either setter was never called, build throws on the first check. The constructor repeats
     * the same checks, so the builder adds no extra rule.
     */
    public GenerateUrlAndCreateResourceMutation build() {
      Utils.checkNotNull(generateFileUploadUrlInput, "generateFileUploadUrlInput == null");
      Utils.checkNotNull(videoInput, "videoInput == null");
      return new GenerateUrlAndCreateResourceMutation(generateFileUploadUrlInput, videoInput);
    }
  }

  /**
   * Keeps the two inputs both as typed fields, for the accessors and the marshaller, and as
   * entries in a name-keyed map, for valueMap(). Both copies are filled in the constructor and
   * never change afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Being transient keeps the map out of Java serialization. LinkedHashMap keeps insertion
     * order, so iteration yields generateFileUploadUrlInput first and videoInput second.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull GenerateFileUploadUrlInput generateFileUploadUrlInput;

    private final @NotNull CreateVideoInput videoInput;

    Variables(@NotNull GenerateFileUploadUrlInput generateFileUploadUrlInput,
        @NotNull CreateVideoInput videoInput) {
      this.generateFileUploadUrlInput = generateFileUploadUrlInput;
      this.videoInput = videoInput;
      // These keys must spell the operation's variable names exactly as declared in
      // OPERATION_DEFINITION, without the leading dollar sign.
      this.valueMap.put("generateFileUploadUrlInput", generateFileUploadUrlInput);
      this.valueMap.put("videoInput", videoInput);
    }

    public @NotNull GenerateFileUploadUrlInput generateFileUploadUrlInput() {
      return generateFileUploadUrlInput;
    }

    public @NotNull CreateVideoInput videoInput() {
      return videoInput;
    }

    /**
     * Returns a read-only view over the internal map. Callers cannot add or remove variables
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Serializes each input as a nested object under the same names as the map keys and in the
     * same order. The field-level encoding is delegated to each input type's own marshaller.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("generateFileUploadUrlInput", generateFileUploadUrlInput.marshaller());
          writer.writeObject("videoInput", videoInput.marshaller());
        }
      };
    }
  }

  /**
   * Root of the parsed response. Both fields are nullable because each root field is declared
   * optional in $responseFields, so a response that omits a result, or sends null for it, still
   * maps.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 and index 1 are used by position in both marshaller() and Mapper.map, so reordering
     * this array would swap which object is read or written. Each argument map records that the
     * field's input argument is a named operation variable, not a literal value. The true flag
     * marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("generateFileUploadUrl", "generateFileUploadUrl", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "generateFileUploadUrlInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("createVideo", "createVideo", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "videoInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GenerateFileUploadUrl generateFileUploadUrl;

    final @Nullable CreateVideo createVideo;

    /**
     * Cache for toString. It is volatile so that a string built by one thread is visible to
     * others. A race can build the string twice, but because every field is final both copies are
     * equal.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees this flag as true also sees the stored hash
     * through the volatile ordering. A separate flag lets a hash of zero stay cached instead of
     * being recomputed on every call.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GenerateFileUploadUrl generateFileUploadUrl,
        @Nullable CreateVideo createVideo) {
      this.generateFileUploadUrl = generateFileUploadUrl;
      this.createVideo = createVideo;
    }

    public @Nullable GenerateFileUploadUrl generateFileUploadUrl() {
      return this.generateFileUploadUrl;
    }

    public @Nullable CreateVideo createVideo() {
      return this.createVideo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Absent nested objects are still written, as explicit nulls, rather than skipped.
          writer.writeObject($responseFields[0], generateFileUploadUrl != null ? generateFileUploadUrl.marshaller() : null);
          writer.writeObject($responseFields[1], createVideo != null ? createVideo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "generateFileUploadUrl=" + generateFileUploadUrl + ", "
          + "createVideo=" + createVideo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GenerateUrlAndCreateResourceMutation.Data) {
        GenerateUrlAndCreateResourceMutation.Data that = (GenerateUrlAndCreateResourceMutation.Data) o;
        // Null-safe comparison: two nulls count as equal, and a null never equals a non-null
        // value.
        return ((this.generateFileUploadUrl == null) ? (that.generateFileUploadUrl == null) : this.generateFileUploadUrl.equals(that.generateFileUploadUrl))
         && ((this.createVideo == null) ? (that.createVideo == null) : this.createVideo.equals(that.createVideo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's
        // hash (0 for null), letting int arithmetic overflow. With both fields null: 1 × 1000003 =
        // 1000003, XOR 0 gives 1000003, and 1000003 × 1000003 = 1000006000009, which wraps to the
        // int -721379959. A further XOR with 0 leaves -721379959 as the result.
        int h = 1;
        h *= 1000003;
        h ^= (generateFileUploadUrl == null) ? 0 : generateFileUploadUrl.hashCode();
        h *= 1000003;
        h ^= (createVideo == null) ? 0 : createVideo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Passes the same nested instances to the new builder. Nothing is copied, which is fine
     * because those objects expose no setters.
     */
    public Builder toBuilder() {
      return GenerateUrlAndCreateResourceMutation.Data.builder()
          .generateFileUploadUrl(generateFileUploadUrl)
          .createVideo(createVideo);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * build() performs no checks, because both fields of Data are allowed to be null.
     */
    public static final class Builder {
      private @Nullable GenerateFileUploadUrl generateFileUploadUrl;

      private @Nullable CreateVideo createVideo;

      Builder() {
      }

      public Builder generateFileUploadUrl(@Nullable GenerateFileUploadUrl generateFileUploadUrl) {
        this.generateFileUploadUrl = generateFileUploadUrl;
        return this;
      }

      public Builder createVideo(@Nullable CreateVideo createVideo) {
        this.createVideo = createVideo;
        return this;
      }

      /**
       * Edits the current nested value in place of replacing it: the existing object is turned
       * back into a builder, or a blank builder is created if the field is null. The mutator then
       * changes that builder and the result is rebuilt. On a fresh Data.Builder, a mutator that
       * only sets fileUpload throws on build, because the blank GenerateFileUploadUrl builder
       * still lacks __typename.
       */
      public Builder generateFileUploadUrl(@NotNull Mutator<GenerateFileUploadUrl.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        GenerateFileUploadUrl.Builder builder = this.generateFileUploadUrl != null ? this.generateFileUploadUrl.toBuilder() : GenerateFileUploadUrl.builder();
        mutator.accept(builder);
        this.generateFileUploadUrl = builder.build();
        return this;
      }

      /**
       * Same edit-and-rebuild pattern as the generateFileUploadUrl mutator, applied to the
       * createVideo field. A blank CreateVideo builder also needs __typename before it will build.
       */
      public Builder createVideo(@NotNull Mutator<CreateVideo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CreateVideo.Builder builder = this.createVideo != null ? this.createVideo.toBuilder() : CreateVideo.builder();
        mutator.accept(builder);
        this.createVideo = builder.build();
        return this;
      }

      public GenerateUrlAndCreateResourceMutation.Data build() {
        return new GenerateUrlAndCreateResourceMutation.Data(generateFileUploadUrl, createVideo);
      }
    }

    /**
     * Child mappers are created once per Mapper and reused for every nested object this instance
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GenerateUrlAndCreateResourceMutation.Data> {
      final GenerateFileUploadUrl.Mapper generateFileUploadUrlFieldMapper = new GenerateFileUploadUrl.Mapper();

      final CreateVideo.Mapper createVideoFieldMapper = new CreateVideo.Mapper();

      @Override
      public GenerateUrlAndCreateResourceMutation.Data map(ResponseReader reader) {
        // The field is optional, so the value read here may be null. When an object is present,
        // its fields are read by GenerateFileUploadUrl.Mapper through the nested reader.
        final GenerateFileUploadUrl generateFileUploadUrl = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GenerateFileUploadUrl>() {
          @Override
          public GenerateFileUploadUrl read(ResponseReader reader) {
            return generateFileUploadUrlFieldMapper.map(reader);
          }
        });
        final CreateVideo createVideo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<CreateVideo>() {
          @Override
          public CreateVideo read(ResponseReader reader) {
            return createVideoFieldMapper.map(reader);
          }
        });
        // The Data constructor has no null checks, so missing root objects simply become null
        // fields.
        return new GenerateUrlAndCreateResourceMutation.Data(generateFileUploadUrl, createVideo);
      }
    }
  }

  /**
   * Result object of the createVideo field. __typename is required, while video may be absent.
   */
  public static class CreateVideo {
    /**
     * __typename is marked non-optional and video optional. Neither field takes arguments, hence
     * the null argument maps.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Video video;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateVideo(@NotNull String __typename, @Nullable Video video) {
      // Mapper passes the result of readString straight into this constructor, so a response that
      // lacks __typename fails here with an exception.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.video = video;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Video video() {
      return this.video;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], video != null ? video.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateVideo{"
          + "__typename=" + __typename + ", "
          + "video=" + video
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateVideo) {
        CreateVideo that = (CreateVideo) o;
        // __typename is compared without a null guard because the constructor guarantees it is
        // non-null; only video needs the null-safe form.
        return this.__typename.equals(that.__typename)
         && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-and-XOR scheme as Data.hashCode, except that __typename is hashed directly
        // since it can never be null.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (video == null) ? 0 : video.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return GenerateUrlAndCreateResourceMutation.CreateVideo.builder()
          .__typename(__typename)
          .video(video);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Video video;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder video(@Nullable Video video) {
        this.video = video;
        return this;
      }

      /**
       * With no existing video, the mutator receives a blank Video.Builder. It must set both
       * __typename and fragments there, or the build() inside this method throws.
       */
      public Builder video(@NotNull Mutator<Video.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Video.Builder builder = this.video != null ? this.video.toBuilder() : Video.builder();
        mutator.accept(builder);
        this.video = builder.build();
        return this;
      }

      /**
       * Only __typename is checked here, since video may legitimately stay null.
       */
      public CreateVideo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new CreateVideo(__typename, video);
      }
    }

    /**
     * Reads __typename first, then hands the optional nested video object to the reused
     * Video.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateVideo> {
      final Video.Mapper videoFieldMapper = new Video.Mapper();

      @Override
      public CreateVideo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Video video = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Video>() {
          @Override
          public Video read(ResponseReader reader) {
            return videoFieldMapper.map(reader);
          }
        });
        return new CreateVideo(__typename, video);
      }
    }
  }

  /**
   * A created video is represented by its __typename plus a Fragments holder. The holder carries
   * the fields selected through the fragment spread, which are read from the same JSON object as
   * __typename.
   */
  public static class Video {
    /**
     * Both entries use the name __typename, but index 1 is a fragment field, not a second JSON
     * key. It tells the reader to apply fragments conditioned on the object's type, with "Video"
     * as the only listed possible type.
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

    public Video(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Unlike the nullable fields elsewhere, fragments is required, so a Video cannot exist
      // without its fragment data.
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
          // Fragment fields are written flat into the same writer rather than as a nested object,
          // which mirrors how Mapper reads them from this same object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Video{"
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
      if (o instanceof Video) {
        Video that = (Video) o;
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
      return GenerateUrlAndCreateResourceMutation.Video.builder()
          .__typename(__typename)
          .fragments(fragments);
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

      /**
       * A blank Fragments.Builder has no uploadVideoFields, so the mutator must set one or the
       * build() inside this method throws.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both values are required: build() throws if either setter was skipped or was given null.
       */
      public Video build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Video(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Video> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Video map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the object's type name to the callback as conditionalType.
        // Fragments.Mapper uses that name to decide whether the fragment applies. The Fragments
        // value produced here then goes into the Video constructor, which rejects null.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Video(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread in the video selection. It is required, so Fragments always
     * carries UploadVideoFields data.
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
          // A direct equals call is used with no null guard, relying on the constructor's non-null
          // check.
          return this.uploadVideoFields.equals(that.uploadVideoFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= uploadVideoFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Copies the same fragment instance into the new builder, without duplicating it.
       */
      public Builder toBuilder() {
        return GenerateUrlAndCreateResourceMutation.Video.Fragments.builder()
            .uploadVideoFields(uploadVideoFields);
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

        /**
         * Throws if uploadVideoFields was never set, matching the constructor's rule.
         */
        public Fragments build() {
          Utils.checkNotNull(uploadVideoFields, "uploadVideoFields == null");
          return new Fragments(uploadVideoFields);
        }
      }

      /**
       * Reuses one UploadVideoFields.Mapper for every Video object this mapper handles.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        final UploadVideoFields.Mapper uploadVideoFieldsFieldMapper = new UploadVideoFields.Mapper();

        @Override
        public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          UploadVideoFields uploadVideoFields = null;
          // The fragment is read only when the object's type is listed in
          // UploadVideoFields.POSSIBLE_TYPES. For any other type, uploadVideoFields stays null and
          // the check below throws, so an unexpected type fails mapping instead of yielding an
          // empty Fragments.
          if (UploadVideoFields.POSSIBLE_TYPES.contains(conditionalType)) {
            uploadVideoFields = uploadVideoFieldsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(uploadVideoFields, "uploadVideoFields == null"));
        }
      }
    }
  }

  /**
   * Result object of the generateFileUploadUrl field. __typename is required, while the nested
   * fileUpload object may be absent.
   */
  public static class GenerateFileUploadUrl {
    /**
     * __typename is non-optional and fileUpload optional. Their positions, 0 and 1, are read by
     * index in the marshaller and in Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("fileUpload", "fileUpload", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable FileUpload fileUpload;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GenerateFileUploadUrl(@NotNull String __typename, @Nullable FileUpload fileUpload) {
      // Rejects a null __typename, so a response object missing that field cannot be mapped into
      // this class.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fileUpload = fileUpload;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable FileUpload fileUpload() {
      return this.fileUpload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // When fileUpload is null, the field is written as an explicit null rather than omitted.
          writer.writeObject($responseFields[1], fileUpload != null ? fileUpload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GenerateFileUploadUrl{"
          + "__typename=" + __typename + ", "
          + "fileUpload=" + fileUpload
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GenerateFileUploadUrl) {
        GenerateFileUploadUrl that = (GenerateFileUploadUrl) o;
        // __typename needs no null guard, while fileUpload is compared null-safely because it is
        // optional.
        return this.__typename.equals(that.__typename)
         && ((this.fileUpload == null) ? (that.fileUpload == null) : this.fileUpload.equals(that.fileUpload));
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
        h ^= (fileUpload == null) ? 0 : fileUpload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return GenerateUrlAndCreateResourceMutation.GenerateFileUploadUrl.builder()
          .__typename(__typename)
          .fileUpload(fileUpload);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable FileUpload fileUpload;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fileUpload(@Nullable FileUpload fileUpload) {
        this.fileUpload = fileUpload;
        return this;
      }

      /**
       * Edits the existing fileUpload through its builder, or starts from a blank one when the
       * field is null. A blank FileUpload builder needs __typename before build() succeeds.
       */
      public Builder fileUpload(@NotNull Mutator<FileUpload.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        FileUpload.Builder builder = this.fileUpload != null ? this.fileUpload.toBuilder() : FileUpload.builder();
        mutator.accept(builder);
        this.fileUpload = builder.build();
        return this;
      }

      /**
       * Only __typename is validated; a GenerateFileUploadUrl with no fileUpload is valid.
       */
      public GenerateFileUploadUrl build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new GenerateFileUploadUrl(__typename, fileUpload);
      }
    }

    /**
     * Reads __typename and then the optional fileUpload object, delegating the latter to a
     * FileUpload.Mapper created once per instance.
     */
    public static final class Mapper implements ResponseFieldMapper<GenerateFileUploadUrl> {
      final FileUpload.Mapper fileUploadFieldMapper = new FileUpload.Mapper();

      @Override
      public GenerateFileUploadUrl map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final FileUpload fileUpload = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FileUpload>() {
          @Override
          public FileUpload read(ResponseReader reader) {
            return fileUploadFieldMapper.map(reader);
          }
        });
        return new GenerateFileUploadUrl(__typename, fileUpload);
      }
    }
  }

  /**
   * Leaf of the upload branch: three scalar strings with no nested objects. Only __typename is
   * required; either URL may be null when the server omits it.
   */
  public static class FileUpload {
    /**
     * Positions 0, 1 and 2 are used by index in marshaller() and Mapper.map, so adding or
     * reordering entries means updating both places. Both URL fields are marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uploadURL", "uploadURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("progressURL", "progressURL", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String uploadURL;

    final @Nullable String progressURL;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FileUpload(@NotNull String __typename, @Nullable String uploadURL,
        @Nullable String progressURL) {
      // Only __typename is checked; the URL strings are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uploadURL = uploadURL;
      this.progressURL = progressURL;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String uploadURL() {
      return this.uploadURL;
    }

    public @Nullable String progressURL() {
      return this.progressURL;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], uploadURL);
          // Scalars are written in array order, with null URLs written as explicit nulls.
          writer.writeString($responseFields[2], progressURL);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FileUpload{"
          + "__typename=" + __typename + ", "
          + "uploadURL=" + uploadURL + ", "
          + "progressURL=" + progressURL
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FileUpload) {
        FileUpload that = (FileUpload) o;
        // Each optional URL is compared null-safely, so two objects that both lack a progressURL
        // can still be equal.
        return this.__typename.equals(that.__typename)
         && ((this.uploadURL == null) ? (that.uploadURL == null) : this.uploadURL.equals(that.uploadURL))
         && ((this.progressURL == null) ? (that.progressURL == null) : this.progressURL.equals(that.progressURL));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three fields mean three multiply-and-XOR rounds. A null URL contributes 0 to its XOR
        // step but still shifts the value through the following multiply.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (uploadURL == null) ? 0 : uploadURL.hashCode();
        h *= 1000003;
        h ^= (progressURL == null) ? 0 : progressURL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Carries all three values, including null URLs, into a new builder. The copy can be changed
     * without affecting this object.
     */
    public Builder toBuilder() {
      return GenerateUrlAndCreateResourceMutation.FileUpload.builder()
          .__typename(__typename)
          .uploadURL(uploadURL)
          .progressURL(progressURL);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String uploadURL;

      private @Nullable String progressURL;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder uploadURL(@Nullable String uploadURL) {
        this.uploadURL = uploadURL;
        return this;
      }

      public Builder progressURL(@Nullable String progressURL) {
        this.progressURL = progressURL;
        return this;
      }

      /**
       * The URLs may stay unset and become null fields; only a missing __typename throws.
       */
      public FileUpload build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new FileUpload(__typename, uploadURL, progressURL);
      }
    }

    /**
     * No child mappers are needed because every field is a scalar. The three strings are read in
     * array order and passed straight to the constructor, which rejects a null __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<FileUpload> {
      @Override
      public FileUpload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String uploadURL = reader.readString($responseFields[1]);
        final String progressURL = reader.readString($responseFields[2]);
        return new FileUpload(__typename, uploadURL, progressURL);
      }
    }
  }
}
