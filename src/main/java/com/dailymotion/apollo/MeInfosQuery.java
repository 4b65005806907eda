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
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.type.CustomType;
import com.dailymotion.apollo.type.Gender;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Profile of the signed-in user.
 */
@SuppressWarnings("WeakerAccess")
public final class MeInfosQuery implements Query<MeInfosQuery.Data, MeInfosQuery.Data, MeInfosQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query MeInfos($first: Int!) {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    xid\n"
      + "    username\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    name\n"
      + "    email\n"
      + "    gender\n"
      + "    birthday\n"
      + "    stats {\n"
      + "      __typename\n"
      + "      watchedVideos {\n"
      + "        __typename\n"
      + "        total\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final String OPERATION_ID = "1dd6ef59f49db22057ad182a2e188b324749517b48dd9f038ad260ae22af7cbf";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MeInfos";
    }
  };

  private final MeInfosQuery.Variables variables;

  public MeInfosQuery(int first) {
    variables = new MeInfosQuery.Variables(first);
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
  public MeInfosQuery.Data wrapData(MeInfosQuery.Data data) {
    return data;
  }

  @Override
  public MeInfosQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MeInfosQuery.Data> responseFieldMapper() {
    return new MeInfosQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int first;

    Builder() {
    }

    public Builder first(int first) {
      this.first = first;
      return this;
    }

    public MeInfosQuery build() {
      return new MeInfosQuery(first);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int first;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int first) {
      this.first = first;
      this.valueMap.put("first", first);
    }

    public int first() {
      return first;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("first", first);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Me me;

    private volatile String $toString;

    private volatile int $hashCode;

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
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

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

  public static class Me {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("gender", "gender", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("birthday", "birthday", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("stats", "stats", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String xid;

    final @Nullable String username;

    final @Nullable String firstName;

    final @Nullable String lastName;

    final @Nullable String name;

    final @Nullable String email;

    final @Nullable Gender gender;

    final @Nullable Date birthday;

    final @Nullable Stats stats;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Me(@NotNull String __typename, @Nullable String xid, @Nullable String username, @Nullable String firstName, @Nullable String lastName, @Nullable String name, @Nullable String email, @Nullable Gender gender, @Nullable Date birthday, @Nullable Stats stats) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.xid = xid;
      this.username = username;
      this.firstName = firstName;
      this.lastName = lastName;
      this.name = name;
      this.email = email;
      this.gender = gender;
      this.birthday = birthday;
      this.stats = stats;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String xid() {
      return this.xid;
    }

    public @Nullable String username() {
      return this.username;
    }

    public @Nullable String firstName() {
      return this.firstName;
    }

    public @Nullable String lastName() {
      return this.lastName;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String email() {
      return this.email;
    }

    public @Nullable Gender gender() {
      return this.gender;
    }

    public @Nullable Date birthday() {
      return this.birthday;
    }

    public @Nullable Stats stats() {
      return this.stats;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], xid);
          writer.writeString($responseFields[2], username);
          writer.writeString($responseFields[3], firstName);
          writer.writeString($responseFields[4], lastName);
          writer.writeString($responseFields[5], name);
          writer.writeString($responseFields[6], email);
          writer.writeString($responseFields[7], gender != null ? gender.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], birthday);
          writer.writeObject($responseFields[9], stats != null ? stats.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
          + "__typename=" + __typename + ", "
          + "xid=" + xid + ", "
          + "username=" + username + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "name=" + name + ", "
          + "email=" + email + ", "
          + "gender=" + gender + ", "
          + "birthday=" + birthday + ", "
          + "stats=" + stats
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
        return this.__typename.equals(that.__typename)
         && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.gender == null) ? (that.gender == null) : this.gender.equals(that.gender))
         && ((this.birthday == null) ? (that.birthday == null) : this.birthday.equals(that.birthday))
         && ((this.stats == null) ? (that.stats == null) : this.stats.equals(that.stats));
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
        h ^= (xid == null) ? 0 : xid.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (gender == null) ? 0 : gender.hashCode();
        h *= 1000003;
        h ^= (birthday == null) ? 0 : birthday.hashCode();
        h *= 1000003;
        h ^= (stats == null) ? 0 : stats.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.xid = this.xid;
      builder.username = this.username;
      builder.firstName = this.firstName;
      builder.lastName = this.lastName;
      builder.name = this.name;
      builder.email = this.email;
      builder.gender = this.gender;
      builder.birthday = this.birthday;
      builder.stats = this.stats;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable String xid;

      private @Nullable String username;

      private @Nullable String firstName;

      private @Nullable String lastName;

      private @Nullable String name;

      private @Nullable String email;

      private @Nullable Gender gender;

      private @Nullable Date birthday;

      private @Nullable Stats stats;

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

      public Builder username(@Nullable String username) {
        this.username = username;
        return this;
      }

      public Builder firstName(@Nullable String firstName) {
        this.firstName = firstName;
        return this;
      }

      public Builder lastName(@Nullable String lastName) {
        this.lastName = lastName;
        return this;
      }

      public Builder name(@Nullable String name) {
        this.name = name;
        return this;
      }

      public Builder email(@Nullable String email) {
        this.email = email;
        return this;
      }

      public Builder gender(@Nullable Gender gender) {
        this.gender = gender;
        return this;
      }

      public Builder birthday(@Nullable Date birthday) {
        this.birthday = birthday;
        return this;
      }

      public Builder stats(@Nullable Stats stats) {
        this.stats = stats;
        return this;
      }

      public Builder stats(@NotNull Mutator<Stats.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Stats.Builder builder = this.stats != null ? this.stats.toBuilder() : Stats.builder();
        mutator.accept(builder);
        this.stats = builder.build();
        return this;
      }

      public Me build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Me(__typename, xid, username, firstName, lastName, name, email, gender, birthday, stats);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      final Stats.Mapper statsFieldMapper = new Stats.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String xid = reader.readString($responseFields[1]);
        final String username = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String email = reader.readString($responseFields[6]);
        final String genderStr = reader.readString($responseFields[7]);
        final Gender gender;
        if (genderStr != null) {
          gender = Gender.safeValueOf(genderStr);
        } else {
          gender = null;
        }
        final Date birthday = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Stats stats = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Stats>() {
          @Override
          public Stats read(ResponseReader reader) {
            return statsFieldMapper.map(reader);
          }
        });
        return new Me(__typename, xid, username, firstName, lastName, name, email, gender, birthday, stats);
      }
    }
  }

  public static class Stats {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("watchedVideos", "watchedVideos", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable WatchedVideos watchedVideos;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Stats(@NotNull String __typename, @Nullable WatchedVideos watchedVideos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.watchedVideos = watchedVideos;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable WatchedVideos watchedVideos() {
      return this.watchedVideos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], watchedVideos != null ? watchedVideos.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Stats{"
          + "__typename=" + __typename + ", "
          + "watchedVideos=" + watchedVideos
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stats) {
        Stats that = (Stats) o;
        return this.__typename.equals(that.__typename)
         && ((this.watchedVideos == null) ? (that.watchedVideos == null) : this.watchedVideos.equals(that.watchedVideos));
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
        h ^= (watchedVideos == null) ? 0 : watchedVideos.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.watchedVideos = this.watchedVideos;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable WatchedVideos watchedVideos;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder watchedVideos(@Nullable WatchedVideos watchedVideos) {
        this.watchedVideos = watchedVideos;
        return this;
      }

      public Builder watchedVideos(@NotNull Mutator<WatchedVideos.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        WatchedVideos.Builder builder = this.watchedVideos != null ? this.watchedVideos.toBuilder() : WatchedVideos.builder();
        mutator.accept(builder);
        this.watchedVideos = builder.build();
        return this;
      }

      public Stats build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Stats(__typename, watchedVideos);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Stats> {
      final WatchedVideos.Mapper watchedVideosFieldMapper = new WatchedVideos.Mapper();

      @Override
      public Stats map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final WatchedVideos watchedVideos = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<WatchedVideos>() {
          @Override
          public WatchedVideos read(ResponseReader reader) {
            return watchedVideosFieldMapper.map(reader);
          }
        });
        return new Stats(__typename, watchedVideos);
      }
    }
  }

  public static class WatchedVideos {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer total;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public WatchedVideos(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WatchedVideos{"
          + "__typename=" + __typename + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WatchedVideos) {
        WatchedVideos that = (WatchedVideos) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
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
        h ^= (total == null) ? 0 : total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.total = this.total;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @Nullable Integer total;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder total(@Nullable Integer total) {
        this.total = total;
        return this;
      }

      public WatchedVideos build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new WatchedVideos(__typename, total);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<WatchedVideos> {
      @Override
      public WatchedVideos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new WatchedVideos(__typename, total);
      }
    }
  }
}
