/*
 * Carries the optional fields of a user update as Input wrappers, built through the nested Builder
 * and sent through the marshaller. Each Builder field starts absent. A plain setter wraps its
 * argument with Input.fromNullable, while the matching ...Input setter takes a ready-made Input
 * and rejects a null wrapper. build() hands all twelve wrappers to the package-private
 * constructor, and after that the object does not change. marshaller() writes only the fields
 * whose wrapper is defined, so an untouched field is left out of the request, and hashCode caches
 * a hash over the same final fields that equals compares.
 */
package com.dailymotion.apollo.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents user's info
 */
public final class UpdateUserInput implements InputType {
    /**
     * Each Input field pairs a value with a defined flag, and marshal looks at the flag, not at
     * whether the value is null, to decide if the field is written.
     */
    private final Input<Date> birthday;

    private final Input<String> email;

    private final Input<String> facebookID;

    private final Input<Gender> gender;

    private final Input<String> googleplusID;

    private final Input<String> microsoftID;

    private final Input<String> name;

    private final Input<String> username;

    /**
     * user's new password
     */
    private final Input<String> newPassword;

    /**
     * user's old password
     */
    private final Input<String> oldPassword;

    private final Input<Integer> version;

    private final Input<String> clientMutationId;

    /**
     * Holds the result of hashCode once $hashCodeMemoized is true. The flag is written after the
     * hash and both are volatile, so a thread that sees the flag as true also sees the stored
     * hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Package-private, so instances come from Builder.build. That method only ever passes non-null
     * wrappers, because the Builder fields start as Input.absent() and the ...Input setters reject
     * null.
     */
    UpdateUserInput(Input<Date> birthday, Input<String> email, Input<String> facebookID,
            Input<Gender> gender, Input<String> googleplusID, Input<String> microsoftID,
            Input<String> name, Input<String> username, Input<String> newPassword,
            Input<String> oldPassword, Input<Integer> version, Input<String> clientMutationId) {
        this.birthday = birthday;
        this.email = email;
        this.facebookID = facebookID;
        this.gender = gender;
        this.googleplusID = googleplusID;
        this.microsoftID = microsoftID;
        this.name = name;
        this.username = username;
        this.newPassword = newPassword;
        this.oldPassword = oldPassword;
        this.version = version;
        this.clientMutationId = clientMutationId;
    }

    /**
     * user's birthday
     */
    @Nullable
    public Date birthday() {
        // Returns null both when the field was left absent and when it was set to null; only the
        // defined flag used in marshal tells the two apart.
        return birthday.value;
    }

    /**
     * user's e-mail
     */
    @Nullable
    public String email() {
        return email.value;
    }

    @Nullable
    public String facebookID() {
        return facebookID.value;
    }

    /**
     * user's gender
     */
    @Nullable
    public Gender gender() {
        return gender.value;
    }

    @Nullable
    public String googleplusID() {
        return googleplusID.value;
    }

    @Nullable
    public String microsoftID() {
        return microsoftID.value;
    }

    /**
     * user's name
     */
    @Nullable
    public String name() {
        return name.value;
    }

    /**
     * user's username
     */
    @Nullable
    public String username() {
        return username.value;
    }

    /**
     * user's new password
     */
    @Nullable
    public String newPassword() {
        return newPassword.value;
    }

    /**
     * user's old password
     */
    @Nullable
    public String oldPassword() {
        return oldPassword.value;
    }

    @Nullable
    public Integer version() {
        return version.value;
    }

    @Nullable
    public String clientMutationId() {
        return clientMutationId.value;
    }

