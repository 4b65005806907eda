/*
 * Declares a GraphQL query that takes no variables and fetches the account under me, with its ids,
 * contact fields, account type and language code, and turns the response into immutable value
 * objects. The query object gives the Apollo runtime its text, id and name. responseFieldMapper
 * returns a Data.Mapper, which reads the me object through Me.Mapper and then Language.Mapper;
 * each mapper reads fields by position from its class's $responseFields table. The marshallers
 * walk the same tables in the same order to write a Data tree back out. Me, Data and Language also
 * offer Builders, toBuilder copies, and cached toString and hashCode.
 */
package com.dailymotion.apollo;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Account of the signed-in user. accountType is the server's kebab-case name, e.g.
 * "verified-partner".
 */
@SuppressWarnings("WeakerAccess")
public final class GetAccountInfoQuery implements Query<GetAccountInfoQuery.Data, GetAccountInfoQuery.Data, Operation.Variables> {
  /**
   * This selection must stay in step with the $responseFields tables below, because the mappers
   * read exactly these fields under these names. A field added here but not to a table is never
   * read, and a table entry with no matching selection asks the reader for a field the response
   * does not carry. __typename is selected on every object because the Me and Language
   * constructors reject it when null.
   */
  public static final String OPERATION_DEFINITION = "query GetAccountInfo {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    xid\n"
      + "    email\n"
      + "    name\n"
      + "    username\n"
      + "    accountType\n"
      + "    language {\n"
      + "      __typename\n"
      + "      codeAlpha2\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * queryDocument hands out the operation text unchanged, with nothing added to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * operationId returns this value as it stands; nothing in this class derives it from
   * OPERATION_DEFINITION or checks it against that text, so editing the text does not change it.
   */
  public static final String OPERATION_ID = "282bdfcd7f321b63a43c42bf2c6b2f5d7c3f27a0e79e7ba36aab7ce390fca0bc";

