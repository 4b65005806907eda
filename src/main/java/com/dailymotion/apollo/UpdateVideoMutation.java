/*
 * Defines the UpdateVideo GraphQL mutation for the Apollo client: one required UpdateVideoInput is
 * sent as the variable updateInput, and the response is mapped into immutable value objects. A
 * response is read top-down: Data.Mapper reads updateVideo, UpdateVideo.Mapper reads __typename
 * and video, and Video.Mapper passes the video's __typename to Fragments.Mapper, which parses the
 * uploadVideoFields fragment. Each marshaller walks the same tree back out to a ResponseWriter in
 * the same field order. Every value class caches its toString and hashCode, and each has a Builder
 * plus toBuilder for making changed copies.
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
import com.dailymotion.apollo.type.UpdateVideoInput;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateVideoMutation implements Mutation<UpdateVideoMutation.Data, UpdateVideoMutation.Data, UpdateVideoMutation.Variables> {
   /**
    * Returned unchanged by operationId(); it is a literal constant, not computed from the query
    * text at run time.
    */
   public static final String OPERATION_ID = "465fea0fcc78a3b6f64168356e03ae62ccc6e3c6c9f1e58304bd44d60e1555ba";

   /**
    * Full text returned by queryDocument(): the operation followed by the uploadVideoFields
    * fragment definition, which the spread inside video needs in the same document. The thumbnail
    * size argument is fixed in the text, not bound to a variable.
    */
   public static final String QUERY_DOCUMENT = "mutation UpdateVideo($updateInput: UpdateVideoInput!) {\n"
           + "  updateVideo(input: $updateInput) {\n"
           + "    __typename\n"
           + "    video {\n"
           + "      __typename\n"
           + "      ...uploadVideoFields\n"
           + "    }\n"
           + "  }\n"
           + "}\n"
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
    * The operation alone, without the fragment definition that QUERY_DOCUMENT appends.
    */
   public static final String OPERATION_DEFINITION = "mutation UpdateVideo($updateInput: UpdateVideoInput!) {\n"
           + "  updateVideo(input: $updateInput) {\n"
           + "    __typename\n"
           + "    video {\n"
           + "      __typename\n"
           + "      ...uploadVideoFields\n"
           + "    }\n"
           + "  }\n"
           + "}";

   /**
    * One shared instance; name() returns the same operation name that appears in the query text.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "UpdateVideo";
      }
   };

   private final UpdateVideoMutation.Variables variables;

   /**
    * Fails fast with the message updateInput == null before Variables is built, and since
    * variables is final, variables() never returns a holder of a null input.
    */
   public UpdateVideoMutation(@NotNull UpdateVideoInput updateInput) {
      Utils.checkNotNull(updateInput, "updateInput == null");
      variables = new UpdateVideoMutation.Variables(updateInput);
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
    * Data is already the public result type, so it passes through unchanged.
    */
   @Override
   public UpdateVideoMutation.Data wrapData(UpdateVideoMutation.Data data) {
      return data;
   }

   @Override
   public UpdateVideoMutation.Variables variables() {
      return variables;
   }

   /**
    * A new Data.Mapper on each call; each mapper creates its own chain of nested mappers.
    */
   @Override
   public ResponseFieldMapper<UpdateVideoMutation.Data> responseFieldMapper() {
      return new UpdateVideoMutation.Data.Mapper();
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   public static UpdateVideoMutation.Builder builder() {
      return new UpdateVideoMutation.Builder();
   }

   /**
    * Alternative to the constructor: updateInput starts null and build() rejects it unless it was
    * set.
    */
   public static final class Builder {
      @NotNull
      private UpdateVideoInput updateInput;

      Builder() {
      }

      /**
       * No null check here; a null value is only caught when build() runs.
       */
      public UpdateVideoMutation.Builder updateInput(@NotNull UpdateVideoInput updateInput) {
         this.updateInput = updateInput;
         return this;
      }

      public UpdateVideoMutation build() {
         // Checked here and again in the constructor, so a missing input fails with the same
         // message on either path.
         Utils.checkNotNull(updateInput, "updateInput == null");
         return new UpdateVideoMutation(updateInput);
      }
   }

   /**
    * Holds the single variable both as a typed field and in an insertion-ordered map keyed by the
    * GraphQL variable name.
    */
   public static final class Variables extends Operation.Variables {
      @NotNull
      private final UpdateVideoInput updateInput;

      /**
       * Marked transient, so Java serialization skips it; valueMap() exposes it only as a
       * read-only view.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

      Variables(@NotNull UpdateVideoInput updateInput) {
         this.updateInput = updateInput;
         // The key must equal $updateInput in the query text so the value binds to that variable.
         this.valueMap.put("updateInput", updateInput);
      }

      @NotNull
      public UpdateVideoInput updateInput() {
         return updateInput;
      }

      @Override
      public Map<String, Object> valueMap() {
         // Read-only view of the live map, so callers cannot add or remove variables.
         return Collections.unmodifiableMap(valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // Writes the input as a nested object through the input type's own marshaller,
               // under the same variable name used in valueMap.
               writer.writeObject("updateInput", updateInput.marshaller());
            }
         };
      }
   }

   /**
    * Root of the response: a single nullable updateVideo object.
    */
   public static class Data implements Operation.Data {
      /**
       * The argument map records that updateVideo's input argument takes its value from the
       * variable updateInput rather than a literal; the true flag marks the field as optional, so
       * a null value is accepted.
       */
      static final ResponseField[] $responseFields = {
            ResponseField.forObject("updateVideo", "updateVideo",
                  new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                              .put("kind", "Variable")
                              .put("variableName", "updateInput")
                              .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
      };

      @Nullable
      final UpdateVideoMutation.UpdateVideo updateVideo;

      /**
       * Lazily filled caches; updateVideo is final, so a value computed once stays correct for the
       * object's life.
       */
      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Data(@Nullable UpdateVideoMutation.UpdateVideo updateVideo) {
         this.updateVideo = updateVideo;
      }

      @Nullable
      public UpdateVideoMutation.UpdateVideo updateVideo() {
         return updateVideo;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // A null updateVideo is written as null instead of asking it for a marshaller.
               writer.writeObject($responseFields[0], updateVideo != null ? updateVideo.marshaller() : null);
            }
         };
      }

      @Override
      public String toString() {
         // Built on the first call and reused; two threads racing here build equal strings, so
         // whichever write lands last gives the same text.
         if ($toString == null) {
            $toString = "Data{"
                  + "updateVideo=" + updateVideo
                  + "}";
         }
         return $toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof UpdateVideoMutation.Data) {
            UpdateVideoMutation.Data that = (UpdateVideoMutation.Data) o;
            // Null-tolerant comparison: two Data objects whose updateVideo is null are equal.
            return ((this.updateVideo == null) ? (that.updateVideo == null) : this.updateVideo.equals(that.updateVideo));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Example: with updateVideo null, h = 1 * 1000003 ^ 0 = 1000003.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= (updateVideo == null) ? 0 : updateVideo.hashCode();
            // The hash is stored before the flag is set, and both fields are volatile, so a thread
            // that sees the flag true also sees the stored hash.
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      /**
       * Copies the reference to updateVideo, not a deep copy; UpdateVideo has only final fields,
       * so sharing it between copies does no harm.
       */
      public UpdateVideoMutation.Data.Builder toBuilder() {
         UpdateVideoMutation.Data.Builder builder = new UpdateVideoMutation.Data.Builder();
         builder.updateVideo = updateVideo;
         return builder;
      }

      public static UpdateVideoMutation.Data.Builder builder() {
         return new UpdateVideoMutation.Data.Builder();
      }

      public static final class Builder {
         @Nullable
         private UpdateVideoMutation.UpdateVideo updateVideo;

         Builder() {
         }

         public UpdateVideoMutation.Data.Builder updateVideo(@Nullable UpdateVideoMutation.UpdateVideo updateVideo) {
            this.updateVideo = updateVideo;
            return this;
         }

         /**
          * Starts from a copy of the current updateVideo, or an empty builder if none, lets the
          * mutator change it, then rebuilds. When starting empty the mutator must set __typename,
          * or UpdateVideo.Builder.build() throws.
          */
         public UpdateVideoMutation.Data.Builder updateVideo(
               @NotNull Mutator<UpdateVideoMutation.UpdateVideo.Builder> mutator) {
            Utils.checkNotNull(mutator, "mutator == null");
            UpdateVideoMutation.UpdateVideo.Builder updateVideoBuilder = updateVideo != null ? updateVideo.toBuilder() : UpdateVideoMutation.UpdateVideo.builder();
            mutator.accept(updateVideoBuilder);
            this.updateVideo = updateVideoBuilder.build();
            return this;
         }

         public UpdateVideoMutation.Data build() {
            return new UpdateVideoMutation.Data(updateVideo);
         }
      }

      public static final class Mapper implements ResponseFieldMapper<UpdateVideoMutation.Data> {
         /**
          * Created once per Data.Mapper and reused for every response it maps.
          */
         final UpdateVideoMutation.UpdateVideo.Mapper updateVideoFieldMapper = new UpdateVideoMutation.UpdateVideo.Mapper();

         @Override
         public UpdateVideoMutation.Data map(ResponseReader reader) {
            // The ObjectReader hands the nested reader for the updateVideo object to the
            // UpdateVideo mapper; a null field gives a null updateVideo.
            final UpdateVideoMutation.UpdateVideo updateVideo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateVideoMutation.UpdateVideo>() {
               @Override
               public UpdateVideoMutation.UpdateVideo read(ResponseReader reader) {
                  return updateVideoFieldMapper.map(reader);
               }
            });
            return new UpdateVideoMutation.Data(updateVideo);
         }
      }
   }

   /**
    * The updateVideo payload: its required __typename and an optional video.
    */
   public static class UpdateVideo {
      /**
       * Order matters: the marshaller and the Mapper index this array, 0 for the required
       * __typename and 1 for the optional video.
       */
      static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("video", "video", null, true, Collections.<ResponseField.Condition>emptyList())
      };

      @NotNull
      final String __typename;

      @Nullable
      final UpdateVideoMutation.Video video;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public UpdateVideo(@NotNull String __typename,
            @Nullable UpdateVideoMutation.Video video) {
         // __typename is required; a null throws here at once with the given message.
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.video = video;
      }

      @NotNull
      public String __typename() {
         return this.__typename;
      }

      @Nullable
      public UpdateVideoMutation.Video video() {
         return video;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString($responseFields[0], __typename);
               // A null video is written as null rather than asking it for a marshaller.
               writer.writeObject($responseFields[1], video != null ? video.marshaller() : null);
            }
         };
      }

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "UpdateVideo{"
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
         if (o instanceof UpdateVideoMutation.UpdateVideo) {
            UpdateVideoMutation.UpdateVideo that = (UpdateVideoMutation.UpdateVideo) o;
            // __typename is non-null by construction, so it is compared directly; video may be
            // null on either side.
            return this.__typename.equals(that.__typename)
                  && ((this.video == null) ? (that.video == null) : this.video.equals(that.video));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Example: h = ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^ videoHash, with int
         // overflow wrapping silently; a null video contributes 0.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (video == null) ? 0 : video.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      public UpdateVideoMutation.UpdateVideo.Builder toBuilder() {
         UpdateVideoMutation.UpdateVideo.Builder builder = new UpdateVideoMutation.UpdateVideo.Builder();
         builder.__typename = __typename;
         builder.video = video;
         return builder;
      }

      public static UpdateVideoMutation.UpdateVideo.Builder builder() {
         return new UpdateVideoMutation.UpdateVideo.Builder();
      }

      public static final class Builder {
         @NotNull
         private String __typename;

         @Nullable
         private UpdateVideoMutation.Video video;

         Builder() {
         }

         public UpdateVideoMutation.UpdateVideo.Builder __typename(@NotNull String __typename) {
            this.__typename = __typename;
            return this;
         }

         public UpdateVideoMutation.UpdateVideo.Builder video(@Nullable UpdateVideoMutation.Video video) {
            this.video = video;
            return this;
         }

         /**
          * Same copy, mutate, rebuild steps as in Data.Builder; a fresh Video.Builder needs both
          * __typename and fragments set by the mutator before build() succeeds.
          */
         public UpdateVideoMutation.UpdateVideo.Builder video(@NotNull Mutator<UpdateVideoMutation.Video.Builder> mutator) {
            Utils.checkNotNull(mutator, "mutator == null");
            UpdateVideoMutation.Video.Builder videoBuilder = video != null ? video.toBuilder() : UpdateVideoMutation.Video.builder();
            mutator.accept(videoBuilder);
            this.video = videoBuilder.build();
            return this;
         }

         public UpdateVideoMutation.UpdateVideo build() {
            Utils.checkNotNull(__typename, "__typename == null");
            return new UpdateVideoMutation.UpdateVideo(__typename, video);
         }
      }

      public static final class Mapper implements ResponseFieldMapper<UpdateVideoMutation.UpdateVideo> {
         final UpdateVideoMutation.Video.Mapper videoFieldMapper = new UpdateVideoMutation.Video.Mapper();

         @Override
         public UpdateVideoMutation.UpdateVideo map(ResponseReader reader) {
            // Read first; if the response lacks it, the constructor's null check rejects the whole
            // object.
            final String __typename = reader.readString($responseFields[0]);
            final UpdateVideoMutation.Video video = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UpdateVideoMutation.Video>() {
               @Override
               public UpdateVideoMutation.Video read(ResponseReader reader) {
                  return videoFieldMapper.map(reader);
               }
            });
            return new UpdateVideoMutation.UpdateVideo(__typename, video);
         }
      }
   }

   /**
    * A video object: __typename plus the fields of the uploadVideoFields fragment, held in
    * Fragments.
    */
   public static class Video {
      /**
       * The second entry is a fragment condition on the __typename value for the type Video; the
       * Mapper reads it with readConditional to learn the concrete type name.
       */
      static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))
      };

      @NotNull
      final String __typename;

      /**
       * Required: the constructor rejects null, so every Video carries parsed fragment data.
       */
      @NotNull
      private final UpdateVideoMutation.Video.Fragments fragments;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Video(@NotNull String __typename, @NotNull UpdateVideoMutation.Video.Fragments fragments) {
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.fragments = Utils.checkNotNull(fragments, "fragments == null");
      }

      @NotNull
      public String __typename() {
         return this.__typename;
      }

      @NotNull
      public UpdateVideoMutation.Video.Fragments fragments() {
         return this.fragments;
      }

      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               writer.writeString($responseFields[0], __typename);
               // Fragment fields go into the same writer beside __typename, matching the flat
               // shape of the ...uploadVideoFields spread rather than a nested object.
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
         if (o instanceof UpdateVideoMutation.Video) {
            UpdateVideoMutation.Video that = (UpdateVideoMutation.Video) o;
            return this.__typename.equals(that.__typename)
                  && this.fragments.equals(that.fragments);
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Example: h = ((1 * 1000003) ^ __typename.hashCode()) * 1000003 ^ fragments.hashCode(),
         // wrapping on int overflow.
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

      /**
       * Shares the existing Fragments reference; its only field is final, so the copy and the
       * original cannot drift apart through it.
       */
      public UpdateVideoMutation.Video.Builder toBuilder() {
         UpdateVideoMutation.Video.Builder builder = new UpdateVideoMutation.Video.Builder();
         builder.__typename = __typename;
         builder.fragments = fragments;
         return builder;
      }

      public static UpdateVideoMutation.Video.Builder builder() {
         return new UpdateVideoMutation.Video.Builder();
      }

      public static final class Builder {
         @NotNull
         private String __typename;

         @NotNull
         private UpdateVideoMutation.Video.Fragments fragments;

         Builder() {
         }

         public UpdateVideoMutation.Video.Builder __typename(@NotNull String __typename) {
            this.__typename = __typename;
            return this;
         }

         public UpdateVideoMutation.Video.Builder fragments(
               @NotNull UpdateVideoMutation.Video.Fragments fragments) {
            this.fragments = fragments;
            return this;
         }

         /**
          * Starts from a copy of the current fragments or an empty builder;
          * Fragments.Builder.build() requires uploadVideoFields, so a mutator on an empty builder
          * must set it.
          */
         public UpdateVideoMutation.Video.Builder fragments(
               @NotNull Mutator<UpdateVideoMutation.Video.Fragments.Builder> mutator) {
            Utils.checkNotNull(mutator, "mutator == null");
            UpdateVideoMutation.Video.Fragments.Builder fragmentsBuilder = fragments != null ? fragments.toBuilder() : UpdateVideoMutation.Video.Fragments.builder();
            mutator.accept(fragmentsBuilder);
            this.fragments = fragmentsBuilder.build();
            return this;
         }

         public UpdateVideoMutation.Video build() {
            // Both fields are checked here, then again by the constructor.
            Utils.checkNotNull(__typename, "__typename == null");
            Utils.checkNotNull(fragments, "fragments == null");
            return new UpdateVideoMutation.Video(__typename, fragments);
         }
      }

      public static final class Mapper implements ResponseFieldMapper<UpdateVideoMutation.Video> {
         final UpdateVideoMutation.Video.Fragments.Mapper fragmentsFieldMapper = new UpdateVideoMutation.Video.Fragments.Mapper();

         @Override
         public UpdateVideoMutation.Video map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // The reader passes the type name from __typename as conditionalType, which decides
            // whether the fragment applies to this object.
            final UpdateVideoMutation.Video.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<UpdateVideoMutation.Video.Fragments>() {
               @Override
               public UpdateVideoMutation.Video.Fragments read(String conditionalType, ResponseReader reader) {
                  return fragmentsFieldMapper.map(reader, conditionalType);
               }
            });
            // A null __typename or fragments throws in the constructor, so a Video is never built
            // half-filled.
            return new UpdateVideoMutation.Video(__typename, fragments);
         }
      }

      /**
       * Holds the parsed uploadVideoFields fragment for one video.
       */
      public static class Fragments {
         @NotNull
         final UploadVideoFields uploadVideoFields;

         private volatile String $toString;

         private volatile int $hashCode;

         private volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull UploadVideoFields uploadVideoFields) {
            this.uploadVideoFields = Utils.checkNotNull(uploadVideoFields, "uploadVideoFields == null");
         }

         @NotNull
         public UploadVideoFields uploadVideoFields() {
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
            if (o instanceof UpdateVideoMutation.Video.Fragments) {
               UpdateVideoMutation.Video.Fragments that = (UpdateVideoMutation.Video.Fragments) o;
               return this.uploadVideoFields.equals(that.uploadVideoFields);
            }
            return false;
         }

         @Override
         public int hashCode() {
            // Example: h = (1 * 1000003) ^ uploadVideoFields.hashCode().
            if (!$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= uploadVideoFields.hashCode();
               $hashCode = h;
               $hashCodeMemoized = true;
            }
            return $hashCode;
         }

         public UpdateVideoMutation.Video.Fragments.Builder toBuilder() {
            UpdateVideoMutation.Video.Fragments.Builder builder = new UpdateVideoMutation.Video.Fragments.Builder();
            builder.uploadVideoFields = uploadVideoFields;
            return builder;
         }

         public static UpdateVideoMutation.Video.Fragments.Builder builder() {
            return new UpdateVideoMutation.Video.Fragments.Builder();
         }

         public static final class Builder {
            @NotNull
            private UploadVideoFields uploadVideoFields;

            Builder() {
            }

            public UpdateVideoMutation.Video.Fragments.Builder uploadVideoFields(
                  @NotNull UploadVideoFields uploadVideoFields) {
               this.uploadVideoFields = uploadVideoFields;
               return this;
            }

            /**
             * The only required field; without it build() throws before the constructor runs.
             */
            public UpdateVideoMutation.Video.Fragments build() {
               Utils.checkNotNull(uploadVideoFields, "uploadVideoFields == null");
               return new UpdateVideoMutation.Video.Fragments(uploadVideoFields);
            }
         }

         /**
          * Mapped with the conditional type name as well as the reader, so it can decide which
          * fragments to parse.
          */
         public static final class Mapper implements FragmentResponseFieldMapper<UpdateVideoMutation.Video.Fragments> {
            final UploadVideoFields.Mapper uploadVideoFieldsFieldMapper = new UploadVideoFields.Mapper();

            @Override
            @NotNull
            public UpdateVideoMutation.Video.Fragments map(ResponseReader reader,
                  @NotNull String conditionalType) {
               // Parses the fragment only when conditionalType is listed in
               // UploadVideoFields.POSSIBLE_TYPES; otherwise the value is null and the check on
               // the next line throws, so a video of an unlisted type fails mapping instead of
               // producing empty fragments.
               final UploadVideoFields uploadVideoFields = UploadVideoFields.POSSIBLE_TYPES.contains(conditionalType) ? uploadVideoFieldsFieldMapper.map(reader) : null;
               return new UpdateVideoMutation.Video.Fragments(Utils.checkNotNull(uploadVideoFields, "uploadVideoFields == null"));
            }
         }
      }
   }
}