    /**
     * The new Builder starts with every field absent, so a build() with no setter calls yields an
     * input that marshals no fields.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // Returns a new marshaller that reads this object's final fields when marshal runs. Each
        // field is written under its GraphQL name only if its wrapper is defined, so a field set
        // to null is passed to the writer as null, while an absent one is not written at all.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (birthday.defined) {
                    // Birthday is written through the DATETIME custom scalar rather than as a
                    // plain string.
                    writer.writeCustom("birthday", CustomType.DATETIME, birthday.value != null ? birthday.value : null);
                }
                if (email.defined) {
                    writer.writeString("email", email.value);
                }
                if (facebookID.defined) {
                    writer.writeString("facebookID", facebookID.value);
                }
                if (gender.defined) {
                    // The Gender enum is sent as its rawValue string; a defined null is passed as
                    // null instead of being dereferenced.
                    writer.writeString("gender", gender.value != null ? gender.value.rawValue() : null);
                }
                if (googleplusID.defined) {
                    writer.writeString("googleplusID", googleplusID.value);
                }
                if (microsoftID.defined) {
                    writer.writeString("microsoftID", microsoftID.value);
                }
                if (name.defined) {
                    writer.writeString("name", name.value);
                }
                if (username.defined) {
                    writer.writeString("username", username.value);
                }
                if (newPassword.defined) {
                    writer.writeString("newPassword", newPassword.value);
                }
                if (oldPassword.defined) {
                    writer.writeString("oldPassword", oldPassword.value);
                }
                if (version.defined) {
                    // Version is the only int field here, so it goes through writeInt.
                    writer.writeInt("version", version.value);
                }
                if (clientMutationId.defined) {
                    writer.writeString("clientMutationId", clientMutationId.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Computed once and then cached. If two threads both pass this check, each computes the
        // same value from the final fields, so the repeated write does no harm.
        if (!$hashCodeMemoized) {
            // Worked start: h = 1, then 1 * 1000003 = 1000003, which is XORed with birthday's
            // hash. Later multiplications overflow int and wrap, which only mixes the bits
            // further. Reordering these steps changes every hash value, and any new field must be
            // added here as well as in equals.
            int h = 1;
            h *= 1000003;
            h ^= birthday.hashCode();
            h *= 1000003;
            h ^= email.hashCode();
            h *= 1000003;
            h ^= facebookID.hashCode();
            h *= 1000003;
            h ^= gender.hashCode();
            h *= 1000003;
            h ^= googleplusID.hashCode();
            h *= 1000003;
            h ^= microsoftID.hashCode();
            h *= 1000003;
            h ^= name.hashCode();
            h *= 1000003;
            h ^= username.hashCode();
            h *= 1000003;
            h ^= newPassword.hashCode();
            h *= 1000003;
            h ^= oldPassword.hashCode();
            h *= 1000003;
            h ^= version.hashCode();
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // Past the identity shortcut, null and other types fail instanceof and return false.
        // Otherwise every wrapper must match through Input.equals, checked in declaration order
        // and stopping at the first mismatch.
        if (o == this) {
            return true;
        }
        if (o instanceof UpdateUserInput) {
            UpdateUserInput that = (UpdateUserInput) o;
            return this.birthday.equals(that.birthday)
                 && this.email.equals(that.email)
                 && this.facebookID.equals(that.facebookID)
                 && this.gender.equals(that.gender)
                 && this.googleplusID.equals(that.googleplusID)
                 && this.microsoftID.equals(that.microsoftID)
                 && this.name.equals(that.name)
                 && this.username.equals(that.username)
                 && this.newPassword.equals(that.newPassword)
                 && this.oldPassword.equals(that.oldPassword)
                 && this.version.equals(that.version)
                 && this.clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    /**
     * Mutable and without synchronization. Each setter returns this same Builder for chaining, and
     * a later call for a field replaces the earlier value.
     */
    public static final class Builder {
        /**
         * Every field starts as Input.absent(), so a field that is never set is left out by
         * marshal.
         */
        private Input<Date> birthday = Input.absent();

        private Input<String> email = Input.absent();

        private Input<String> facebookID = Input.absent();

        private Input<Gender> gender = Input.absent();

        private Input<String> googleplusID = Input.absent();

        private Input<String> microsoftID = Input.absent();

        private Input<String> name = Input.absent();

        private Input<String> username = Input.absent();

        private Input<String> newPassword = Input.absent();

        private Input<String> oldPassword = Input.absent();

        private Input<Integer> version = Input.absent();

        private Input<String> clientMutationId = Input.absent();

        Builder() {
        }

        /**
         * user's birthday
         */
        public Builder birthday(@Nullable Date birthday) {
            // fromNullable marks the field as defined even when birthday is null. Passing null
            // therefore makes marshal write an explicit null instead of leaving the field out.
            this.birthday = Input.fromNullable(birthday);
            return this;
        }

