/*
 * Describes the GraphQL query GetMyUploads, with six required variables, and maps its response
 * into a Data object. The constructor validates the five string variables and hands them, with
 * page, to Variables. Variables keeps them in an ordered map and writes them through its
 * marshaller in declaration order. Data.Mapper reads one required field, and Data.marshaller
 * writes it back with the same descriptor.
 */
package com.dailymotion.apollo;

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
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * One page of the signed-in user's own videos.
 * Nothing reads its result, so its Data holds only the root's __typename.
 */
@SuppressWarnings("WeakerAccess")
public final class GetMyUploadsQuery implements Query<GetMyUploadsQuery.Data, GetMyUploadsQuery.Data, GetMyUploadsQuery.Variables> {
  /**
   * Declares five String! size variables and the Int! $page, all required, in the same order the
   * marshaller writes them.
   */
  public static final String OPERATION_DEFINITION = "query GetMyUploads($largeThumbnailSize: String!, $thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $page: Int!) {\n"
      + "  __typename\n"
      + "}";

  /**
   * No fragment is used, so the sent document is the operation definition alone.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * A fixed string returned by operationId(). Nothing here derives it from the query text, so
   * changing QUERY_DOCUMENT does not change it.
   */
  public static final String OPERATION_ID = "df459b39b05caec169aa57e7fac775b97f49d484ec03c6cb4076d003f4ba5b2c";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMyUploads";
    }
  };

  private final GetMyUploadsQuery.Variables variables;

  /**
   * Each of the five strings is null-checked before Variables is built. page is a primitive with
   * no range check, so any int, including 0 or a negative value, is sent as given.
   */
  public GetMyUploadsQuery(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize, @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, int page) {
    Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
    Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
    Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
    Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
    Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
    variables = new GetMyUploadsQuery.Variables(largeThumbnailSize, thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize, page);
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
  public GetMyUploadsQuery.Data wrapData(GetMyUploadsQuery.Data data) {
    return data;
  }

  @Override
  public GetMyUploadsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMyUploadsQuery.Data> responseFieldMapper() {
    return new GetMyUploadsQuery.Data.Mapper();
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

    private final int page;

    /**
     * The ordered map makes valueMap() list the five sizes before page. transient leaves it out of
     * Java serialization.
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
      // Returns a read-only view, so the stored variables cannot be altered through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the strings first and page last, using writeString and writeInt to match the
          // declared String! and Int! types.
          writer.writeString("largeThumbnailSize", largeThumbnailSize);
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
    /**
     * Describes the one required root field __typename; false marks it non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    public Data(@NotNull String __typename) {
      // A null __typename throws here, so a response without it does not produce a Data.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads the only field and wraps it in a new Data.
        final String __typename = reader.readString($responseFields[0]);
        return new Data(__typename);
      }
    }
  }
}
