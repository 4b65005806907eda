/*
 * Describes one GraphQL mutation that sends a single required RecoverPasswordInput variable and
 * reads back a recoverPassword object holding __typename, status and clientMutationId. A caller
 * creates it through the constructor or Builder, which wrap the input in Variables; the client
 * library then asks the operation for its query text, id, name, variables and responseFieldMapper.
 * On a response, Data.Mapper reads the top-level object and passes it to RecoverPassword.Mapper,
 * while the marshaller methods write the same fields back out in the same order. Data and
 * RecoverPassword are immutable value objects that cache their hash code and string form after
 * first use.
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
import com.dailymotion.apollo.type.RecoverPasswordInput;
import com.dailymotion.apollo.type.Status;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RecoverPasswordMutation implements Mutation<RecoverPasswordMutation.Data, RecoverPasswordMutation.Data,
    RecoverPasswordMutation.Variables> {
    /**
     * Opaque constant returned unchanged by operationId(); nothing here derives it from the query
     * text.
     */
    public static final String OPERATION_ID = "40bfe03a7b0a995acab84f4aca14cd3084e60316295a21fac446ba368b0105ed";

    /**
     * The variable name recoverPasswordInput and the selected fields must stay in step with the
     * key in Variables.valueMap, the field arguments in Data.responseFields and the entries in
     * RecoverPassword.responseFields.
     */
    public static final String QUERY_DOCUMENT = "mutation RecoverPassword($recoverPasswordInput: RecoverPasswordInput!) {\n" +
            "  recoverPassword(input: $recoverPasswordInput) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    clientMutationId\n" +
            "  }\n" +
            "}";

    /**
     * Holds the same text as QUERY_DOCUMENT, but queryDocument() returns only QUERY_DOCUMENT, so
     * the two stay identical only if both are edited together.
     */
    public static final String OPERATION_DEFINITION = "mutation RecoverPassword($recoverPasswordInput: RecoverPasswordInput!) {\n" +
            "  recoverPassword(input: $recoverPasswordInput) {\n" +
            "    __typename\n" +
            "    status\n" +
            "    clientMutationId\n" +
            "  }\n" +
            "}";

    /**
     * One shared anonymous instance, so name() returns the same object on every call.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "RecoverPassword";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every variables() call returns the same
     * Variables object.
     */
    private final RecoverPasswordMutation.Variables variables;

    public RecoverPasswordMutation(@NotNull RecoverPasswordInput recoverPasswordInput) {
        // Rejects a null input before any Variables object is created; the Builder path runs the
        // same check first.
        Utils.checkNotNull(recoverPasswordInput, "recoverPasswordInput == null");
        variables = new RecoverPasswordMutation.Variables(recoverPasswordInput);
    }

    @Override
    public RecoverPasswordMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<RecoverPasswordMutation.Data> responseFieldMapper() {
        // Each call gives a new Data.Mapper, which in turn creates its own RecoverPassword.Mapper.
        return new RecoverPasswordMutation.Data.Mapper();
    }

    public static RecoverPasswordMutation.Builder builder() {
        // Offers a way to set the input after creation; the Builder constructor is
        // package-private, so outside code reaches it only here.
        return new RecoverPasswordMutation.Builder();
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
     * Identity: the parsed Data is already the result type, which is why Data appears twice in the
     * Mutation type parameters.
     */
    @Override
    public RecoverPasswordMutation.Data wrapData(RecoverPasswordMutation.Data data) {
        return data;
    }

    public static class Data implements Operation.Data {
        /**
         * The single top-level field passes its input argument as a reference of kind Variable
         * named recoverPasswordInput, the same key Variables puts in its value map; the true flag
         * marks the field optional, matching the nullable recoverPassword member.
         */
        static final ResponseField[] responseFields = {
            ResponseField.forObject("recoverPassword", "recoverPassword", new UnmodifiableMapBuilder<String, Object>(1)
            .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                    .put("kind", "Variable")
                    .put("variableName", "recoverPasswordInput")
                    .build())
            .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Together with $hashCodeMemoized this memoizes hashCode(); the value is written before
         * the volatile flag, so a thread that sees the flag set also sees the stored value.
         */
        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Cache for toString(); concurrent first calls may each build the string, but they build
         * equal strings because every field is final.
         */
        private volatile String $toString;

        @Nullable
        final RecoverPasswordMutation.RecoverPassword recoverPassword;

        public Data(@Nullable RecoverPasswordMutation.RecoverPassword recoverPassword) {
            this.recoverPassword = recoverPassword;
        }

        public @Nullable RecoverPasswordMutation.RecoverPassword recoverPassword() {
            return this.recoverPassword;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null recoverPassword is written as a null object instead of calling its
                    // marshaller.
                    writer.writeObject(responseFields[0], recoverPassword != null ? recoverPassword.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                    + "recoverPassword=" + recoverPassword
                + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RecoverPasswordMutation.Data) {
                RecoverPasswordMutation.Data that = (RecoverPasswordMutation.Data) o;
                // Null-safe comparison, so two Data objects that both lack recoverPassword are
                // equal.
                return ((this.recoverPassword == null) ? (that.recoverPassword == null) : this.recoverPassword.equals(that.recoverPassword));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Starts at 1 and multiplies by 1000003 before mixing in the field, so a Data with
                // a null recoverPassword hashes to 1 * 1000003 ^ 0 = 1000003; otherwise the
                // child's hash is XORed into 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (recoverPassword == null) ? 0 : recoverPassword.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public RecoverPasswordMutation.Data.Builder toBuilder() {
            // Seeds a new builder with the current child, so changes made through the builder
            // leave this instance untouched.
            return new RecoverPasswordMutation.Data.Builder().recoverPassword(recoverPassword);
        }

        public static RecoverPasswordMutation.Data.Builder builder() {
            return new RecoverPasswordMutation.Data.Builder();
        }

        public static final class Builder {
            private @Nullable
            RecoverPasswordMutation.RecoverPassword recoverPassword;

            Builder() {
            }

            public RecoverPasswordMutation.Data.Builder recoverPassword(@Nullable RecoverPasswordMutation.RecoverPassword recoverPassword) {
                this.recoverPassword = recoverPassword;
                return this;
            }

            /**
             * Edits the nested object rather than replacing it: starts from a copy of the current
             * recoverPassword via toBuilder(), or from an empty builder when none is set, lets the
             * mutator change it, then rebuilds. From an empty builder the mutator must set
             * __typename, or build() fails its null check.
             */
            public @NotNull RecoverPasswordMutation.Data.Builder recoverPassword(@NotNull Mutator<RecoverPasswordMutation.RecoverPassword.Builder> recoverPassword) {
                Utils.checkNotNull(recoverPassword, "mutator == null");
                RecoverPasswordMutation.RecoverPassword.Builder recoverPasswordBuilder = this.recoverPassword != null ? this.recoverPassword.toBuilder() : RecoverPasswordMutation.RecoverPassword.builder();
                recoverPassword.accept(recoverPasswordBuilder);
                this.recoverPassword = recoverPasswordBuilder.build();
                return this;
            }

            public RecoverPasswordMutation.Data build() {
                // No checks here: a Data without recoverPassword is valid, matching the optional
                // response field.
                return new RecoverPasswordMutation.Data(recoverPassword);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<RecoverPasswordMutation.Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            final RecoverPasswordMutation.RecoverPassword.Mapper recoverPasswordFieldMapper = new RecoverPasswordMutation.RecoverPassword.Mapper();

            @Override
            public RecoverPasswordMutation.Data map(ResponseReader reader) {
                // The anonymous ObjectReader only forwards to the shared RecoverPassword.Mapper,
                // so the rules for the nested fields live in one place.
                final RecoverPasswordMutation.RecoverPassword recoverPassword = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<RecoverPasswordMutation.RecoverPassword>() {
                    @Override
                    public RecoverPasswordMutation.RecoverPassword read(ResponseReader reader) {
                        return recoverPasswordFieldMapper.map(reader);
                    }
                });
                return new RecoverPasswordMutation.Data(recoverPassword);
            }
        }
    }

    public static class RecoverPassword {
        /**
         * Array order is shared by marshaller() and Mapper.map(), which use index 0 for
         * __typename, 1 for status and 2 for clientMutationId; reordering the array without
         * updating both would swap values. Only __typename is passed false for the optional flag.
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

        public RecoverPassword(@NotNull String __typename, @Nullable Status status,
                @Nullable String clientMutationId) {
            // A missing __typename, whether from a response or a builder, fails here rather than
            // later in equals() or hashCode(), which call methods on it without a null check.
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
                    // Writes the enum's raw string form, or null when status is absent, so the
                    // output uses the same string field that Mapper reads.
                    writer.writeString(responseFields[1], status != null ? status.rawValue() : null);
                    writer.writeString(responseFields[2], clientMutationId);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RecoverPassword{"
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
            if (o instanceof RecoverPasswordMutation.RecoverPassword) {
                RecoverPasswordMutation.RecoverPassword that = (RecoverPasswordMutation.RecoverPassword) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null; the other two fields need null-safe checks.
                return this.__typename.equals(that.__typename)
                 && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
                 && ((this.clientMutationId == null) ? (that.clientMutationId == null) : this.clientMutationId.equals(that.clientMutationId));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same scheme as Data.hashCode, applied field by field in declaration order: h =
                // ((1000003 ^ typenameHash) * 1000003 ^ statusHash) * 1000003 ^ idHash. Null
                // fields contribute 0, and int overflow wraps.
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

        public RecoverPasswordMutation.RecoverPassword.Builder toBuilder() {
            // Copies all three fields, so a caller can change one and rebuild without losing the
            // others.
            return new RecoverPasswordMutation.RecoverPassword.Builder().__typename(__typename)
                      .status(status)
                      .clientMutationId(clientMutationId);
        }

        public static RecoverPasswordMutation.RecoverPassword.Builder builder() {
            return new RecoverPasswordMutation.RecoverPassword.Builder();
        }

        public static final class Builder {
            /**
             * Stays null until __typename(...) is called, despite the annotation; build() checks
             * it.
             */
            private @NotNull String __typename;

            private @Nullable Status status;

            private @Nullable String clientMutationId;

            Builder() {
            }

            public RecoverPasswordMutation.RecoverPassword.Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public RecoverPasswordMutation.RecoverPassword.Builder status(@Nullable Status status) {
                this.status = status;
                return this;
            }

            public RecoverPasswordMutation.RecoverPassword.Builder clientMutationId(
                @Nullable String clientMutationId) {
                this.clientMutationId = clientMutationId;
                return this;
            }

            public RecoverPasswordMutation.RecoverPassword build() {
                // A missing __typename is reported by the builder; the constructor would reject it
                // as well.
                Utils.checkNotNull(__typename, "__typename == null");
                return new RecoverPasswordMutation.RecoverPassword(__typename, status, clientMutationId);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<RecoverPasswordMutation.RecoverPassword> {
            @Override
            public RecoverPasswordMutation.RecoverPassword map(ResponseReader reader) {
                final String __typename = reader.readString(responseFields[0]);
                final Status status;
                // status arrives as a string; only a non-null value goes through
                // Status.safeValueOf, and a null string gives a null status.
                String statusStr = reader.readString(responseFields[1]);
                status = statusStr != null ? Status.safeValueOf(statusStr) : null;
                final String clientMutationId = reader.readString(responseFields[2]);
                return new RecoverPasswordMutation.RecoverPassword(__typename, status, clientMutationId);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered map from query variable name to value, marked transient, which leaves
         * it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final @NotNull
        RecoverPasswordInput recoverPasswordInput;

        Variables(@NotNull RecoverPasswordInput recoverPasswordInput) {
            this.recoverPasswordInput = recoverPasswordInput;
            // The key must equal the $recoverPasswordInput name in QUERY_DOCUMENT and the
            // variableName in Data.responseFields.
            this.valueMap.put("recoverPasswordInput", recoverPasswordInput);
        }

        public @NotNull RecoverPasswordInput recoverPasswordInput() {
            return recoverPasswordInput;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the input as a nested object under the same variable name and leaves
                    // its inner fields to RecoverPasswordInput's own marshaller.
                    writer.writeObject("recoverPasswordInput", recoverPasswordInput.marshaller());
                }
            };
        }
    }

    public static final class Builder {
        /**
         * Null until recoverPasswordInput(...) is called; build() rejects it if it was never set.
         */
        private @NotNull
        RecoverPasswordInput recoverPasswordInput;

        Builder() {
        }

        public RecoverPasswordMutation.Builder recoverPasswordInput(
            @NotNull RecoverPasswordInput recoverPasswordInput) {
            this.recoverPasswordInput = recoverPasswordInput;
            return this;
        }

        public RecoverPasswordMutation build() {
            Utils.checkNotNull(recoverPasswordInput, "recoverPasswordInput == null");
            return new RecoverPasswordMutation(recoverPasswordInput);
        }
    }
}
