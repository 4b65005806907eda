/*
 * Carries the fields of a video update: xid is required and every other field is an optional Input
 * wrapper. The nested Builder starts each optional field as absent and leaves xid unset. Setters
 * replace one field at a time, and build() rejects a missing xid before calling the
 * package-private constructor. marshaller() always writes xid and writes each other field only
 * when its wrapper is defined, with tags sent as a list of strings. hashCode caches a hash over
 * the same eleven fields that equals compares.
 */
package com.dailymotion.apollo.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateVideoInput implements InputType {
    /**
     * Each Input field pairs a value with a defined flag, and marshal writes a field only when
     * that flag is set, whether or not its value is null.
     */
    private final Input<MediaCategory> category;

    private final Input<String> description;

    private final Input<String> language;

    private final Input<String> password;

    /**
     * Named private_ because private is a Java keyword; marshal writes it under the name
     * "private".
     */
    private final Input<Boolean> private_;

    private final Input<Boolean> published;

    private final Input<List<String>> tags;

    private final Input<String> title;

    private final Input<String> url;

    /**
     * A plain String rather than an Input, so it has no absent state. build() ensures it is
     * non-null before it reaches this field.
     */
    @NotNull
    private final String xid;

    private final Input<String> clientMutationId;

    /**
     * Holds the cached hash once $hashCodeMemoized is true. The hash is written before the flag
     * and both are volatile, so a reader that sees the flag also sees the hash.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Package-private, so instances come from Builder.build, which passes non-null wrappers and an
     * xid already checked for null.
     */
    UpdateVideoInput(Input<MediaCategory> category, Input<String> description,
            Input<String> language, Input<String> password, Input<Boolean> private_,
            Input<Boolean> published, Input<List<String>> tags, Input<String> title,
            Input<String> url, @NotNull String xid, Input<String> clientMutationId) {
        this.category = category;
        this.description = description;
        this.language = language;
        this.password = password;
        this.private_ = private_;
        this.published = published;
        this.tags = tags;
        this.title = title;
        this.url = url;
        this.xid = xid;
        this.clientMutationId = clientMutationId;
    }

    @Nullable
    public MediaCategory category() {
        // Like the other Input-backed accessors, this returns null both for an absent field and
        // for one explicitly set to null.
        return category.value;
    }

    @Nullable
    public String description() {
        return description.value;
    }

    @Nullable
    public String language() {
        return language.value;
    }

    @Nullable
    public String password() {
        return password.value;
    }

    @Nullable
    public Boolean private_() {
        return private_.value;
    }

    @Nullable
    public Boolean published() {
        return published.value;
    }

    @Nullable
    public List<String> tags() {
        return tags.value;
    }

    @Nullable
    public String title() {
        return title.value;
    }

    @Nullable
    public String url() {
        return url.value;
    }

    /**
     * Never null for an instance made by build(), since build() rejects a null xid.
     */
    @NotNull
    public String xid() {
        return xid;
    }

    @Nullable
    public String clientMutationId() {
        return clientMutationId.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // Returns a new marshaller that reads the final fields when marshal runs. Fields are
        // written in declaration order, and each optional one only when defined.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (category.defined) {
                    // The MediaCategory enum is sent as its rawValue string; a defined null is
                    // passed as null.
                    writer.writeString("category", category.value != null ? category.value.rawValue() : null);
                }
                if (description.defined) {
                    writer.writeString("description", description.value);
                }
                if (language.defined) {
                    writer.writeString("language", language.value);
                }
                if (password.defined) {
                    writer.writeString("password", password.value);
                }
                if (private_.defined) {
                    writer.writeBoolean("private", private_.value);
                }
                if (published.defined) {
                    writer.writeBoolean("published", published.value);
                }
                if (tags.defined) {
                    // A defined non-null list is written through a ListWriter callback, so an
                    // empty list makes a write call that writes no items. A defined null list
                    // passes null to writeList.
                    writer.writeList("tags", tags.value != null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            // tags.value is read when the writer invokes this callback, and items
                            // are written in list order, one writeString per element.
                            for (String $item : tags.value) {
                                listItemWriter.writeString($item);
                            }
                        }
                    } : null);
                }
                if (title.defined) {
                    writer.writeString("title", title.value);
                }
                if (url.defined) {
                    writer.writeString("url", url.value);
                }
                // Written with no defined check, because xid is not an Input and build()
                // guarantees it is set.
                writer.writeString("xid", xid);
                if (clientMutationId.defined) {
                    writer.writeString("clientMutationId", clientMutationId.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Computed once and cached. Threads racing past this check each derive the same value from
        // the final fields, so the repeated write is harmless.
        if (!$hashCodeMemoized) {
            // Worked start: h = 1, then 1 * 1000003 = 1000003, which is XORed with category's
            // hash. Later multiplications overflow int and wrap, which only mixes bits.
            // xid.hashCode() is called directly because xid is non-null.
            int h = 1;
            h *= 1000003;
            h ^= category.hashCode();
            h *= 1000003;
            h ^= description.hashCode();
            h *= 1000003;
            h ^= language.hashCode();
            h *= 1000003;
            h ^= password.hashCode();
            h *= 1000003;
            h ^= private_.hashCode();
            h *= 1000003;
            h ^= published.hashCode();
            h *= 1000003;
            h ^= tags.hashCode();
            h *= 1000003;
            h ^= title.hashCode();
            h *= 1000003;
            h ^= url.hashCode();
            h *= 1000003;
            h ^= xid.hashCode();
            h *= 1000003;
            h ^= clientMutationId.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // Past the identity shortcut, null and other types return false. Otherwise all eleven
        // fields must match, in declaration order, stopping at the first mismatch; this list has
        // to stay in step with hashCode.
        if (o == this) {
            return true;
        }
        if (o instanceof UpdateVideoInput) {
            UpdateVideoInput that = (UpdateVideoInput) o;
            return this.category.equals(that.category)
                 && this.description.equals(that.description)
                 && this.language.equals(that.language)
                 && this.password.equals(that.password)
                 && this.private_.equals(that.private_)
                 && this.published.equals(that.published)
                 && this.tags.equals(that.tags)
                 && this.title.equals(that.title)
                 && this.url.equals(that.url)
                 && this.xid.equals(that.xid)
                 && this.clientMutationId.equals(that.clientMutationId);
        }
        return false;
    }

    /**
     * Mutable and without synchronization. Setters return this same Builder for chaining, and
     * calling one again replaces the earlier value.
     */
    public static final class Builder {
        private Input<MediaCategory> category = Input.absent();

        private Input<String> description = Input.absent();

        private Input<String> language = Input.absent();

        private Input<String> password = Input.absent();

        private Input<Boolean> private_ = Input.absent();

        private Input<Boolean> published = Input.absent();

        private Input<List<String>> tags = Input.absent();

        private Input<String> title = Input.absent();

        private Input<String> url = Input.absent();

        /**
         * Starts as null despite the annotation. The xid setter stores its argument unchecked, and
         * build() is where a null is rejected.
         */
        @NotNull
        private String xid;

        private Input<String> clientMutationId = Input.absent();

        Builder() {
        }

        public Builder category(@Nullable MediaCategory category) {
            this.category = Input.fromNullable(category);
            return this;
        }

        public Builder description(@Nullable String description) {
            this.description = Input.fromNullable(description);
            return this;
        }

        public Builder language(@Nullable String language) {
            this.language = Input.fromNullable(language);
            return this;
        }

        public Builder password(@Nullable String password) {
            this.password = Input.fromNullable(password);
            return this;
        }

        /**
         * fromNullable marks the field as defined even for a null argument, so marshal then writes
         * "private" as null rather than leaving it out.
         */
        public Builder private_(@Nullable Boolean private_) {
            this.private_ = Input.fromNullable(private_);
            return this;
        }

        public Builder published(@Nullable Boolean published) {
            this.published = Input.fromNullable(published);
            return this;
        }

        public Builder tags(@Nullable List<String> tags) {
            this.tags = Input.fromNullable(tags);
            return this;
        }

        public Builder title(@Nullable String title) {
            this.title = Input.fromNullable(title);
            return this;
        }

        public Builder url(@Nullable String url) {
            this.url = Input.fromNullable(url);
            return this;
        }

        /**
         * Not checked here, so a null slips through until build() rejects it.
         */
        public Builder xid(@NotNull String xid) {
            this.xid = xid;
            return this;
        }

        public Builder clientMutationId(@Nullable String clientMutationId) {
            this.clientMutationId = Input.fromNullable(clientMutationId);
            return this;
        }

        public Builder categoryInput(@NotNull Input<MediaCategory> category) {
            this.category = Utils.checkNotNull(category, "category == null");
            return this;
        }

        public Builder descriptionInput(@NotNull Input<String> description) {
            this.description = Utils.checkNotNull(description, "description == null");
            return this;
        }

        public Builder languageInput(@NotNull Input<String> language) {
            this.language = Utils.checkNotNull(language, "language == null");
            return this;
        }

        public Builder passwordInput(@NotNull Input<String> password) {
            this.password = Utils.checkNotNull(password, "password == null");
            return this;
        }

        /**
         * Takes a prepared Input, such as Input.absent() to undo an earlier private_(...) call;
         * checkNotNull rejects a null wrapper.
         */
        public Builder private_Input(@NotNull Input<Boolean> private_) {
            this.private_ = Utils.checkNotNull(private_, "private_ == null");
            return this;
        }

        public Builder publishedInput(@NotNull Input<Boolean> published) {
            this.published = Utils.checkNotNull(published, "published == null");
            return this;
        }

        public Builder tagsInput(@NotNull Input<List<String>> tags) {
            this.tags = Utils.checkNotNull(tags, "tags == null");
            return this;
        }

        public Builder titleInput(@NotNull Input<String> title) {
            this.title = Utils.checkNotNull(title, "title == null");
            return this;
        }

        public Builder urlInput(@NotNull Input<String> url) {
            this.url = Utils.checkNotNull(url, "url == null");
            return this;
        }

        public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
            this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
            return this;
        }

        public UpdateVideoInput build() {
            // Rejects with the message "xid == null" when xid was never set or was set to null, so
            // no UpdateVideoInput exists without an xid. The optional wrappers need no check
            // because they are never null.
            Utils.checkNotNull(xid, "xid == null");
            return new UpdateVideoInput(category, description, language, password, private_, published, tags, title, url, xid, clientMutationId);
        }
    }
}