  /**
   * A single shared instance; name() always returns the same name that follows the query keyword
   * in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAccountInfo";
    }
  };

  /**
   * The query has no arguments, so every instance reports the library's shared empty variables
   * object.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  public GetAccountInfoQuery() {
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
   * Both the response type and the result type of this Query are Data, so no conversion is needed
   * and the same object comes back.
   */
  @Override
  public GetAccountInfoQuery.Data wrapData(GetAccountInfoQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh mapper. It holds a Me.Mapper, which in turn holds a Language.Mapper,
   * so this one call sets up the whole mapping chain.
   */
  @Override
  public ResponseFieldMapper<GetAccountInfoQuery.Data> responseFieldMapper() {
    return new GetAccountInfoQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * With no variables to set, build() does nothing beyond calling the public constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public GetAccountInfoQuery build() {
      return new GetAccountInfoQuery();
    }
  }

  /**
   * Root of the response tree. me is nullable because the fourth argument to forObject in the
   * table below marks the field as optional.
   */
  public static class Data implements Operation.Data {
    /**
     * The table is indexed by position. The marshaller and Mapper both use index 0 for me, so
     * reordering or inserting entries must be matched in both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Me me;

    /**
     * Built lazily by toString, where null means not yet built. me is final, so two threads that
     * race here build the same string.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Both fields are volatile, so a thread that reads
     * true also sees the stored hash, and a racing thread at worst recomputes the same value.
     */
    private volatile boolean $hashCodeMemoized;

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
          // When me is null a null object is written; otherwise Me's own marshaller writes its
          // fields nested under me.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects whose me is null are equal, and a null on only
        // one side makes them unequal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003 and XORs in me's hash, using 0 for null. For example, a
      // null me gives 1 * 1000003 ^ 0 = 1000003. The result is computed once and reused, which is
      // sound because me is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the me reference into the builder. Me is immutable, so later builder calls replace it
     * and never alter this Data.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.me = this.me;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable Me me;

      Builder() {
      }

      public Builder me(@Nullable Me me) {
        this.me = me;
        return this;
      }

      /**
       * Adjusts the current me instead of replacing it. It starts from the current me's toBuilder
       * copy, or from an empty Me builder when me is null, applies the mutator, then stores the
       * rebuilt Me. When starting empty, the mutator must set __typename, or Me.Builder.build
       * throws.
       */
      public Builder me(@NotNull Mutator<Me.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      public Data build() {
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested me object is read through the Me.Mapper held in the field above. The Data
        // constructor accepts a null result because me is optional.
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

  /**
   * One account object read from under me. Only __typename is required; every other field is
   * nullable and stored as received.
   */
  public static class Me {
    /**
     * Positions are shared by the marshaller and the Mapper: 0 __typename, 1 xid, 2 email, 3 name,
     * 4 username, 5 accountType, 6 language. Only __typename has false as its fourth argument,
     * marking it non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accountType", "accountType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("language", "language", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String xid;

    final @Nullable String email;

    final @Nullable String name;

    final @Nullable String username;

    final @Nullable String accountType;

    final @Nullable Language language;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Me(@NotNull String __typename, @Nullable String xid, @Nullable String email, @Nullable String name, @Nullable String username, @Nullable String accountType, @Nullable Language language) {
      // Rejecting a null __typename here means every Me carries a type name, whether it comes from
      // the Mapper, a Builder or a direct call. A response that lacks the type name fails at
      // construction instead of later.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.xid = xid;
      this.email = email;
      this.name = name;
      this.username = username;
      this.accountType = accountType;
      this.language = language;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String xid() {
      return this.xid;
    }

    public @Nullable String email() {
      return this.email;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String username() {
      return this.username;
    }

    public @Nullable String accountType() {
      return this.accountType;
    }

    public @Nullable Language language() {
      return this.language;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Fields are written in table order with the same indices the Mapper reads, so each
          // value goes back under the key it was read from.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], xid);
          writer.writeString($responseFields[2], email);
          writer.writeString($responseFields[3], name);
          writer.writeString($responseFields[4], username);
          writer.writeString($responseFields[5], accountType);
          // A null language is written as a null object; otherwise Language's marshaller writes it
          // as a nested object.
          writer.writeObject($responseFields[6], language != null ? language.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // String concatenation prints null fields as the word null, and language prints through
        // Language.toString. For example, __typename "User" with everything else null gives
        // Me{__typename=User, xid=null, email=null, name=null, username=null, accountType=null,
        // language=null}.
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "xid=" + xid + ", "
          + "email=" + email + ", "
          + "name=" + name + ", "
          + "username=" + username + ", "
          + "accountType=" + accountType + ", "
          + "language=" + language
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Each
        // nullable field matches only when both sides are null or equals holds, and language
        // compares through Language.equals.
        return this.__typename.equals(that.__typename)
         && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.accountType == null) ? (that.accountType == null) : this.accountType.equals(that.accountType))
         && ((this.language == null) ? (that.language == null) : this.language.equals(that.language));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same scheme as Data over seven fields in declaration order. For each field it
        // multiplies by 1000003, then XORs in that field's hash, or 0 for null. int overflow
        // wraps, which keeps the result deterministic. Field order matters: swapping two steps
        // changes the hash of most instances.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (xid == null) ? 0 : xid.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (accountType == null) ? 0 : accountType.hashCode();
        h *= 1000003;
        h ^= (language == null) ? 0 : language.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all seven fields, sharing the same Language reference, so calling build() on an
     * unchanged builder gives a Me equal to this one.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.xid = this.xid;
      builder.email = this.email;
      builder.name = this.name;
      builder.username = this.username;
      builder.accountType = this.accountType;
      builder.language = this.language;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      /**
       * Stays null until it is set. build() checks it before calling the constructor, so a builder
       * from Me.builder() with no __typename cannot produce a Me.
       */
      private @NotNull String __typename;

      private @Nullable String xid;

      private @Nullable String email;

      private @Nullable String name;

      private @Nullable String username;

      private @Nullable String accountType;

      private @Nullable Language language;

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

      public Builder email(@Nullable String email) {
        this.email = email;
        return this;
      }

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder username(@Nullable String username) {
        this.username = username;
        return this;
      }

      public Builder accountType(@Nullable String accountType) {
        this.accountType = accountType;
        return this;
      }

      public Builder language(@Nullable Language language) {
        this.language = language;
        return this;
      }

      /**
       * Follows the same pattern as Data.Builder.me(Mutator). It copies the current language via
       * toBuilder, or starts a fresh builder when there is none, applies the mutator, then
       * rebuilds. A fresh Language builder needs __typename set by the mutator, or build throws.
       */
      public Builder language(@NotNull Mutator<Language.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Language.Builder builder = this.language != null ? this.language.toBuilder() : Language.builder();
        mutator.accept(builder);
        this.language = builder.build();
        return this;
      }

      public Me build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Me(__typename, xid, email, name, username, accountType, language);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      /**
       * Created once per Me.Mapper and reused for the language object of each Me that mapper maps.
       */
      final Language.Mapper languageFieldMapper = new Language.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Fields are read by their table entries in the order the query selects them. The values
        // go straight to the constructor, so if __typename comes back null, map throws.
        final String __typename = reader.readString($responseFields[0]);
        final String xid = reader.readString($responseFields[1]);
        final String email = reader.readString($responseFields[2]);
        final String name = reader.readString($responseFields[3]);
        final String username = reader.readString($responseFields[4]);
        final String accountType = reader.readString($responseFields[5]);
        final Language language = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Language>() {
          @Override
          public Language read(ResponseReader reader) {
            return languageFieldMapper.map(reader);
          }
        });
        return new Me(__typename, xid, email, name, username, accountType, language);
      }
    }
  }

  /**
   * Holds the language object's type name and its codeAlpha2 value; codeAlpha2 may be null.
   */
  public static class Language {
    /**
     * Index 0 is __typename and index 1 is codeAlpha2, for both the marshaller and the Mapper.
     * Only the first is marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("codeAlpha2", "codeAlpha2", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String codeAlpha2;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Language(@NotNull String __typename, @Nullable String codeAlpha2) {
      // Like Me, this constructor rejects a null __typename, so a Language cannot exist without
      // one.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.codeAlpha2 = codeAlpha2;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String codeAlpha2() {
      return this.codeAlpha2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], codeAlpha2);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Language{"
          + "__typename=" + __typename + ", "
          + "codeAlpha2=" + codeAlpha2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Language) {
        Language that = (Language) o;
        return this.__typename.equals(that.__typename)
         && ((this.codeAlpha2 == null) ? (that.codeAlpha2 == null) : this.codeAlpha2.equals(that.codeAlpha2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two steps of the shared scheme. First h = 1000003 ^ hash(__typename); then h is multiplied
      // by 1000003 again and XORed with codeAlpha2's hash, or with 0 when it is null. It is
      // memoized like the other classes because both fields are final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (codeAlpha2 == null) ? 0 : codeAlpha2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.codeAlpha2 = this.codeAlpha2;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String codeAlpha2;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder codeAlpha2(@Nullable String codeAlpha2) {
        this.codeAlpha2 = codeAlpha2;
        return this;
      }

      /**
       * __typename is checked first, so a builder from Language.builder() with only codeAlpha2 set
       * throws instead of producing a Language.
       */
      public Language build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Language(__typename, codeAlpha2);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Language> {
      @Override
      public Language map(ResponseReader reader) {
        // Both fields are scalars, so this mapper reads them directly and needs no child mapper.
        final String __typename = reader.readString($responseFields[0]);
        final String codeAlpha2 = reader.readString($responseFields[1]);
        return new Language(__typename, codeAlpha2);
      }
    }
  }
}
