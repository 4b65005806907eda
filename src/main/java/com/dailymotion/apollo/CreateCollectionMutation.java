/*
 * Describes a single GraphQL mutation for the Apollo client: its fixed text, identifier and name,
 * the input it sends and the typed objects its response is read into. The input is kept in
 * Variables, which exposes it as a map and writes it through an InputFieldMarshaller. Data.Mapper
 * reads the reply through a ResponseReader, handing the nested object to CreateCollection.Mapper,
 * which in turn hands its inner object to Collection.Mapper. Each response class can write itself
 * back through a ResponseFieldMarshaller, offers a builder for making edited copies, and caches
 * its toString and hashCode.
 */
package com.dailymotion.apollo;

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
import com.dailymotion.apollo.type.CreateCollectionInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateCollectionMutation implements Mutation<CreateCollectionMutation.Data, CreateCollectionMutation.Data, CreateCollectionMutation.Variables> {
  /**
   * The selection here must match the $responseFields arrays below, field for field and in order.
   * The mappers read by those descriptors, so a field added here and not there is never read.
   */
  public static final String OPERATION_DEFINITION = "mutation CreateCollection($input: CreateCollectionInput!) {\n"
      + "  createCollection(input: $input) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    clientMutationId\n"
      + "    collection {\n"
      + "      __typename\n"
      + "      xid\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Fixed identifier returned by operationId(). It is the same for every instance whatever the
   * variables hold.
   */
  public static final String OPERATION_ID = "982175144184a6816e9e10ff92c66c153f26e6181207bd38d1fb799b361c7241";

  /**
   * The sent document is exactly the operation definition, with nothing appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * One shared anonymous instance serves every mutation object, so name() never allocates.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateCollection";
    }
  };

  private final CreateCollectionMutation.Variables variables;

  /**
   * A null input is rejected here, before the Variables wrapper is built, so Variables never holds
   * null.
   */
  public CreateCollectionMutation(@NotNull CreateCollectionInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new CreateCollectionMutation.Variables(input);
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
   * The raw and wrapped data types are the same class, so the mapped Data is passed through
   * unchanged.
   */
  @Override
  public CreateCollectionMutation.Data wrapData(CreateCollectionMutation.Data data) {
    return data;
  }

  @Override
  public CreateCollectionMutation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new mapper. The mapper creates its nested CreateCollection mapper once and
   * reuses it for every map call it handles.
   */
  @Override
  public ResponseFieldMapper<CreateCollectionMutation.Data> responseFieldMapper() {
    return new CreateCollectionMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The input field starts out null despite its annotation. build() is where a missing input is
   * caught, and the constructor checks it a second time.
   */
  public static final class Builder {
    private @NotNull CreateCollectionInput input;

    Builder() {
    }

    public Builder input(@NotNull CreateCollectionInput input) {
      this.input = input;
      return this;
    }

    public CreateCollectionMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new CreateCollectionMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("createCollection", "createCollection", new UnmodifiableMapBuilder<String, Object>(1)
          .put("input", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "input")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CreateCollection createCollection;

    /**
     * The cache fields are volatile so other threads see a published value. Because every field
     * that feeds them is final, a race only recomputes an identical result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is kept because 0 is a valid hash. Without it, a computed 0 would look like
     * "not yet computed" and be worked out again on every call.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateCollection createCollection) {
      this.createCollection = createCollection;
    }

    public @Nullable CreateCollection createCollection() {
      return this.createCollection;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When createCollection is null, a null marshaller is written in its place.
          writer.writeObject($responseFields[0], createCollection != null ? createCollection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCollection=" + createCollection
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCollectionMutation.Data) {
        CreateCollectionMutation.Data that = (CreateCollectionMutation.Data) o;
        // Two Data objects are equal when both payloads are null or the payloads are equal by
        // CreateCollection.equals.
        return (this.createCollection == null) ? (that.createCollection == null) : this.createCollection.equals(that.createCollection);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003, then XORed with the field hash. With a
      // null payload the result is 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCollection == null) ? 0 : createCollection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .createCollection(createCollection);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable CreateCollection createCollection;

      Builder() {
      }

      public Builder createCollection(@Nullable CreateCollection createCollection) {
        this.createCollection = createCollection;
        return this;
      }

      /**
       * The mutator edits a copy: it starts from the current value's toBuilder(), or from an empty
       * builder if nothing is set yet. On an empty builder the mutator must set __typename, or
       * build() throws.
       */
      public Builder createCollection(@NotNull Mutator<CreateCollection.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        CreateCollection.Builder builder =
          this.createCollection != null ? this.createCollection.toBuilder() : CreateCollection.builder();
        mutator.accept(builder);
        this.createCollection = builder.build();
        return this;
      }

      public CreateCollectionMutation.Data build() {
        return new CreateCollectionMutation.Data(createCollection);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCollectionMutation.Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every read.
       */
      final CreateCollection.Mapper createCollectionFieldMapper = new CreateCollection.Mapper();

      @Override
      public CreateCollectionMutation.Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested reader to the held mapper. The
        // result, null or not, goes straight into the Data constructor.
        final CreateCollection createCollection = reader.readObject($responseFields[0],
          new ResponseReader.ObjectReader<CreateCollection>() {
            @Override
            public CreateCollection read(ResponseReader reader) {
            return createCollectionFieldMapper.map(reader);
            }
          });
        return new CreateCollectionMutation.Data(createCollection);
      }
    }
  }

  public static class CreateCollection {
    /**
     * The array index is the contract: 0 __typename, 1 status, 2 clientMutationId, 3 collection.
     * The marshaller and the mapper both use these positions. __typename is the only entry marked
     * non-nullable (false).
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("collection", "collection", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Status status;

    final @Nullable String clientMutationId;

    final @Nullable Collection collection;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public CreateCollection(@NotNull String __typename, @Nullable Status status,
        @Nullable String clientMutationId, @Nullable Collection collection) {
      // __typename is the one required value, so a payload without it cannot be built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.clientMutationId = clientMutationId;
      this.collection = collection;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Status status() {
      return this.status;
    }

    public @Nullable String clientMutationId() {
      return this.clientMutationId;
    }

    public @Nullable Collection collection() {
      return this.collection;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The status is written as its raw string, the same form the mapper reads back with
          // Status.safeValueOf.
          writer.writeString($responseFields[1], status != null ? status.rawValue() : null);
          writer.writeString($responseFields[2], clientMutationId);
          writer.writeObject($responseFields[3], collection != null ? collection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCollection{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "clientMutationId=" + clientMutationId + ", "
          + "collection=" + collection
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateCollection) {
        CreateCollection that = (CreateCollection) o;
        // __typename is known to be non-null, so it is compared directly. The other three fields
        // use null-aware comparisons.
        return this.__typename.equals(that.__typename)
         && (this.status == null ? that.status == null : this.status.equals(that.status))
         && (this.clientMutationId == null ? that.clientMutationId == null : this.clientMutationId.equals(that.clientMutationId))
         && (this.collection == null ? that.collection == null : this.collection.equals(that.collection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying the running hash by 1000003 and XORing the field
      // hash, with null counting as 0. Field order therefore changes the result, and it must stay
      // in step with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
        h *= 1000003;
        h ^= (collection == null) ? 0 : collection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The copy carries every field over, so a builder made from a valid object can call build()
     * again without setting anything.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .status(status)
        .clientMutationId(clientMutationId)
        .collection(collection);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Status status;

      private @Nullable String clientMutationId;

      private @Nullable Collection collection;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder status(@Nullable Status status) {
        this.status = status;
        return this;
      }

      public Builder clientMutationId(@Nullable String clientMutationId) {
        this.clientMutationId = clientMutationId;
        return this;
      }

      public Builder collection(@Nullable Collection collection) {
        this.collection = collection;
        return this;
      }

      /**
       * Works like the Data.Builder mutator. It edits a copy of the current collection, or of an
       * empty builder, and replaces the field with the rebuilt result.
       */
      public Builder collection(@NotNull Mutator<Collection.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Collection.Builder builder =
          this.collection != null ? this.collection.toBuilder() : Collection.builder();
        mutator.accept(builder);
        this.collection = builder.build();
        return this;
      }

      public CreateCollection build() {
        // Checked here so a builder without __typename fails at build() time with a clear message.
        Utils.checkNotNull(__typename, "__typename == null");
        return new CreateCollection(__typename, status, clientMutationId, collection);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<CreateCollection> {
      final Collection.Mapper collectionFieldMapper = new Collection.Mapper();

      @Override
      public CreateCollection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String statusValue = reader.readString($responseFields[1]);
        // The enum conversion runs only for non-null strings. An absent status stays null and
        // never reaches safeValueOf.
        final Status status = statusValue != null ? Status.safeValueOf(statusValue) : null;
        final String clientMutationId = reader.readString($responseFields[2]);
        // The collection object is decoded by the mapper created once for this
        // CreateCollection.Mapper.
        final Collection collection = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Collection>() {
          @Override
          public Collection read(ResponseReader reader) {
            return collectionFieldMapper.map(reader);
          }
        });
        // If the reply lacks __typename, the constructor's null check throws here, not later.
        return new CreateCollection(__typename, status, clientMutationId, collection);
      }
    }
  }

  public static class Collection {
    /**
     * Index 0 is the required __typename and index 1 the nullable xid. The marshaller and the
     * mapper read and write both by these positions.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull final String __typename;

    @Nullable final String xid;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. xid may be null, and equals and hashCode handle that.
     */
    public Collection(@NotNull String __typename, @Nullable String xid) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.xid = xid;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String xid() {
      return this.xid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], xid);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Collection{"
          + "__typename=" + __typename + ", "
          + "xid=" + xid
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Collection) {
        Collection that = (Collection) o;
        return this.__typename.equals(that.__typename)
         && (this.xid == null ? that.xid == null : this.xid.equals(that.xid));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR chain as CreateCollection, over two fields. For example, with a
      // null xid the last step XORs in 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (xid == null) ? 0 : xid.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .xid(xid);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String xid;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder xid(@Nullable String xid) {
        this.xid = xid;
        return this;
      }

      public Collection build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Collection(__typename, xid);
      }
    }

    /**
     * Reads the two strings in descriptor order. A null __typename makes the constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Collection> {
      @Override
      public Collection map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String xid = reader.readString($responseFields[1]);
        return new Collection(__typename, xid);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient, so Java serialization skips this map. The LinkedHashMap keeps its keys in
     * insertion order, and the only key is "input".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull CreateCollectionInput input;

    /**
     * The map entry is filled once, at construction. Because both fields are final, the map and
     * the input() accessor always agree.
     */
    Variables(@NotNull CreateCollectionInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    public @NotNull CreateCollectionInput input() {
      return input;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the variable map cannot be changed from outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The nested object is written under the same "input" key used in the value map and in
          // the $input variable of the document. Any IOException from the input's marshaller is
          // passed on to the caller.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
