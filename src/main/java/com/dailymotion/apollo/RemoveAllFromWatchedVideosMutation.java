/*
 * Describes a GraphQL mutation with no variables that calls clearWatchedVideos with a fixed
 * clientMutationId literal written into the query text, then reads back __typename, status and
 * clientMutationId. The operation carries Operation.EMPTY_VARIABLES, so a caller has nothing to
 * choose but whether to run it, and Builder adds nothing over the default constructor. Responses
 * flow from Data.Mapper to ClearWatchedVideos.Mapper, and the marshaller methods write the same
 * fields back in array order. Data and ClearWatchedVideos are immutable value objects that cache
 * their hash code and string form on first use.
 */
package com.dailymotion.apollo;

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
import com.dailymotion.apollo.type.Status;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemoveAllFromWatchedVideosMutation implements Mutation<RemoveAllFromWatchedVideosMutation.Data, RemoveAllFromWatchedVideosMutation.Data,
    Operation.Variables> {
    /**
     * Opaque constant returned by operationId(); nothing here derives it from the query text.
     */
    public static final String OPERATION_ID = "b09c77a2d7258da9d730d3b040ebee4173555a41aef1eb325b060451d96ee294";

    /**
     * The input is an inline literal, not a variable, so the same literal must also appear in the
     * arguments in Data.responseFields for the field description to match the query.
     */
    public static final String QUERY_DOCUMENT = "mutation RemoveAllFromWatchedVideos {\n" +
            "  clearWatchedVideos(input: {clientMutationId: \"42\"}) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    clientMutationId\n" +
            "  }\n" +
            "}";

    /**
     * Same text as QUERY_DOCUMENT; queryDocument() returns only QUERY_DOCUMENT, so both must be
     * edited together to stay identical.
     */
    public static final String OPERATION_DEFINITION = "mutation RemoveAllFromWatchedVideos {\n" +
            "  clearWatchedVideos(input: {clientMutationId: \"42\"}) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    clientMutationId\n" +
            "  }\n" +
            "}";

    /**
     * One shared instance, so name() always hands back the same object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RemoveAllFromWatchedVideos";
        }
    };

    /**
     * The shared empty instance, since the query declares no variables; this is why the class
     * needs no constructor parameters.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<RemoveAllFromWatchedVideosMutation.Data> responseFieldMapper() {
        // Each call gives a new Data.Mapper, each holding its own ClearWatchedVideos.Mapper.
        return new RemoveAllFromWatchedVideosMutation.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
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
     * Returns its argument unchanged: the parsed Data is also the result type.
     */
    @Override
    public RemoveAllFromWatchedVideosMutation.Data wrapData(RemoveAllFromWatchedVideosMutation.Data data) {
        return data;
    }

    public static class Data implements Operation.Data {
        /**
         * The arguments are the literal input object copied from the query text, with
         * clientMutationId "42", not a variable reference; the true flag marks clearWatchedVideos
         * as optional, matching the nullable member.
         */
        static final ResponseField[] responseFields = {
            ResponseField.forObject("clearWatchedVideos", "clearWatchedVideos", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(1)
                    .put("clientMutationId", "42")
                    .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Memo for hashCode(): the value is stored before the volatile flag is set, so a thread
         * that sees the flag also sees the value.
         */
        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Cache for toString(); concurrent first calls may each build the string, but they build
         * equal strings from the final field.
         */
        private volatile String $toString;

        @Nullable
        final RemoveAllFromWatchedVideosMutation.ClearWatchedVideos clearWatchedVideos;

        public Data(@Nullable RemoveAllFromWatchedVideosMutation.ClearWatchedVideos clearWatchedVideos) {
            this.clearWatchedVideos = clearWatchedVideos;
        }

        public @Nullable RemoveAllFromWatchedVideosMutation.ClearWatchedVideos clearWatchedVideos() {
            return this.clearWatchedVideos;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null child is written as a null object without touching any marshaller.
                    writer.writeObject(responseFields[0], clearWatchedVideos != null ? clearWatchedVideos.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                    + "clearWatchedVideos=" + clearWatchedVideos
                + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RemoveAllFromWatchedVideosMutation.Data) {
                RemoveAllFromWatchedVideosMutation.Data that = (RemoveAllFromWatchedVideosMutation.Data) o;
                // Equal when both children are null, or when they are equal by
                // ClearWatchedVideos.equals.
                return ((this.clearWatchedVideos == null) ? (that.clearWatchedVideos == null) : this.clearWatchedVideos.equals(that.clearWatchedVideos));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With a null child this gives 1 * 1000003 ^ 0 = 1000003; otherwise the child's
                // hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (clearWatchedVideos == null) ? 0 : clearWatchedVideos.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public RemoveAllFromWatchedVideosMutation.Data.Builder toBuilder() {
            // The builder starts with this instance's child, so building it unchanged gives an
            // equal Data.
            return new RemoveAllFromWatchedVideosMutation.Data.Builder().clearWatchedVideos(clearWatchedVideos);
        }

        public static RemoveAllFromWatchedVideosMutation.Data.Builder builder() {
            return new RemoveAllFromWatchedVideosMutation.Data.Builder();
        }

        public static final class Builder {
            private @Nullable
            RemoveAllFromWatchedVideosMutation.ClearWatchedVideos clearWatchedVideos;

            Builder() {
            }

            public RemoveAllFromWatchedVideosMutation.Data.Builder clearWatchedVideos(
                @Nullable RemoveAllFromWatchedVideosMutation.ClearWatchedVideos clearWatchedVideos) {
                this.clearWatchedVideos = clearWatchedVideos;
                return this;
            }

            /**
             * Copies the current child via toBuilder(), or starts from an empty builder when there
             * is none, applies the mutator and stores the rebuilt child. From an empty start the
             * mutator has to supply __typename, or build() fails.
             */
            public @NotNull RemoveAllFromWatchedVideosMutation.Data.Builder clearWatchedVideos(
                @NotNull Mutator<RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder> clearWatchedVideos) {
                Utils.checkNotNull(clearWatchedVideos, "mutator == null");
                RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder clearWatchedVideosBuilder = this.clearWatchedVideos != null ? this.clearWatchedVideos.toBuilder() : RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.builder();
                clearWatchedVideos.accept(clearWatchedVideosBuilder);
                this.clearWatchedVideos = clearWatchedVideosBuilder.build();
                return this;
            }

            public RemoveAllFromWatchedVideosMutation.Data build() {
                // No validation: a Data without a child is allowed, as the response field is
                // optional.
                return new RemoveAllFromWatchedVideosMutation.Data(clearWatchedVideos);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<RemoveAllFromWatchedVideosMutation.Data> {
            /**
             * Kept as a field so one nested mapper serves every map call on this Data.Mapper.
             */
            final RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Mapper clearWatchedVideosFieldMapper = new RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Mapper();

            @Override
            public RemoveAllFromWatchedVideosMutation.Data map(ResponseReader reader) {
                // The anonymous ObjectReader only forwards to the nested mapper, keeping the
                // parsing of the three fields in ClearWatchedVideos.Mapper.
                final RemoveAllFromWatchedVideosMutation.ClearWatchedVideos clearWatchedVideos = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<RemoveAllFromWatchedVideosMutation.ClearWatchedVideos>() {
                    @Override
                    public RemoveAllFromWatchedVideosMutation.ClearWatchedVideos read(
                        ResponseReader reader) {
                        return clearWatchedVideosFieldMapper.map(reader);
                    }
                });
                return new RemoveAllFromWatchedVideosMutation.Data(clearWatchedVideos);
            }
        }
    }

    public static class ClearWatchedVideos {
        /**
         * Position matters: marshaller() and Mapper.map() use index 0, 1 and 2 for __typename,
         * status and clientMutationId. __typename is the only entry not marked optional.
         */
        static final ResponseField[] responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("clientMutationId", "clientMutationId", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        private volatile String $toString;

        @NotNull
        final String __typename;

        @Nullable
        final Status status;

        @Nullable
        final String clientMutationId;

        public ClearWatchedVideos(@NotNull String __typename, @Nullable Status status,
                @Nullable String clientMutationId) {
            // Rejects a null __typename; equals() and hashCode() rely on this by calling its
            // methods directly.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.status = status;
            this.clientMutationId = clientMutationId;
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(responseFields[0], __typename);
                    // status is written as its raw string, or null when absent, the same string
                    // shape that Mapper reads.
                    writer.writeString(responseFields[1], status != null ? status.rawValue() : null);
                    writer.writeString(responseFields[2], clientMutationId);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ClearWatchedVideos{"
                    + "__typename=" + __typename + ", "
                    + "status=" + status + ", "
                    + "clientMutationId=" + clientMutationId
                + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RemoveAllFromWatchedVideosMutation.ClearWatchedVideos) {
                RemoveAllFromWatchedVideosMutation.ClearWatchedVideos that = (RemoveAllFromWatchedVideosMutation.ClearWatchedVideos) o;
                // The non-null __typename is compared directly; status and clientMutationId need
                // null-safe checks.
                return this.__typename.equals(that.__typename)
                 && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                 && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each field is folded in as h = h * 1000003 ^ fieldHash, in declaration order,
                // with null fields counting as 0; overflow wraps as usual for int.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (status == null) ? 0 : status.hashCode();
                h *= 1000003;
                h ^= (clientMutationId == null) ? 0 : clientMutationId.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder toBuilder() {
            // Carries all three fields across, so a caller can change one and rebuild.
            return new RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder().__typename(__typename)
                      .status(status)
                      .clientMutationId(clientMutationId);
        }

        public static RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder builder() {
            return new RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder();
        }

        public static final class Builder {
            /**
             * Null until set, despite the annotation; build() checks it.
             */
            private @NotNull String __typename;

            private @Nullable Status status;

            private @Nullable String clientMutationId;

            Builder() {
            }

            public RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder __typename(
                @NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder status(@Nullable Status status) {
                this.status = status;
                return this;
            }

            public RemoveAllFromWatchedVideosMutation.ClearWatchedVideos.Builder clientMutationId(
                @Nullable String clientMutationId) {
                this.clientMutationId = clientMutationId;
                return this;
            }

            public RemoveAllFromWatchedVideosMutation.ClearWatchedVideos build() {
                // A missing __typename fails in the builder first; the constructor would reject it
                // too.
                Utils.checkNotNull(__typename, "__typename == null");
                return new RemoveAllFromWatchedVideosMutation.ClearWatchedVideos(__typename, status, clientMutationId);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<RemoveAllFromWatchedVideosMutation.ClearWatchedVideos> {
            @Override
            public RemoveAllFromWatchedVideosMutation.ClearWatchedVideos map(
                ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final Status status;
                // A null status string skips Status.safeValueOf and gives a null status.
                String statusStr = reader.readString(responseFields[1]);
                status = statusStr != null ? Status.safeValueOf(statusStr) : null;
                final String clientMutationId = reader.readString(responseFields[2]);
                return new RemoveAllFromWatchedVideosMutation.ClearWatchedVideos(__typename, status, clientMutationId);
            }
        }
    }

    public static final class Builder {
        /**
         * Package-private; outside code reaches it through builder().
         */
        Builder() {
        }

        public RemoveAllFromWatchedVideosMutation build() {
            // Nothing to configure: the mutation has no variables, so each build gives a new
            // instance carrying the same empty variables.
            return new RemoveAllFromWatchedVideosMutation();
        }
    }
}