        /**
         * user's e-mail
         */
        public Builder email(@Nullable String email) {
            this.email = Input.fromNullable(email);
            return this;
        }

        public Builder facebookID(@Nullable String facebookID) {
            this.facebookID = Input.fromNullable(facebookID);
            return this;
        }

        /**
         * user's gender
         */
        public Builder gender(@Nullable Gender gender) {
            this.gender = Input.fromNullable(gender);
            return this;
        }

        public Builder googleplusID(@Nullable String googleplusID) {
            this.googleplusID = Input.fromNullable(googleplusID);
            return this;
        }

        public Builder microsoftID(@Nullable String microsoftID) {
            this.microsoftID = Input.fromNullable(microsoftID);
            return this;
        }

        /**
         * user's name
         */
        public Builder name(@Nullable String name) {
            this.name = Input.fromNullable(name);
            return this;
        }

        /**
         * user's username
         */
        public Builder username(@Nullable String username) {
            this.username = Input.fromNullable(username);
            return this;
        }

        /**
         * user's new password
         */
        public Builder newPassword(@Nullable String newPassword) {
            this.newPassword = Input.fromNullable(newPassword);
            return this;
        }

        /**
         * user's old password
         */
        public Builder oldPassword(@Nullable String oldPassword) {
            this.oldPassword = Input.fromNullable(oldPassword);
            return this;
        }

        public Builder version(@Nullable Integer version) {
            this.version = Input.fromNullable(version);
            return this;
        }

        public Builder clientMutationId(@Nullable String clientMutationId) {
            this.clientMutationId = Input.fromNullable(clientMutationId);
            return this;
        }

        /**
         * Takes a prepared Input; for example, Input.absent() undoes an earlier birthday(...)
         * call. checkNotNull rejects a null wrapper, which keeps the built object's fields
         * non-null.
         */
        public Builder birthdayInput(@NotNull Input<Date> birthday) {
            this.birthday = Utils.checkNotNull(birthday, "birthday == null");
            return this;
        }

        public Builder emailInput(@NotNull Input<String> email) {
            this.email = Utils.checkNotNull(email, "email == null");
            return this;
        }

        public Builder facebookIDInput(@NotNull Input<String> facebookID) {
            this.facebookID = Utils.checkNotNull(facebookID, "facebookID == null");
            return this;
        }

        public Builder genderInput(@NotNull Input<Gender> gender) {
            this.gender = Utils.checkNotNull(gender, "gender == null");
            return this;
        }

        public Builder googleplusIDInput(@NotNull Input<String> googleplusID) {
            this.googleplusID = Utils.checkNotNull(googleplusID, "googleplusID == null");
            return this;
        }

        public Builder microsoftIDInput(@NotNull Input<String> microsoftID) {
            this.microsoftID = Utils.checkNotNull(microsoftID, "microsoftID == null");
            return this;
        }

        public Builder nameInput(@NotNull Input<String> name) {
            this.name = Utils.checkNotNull(name, "name == null");
            return this;
        }

        public Builder usernameInput(@NotNull Input<String> username) {
            this.username = Utils.checkNotNull(username, "username == null");
            return this;
        }

        public Builder newPasswordInput(@NotNull Input<String> newPassword) {
            this.newPassword = Utils.checkNotNull(newPassword, "newPassword == null");
            return this;
        }

        public Builder oldPasswordInput(@NotNull Input<String> oldPassword) {
            this.oldPassword = Utils.checkNotNull(oldPassword, "oldPassword == null");
            return this;
        }

        public Builder versionInput(@NotNull Input<Integer> version) {
            this.version = Utils.checkNotNull(version, "version == null");
            return this;
        }

        public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        /**
         * Passes the current wrappers by reference. The Builder can still be changed and built
         * again, and each build takes the wrappers it holds at that moment.
         */
        public UpdateUserInput build() {
            return new UpdateUserInput(birthday, email, facebookID, gender, googleplusID, microsoftID, name, username, newPassword, oldPassword, version, clientMutationId);
        }
    }
}
