/*
 * Holds the ten optional fields of a video-creation mutation input and turns them into GraphQL
 * input fields. Callers fill a Builder, in which every field starts absent, and then call build()
 * to get an immutable instance. That instance hands out a marshaller that writes only the fields
 * the Builder defined. Each field is an Apollo Input, so a field is either left out of the request
 * or sent with a value that may be null.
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

public final class CreateVideoInput implements InputType {
  private final Input<MediaCategory> category;

  private final Input<String> description;

  private final Input<String> language;

  private final Input<String> password;

  private final Input<Boolean> private_;

  private final Input<Boolean> published;

  private final Input<List<String>> tags;

  private final Input<String> title;

  private final Input<String> url;

  private final Input<String> clientMutationId;

  /**
   * Cache for hashCode. Both fields are volatile, so a thread that reads $hashCodeMemoized as true
   * also sees the hash stored before it.
   */
  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder.build(). The Builder never passes a null Input
   * here, because its fields start absent and its Input setters reject null.
   */
  CreateVideoInput(Input<MediaCategory> category, Input<String> description,
      Input<String> language, Input<String> password, Input<Boolean> private_,
      Input<Boolean> published, Input<List<String>> tags, Input<String> title, Input<String> url,
      Input<String> clientMutationId) {
    this.category = category;
    this.description = description;
    this.language = language;
    this.password = password;
    this.private_ = private_;
    this.published = published;
    this.tags = tags;
    this.title = title;
    this.url = url;
    this.clientMutationId = clientMutationId;
  }

  /**
   * Each accessor unwraps its Input. It returns null both when the field was never set and when it
   * was set to null; marshal reads the defined flag to tell these two cases apart.
   */
  public @Nullable MediaCategory category() {
    return this.category.value;
  }

  public @Nullable String description() {
    return this.description.value;
  }

  public @Nullable String language() {
    return this.language.value;
  }

  public @Nullable String password() {
    return this.password.value;
  }

  public @Nullable Boolean private_() {
    return this.private_.value;
  }

  public @Nullable Boolean published() {
    return this.published.value;
  }

  public @Nullable List<String> tags() {
    return this.tags.value;
  }

  public @Nullable String title() {
    return this.title.value;
  }

  public @Nullable String url() {
    return this.url.value;
  }

  public @Nullable String clientMutationId() {
    return this.clientMutationId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new marshaller that reads this instance's fields only when marshal runs. It writes
   * them in the fixed order category, description and so on through clientMutationId.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely. A field set to null through the Builder counts as
        // defined and is written as an explicit null.
        if (category.defined) {
          // The enum is written as its rawValue string. A defined null category is written as a
          // null string instead of being dereferenced.
          writer.writeString("category", category.value!=null ? category.value.rawValue() : null);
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
          // The Java field has a trailing underscore because private is a reserved word, but the
          // key written is plain private.
          writer.writeBoolean("private", private_.value);
        }
        if (published.defined) {
          writer.writeBoolean("published", published.value);
        }
        if (tags.defined) {
          // A null list is written as a null list value. Otherwise an anonymous ListWriter writes
          // each tag as a string item when the writer calls it.
          writer.writeList("tags", tags.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Reads tags.value again at write time; the null check just above is what keeps this
              // loop from meeting a null list.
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
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is computed on the first call and then cached. Concurrent first calls may each
    // compute it, but they get the same number because every field is final.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in the next field's hash, in declaration order,
      // and int overflow wraps. For example, if the first two fields hashed to 0, h would be
      // 1000003 * 1000003, which wraps to -721379959.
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
      h ^= clientMutationId.hashCode();
      // The value is stored before the flag, so a reader that sees the flag set never returns the
      // default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof makes a null or foreign argument return false. Otherwise every field's Input is
    // compared, so hashCode must keep using the same set of fields.
    if (o instanceof CreateVideoInput) {
      CreateVideoInput that = (CreateVideoInput) o;
      return this.category.equals(that.category)
       && this.description.equals(that.description)
       && this.language.equals(that.language)
       && this.password.equals(that.password)
       && this.private_.equals(that.private_)
       && this.published.equals(that.published)
       && this.tags.equals(that.tags)
       && this.title.equals(that.title)
       && this.url.equals(that.url)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  /**
   * Mutable and unsynchronized. Each setter returns this for chaining, and build() may be called
   * repeatedly, each time making a new instance from the current state.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so any field the caller never touches is left out of the
     * marshalled input.
     */
    private Input<MediaCategory> category = Input.absent();

    private Input<String> description = Input.absent();

    private Input<String> language = Input.absent();

    private Input<String> password = Input.absent();

    private Input<Boolean> private_ = Input.absent();

    private Input<Boolean> published = Input.absent();

    private Input<List<String>> tags = Input.absent();

    private Input<String> title = Input.absent();

    private Input<String> url = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap the argument with Input.fromNullable, so passing null marks the field
     * defined with a null value, and it is then written as an explicit null.
     */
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

    public Builder clientMutationId(@Nullable String clientMutationId) {
      this.clientMutationId = Input.fromNullable(clientMutationId);
      return this;
    }

    /**
     * Sets the initial value to the input field category
     */
    public Builder categoryInput(@NotNull Input<MediaCategory> category) {
      // The Input variants take a ready-made Input, including an absent one that clears an earlier
      // set. A null Input is rejected at once by checkNotNull with the given message.
      this.category = Utils.checkNotNull(category, "category == null");
      return this;
    }

    /**
     * Sets the initial value to the input field description
     */
    public Builder descriptionInput(@NotNull Input<String> description) {
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    /**
     * Sets the initial value to the input field language
     */
    public Builder languageInput(@NotNull Input<String> language) {
      this.language = Utils.checkNotNull(language, "language == null");
      return this;
    }

    /**
     * Sets the initial value to the input field password
     */
    public Builder passwordInput(@NotNull Input<String> password) {
      this.password = Utils.checkNotNull(password, "password == null");
      return this;
    }

    /**
     * Sets the initial value to the input field private_
     */
    public Builder private_Input(@NotNull Input<Boolean> private_) {
      this.private_ = Utils.checkNotNull(private_, "private_ == null");
      return this;
    }

    /**
     * Sets the initial value to the input field published
     */
    public Builder publishedInput(@NotNull Input<Boolean> published) {
      this.published = Utils.checkNotNull(published, "published == null");
      return this;
    }

    /**
     * Sets the initial value to the input field tags
     */
    public Builder tagsInput(@NotNull Input<List<String>> tags) {
      this.tags = Utils.checkNotNull(tags, "tags == null");
      return this;
    }

    /**
     * Sets the initial value to the input field title
     */
    public Builder titleInput(@NotNull Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    /**
     * Sets the initial value to the input field url
     */
    public Builder urlInput(@NotNull Input<String> url) {
      this.url = Utils.checkNotNull(url, "url == null");
      return this;
    }

    /**
     * Sets the initial value to the input field clientMutationId
     */
    public Builder clientMutationIdInput(@NotNull Input<String> clientMutationId) {
      this.clientMutationId = Utils.checkNotNull(clientMutationId, "clientMutationId == null");
      return this;
    }

    /**
     * No field is required, so build() performs no checks. An untouched builder yields an instance
     * whose marshaller writes no fields.
     */
    public CreateVideoInput build() {
      return new CreateVideoInput(category, description, language, password, private_, published, tags, title, url, clientMutationId);
    }
  }
}
