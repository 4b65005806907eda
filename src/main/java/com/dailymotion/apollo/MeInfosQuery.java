/*
 * Describes one GraphQL query for the signed-in user's profile and converts its response into Java
 * objects with final fields, and back again. The query object holds fixed text, an id and a name.
 * It also holds a Variables object built from the single int passed to the constructor. Reading
 * runs top-down: Data.Mapper reads me through Me.Mapper, which reads stats through Stats.Mapper,
 * which reads watchedVideos through WatchedVideos.Mapper. Writing walks the same tree through each
 * level's marshaller. At every level the $responseFields array is the shared field list, and both
 * marshallers and mappers address it by index.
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
  /**
   * Query text sent to the server; it declares one required Int variable and selects the profile
   * fields plus __typename at each object level. The fields chosen here must stay in step with the
   * $responseFields arrays of Me, Stats and WatchedVideos, since those arrays drive reading and
   * writing.
   */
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

  /**
   * Fixed identifier returned by operationId(); it is a constant and is not computed from the
   * query text at runtime.
   */
  public static final String OPERATION_ID = "1dd6ef59f49db22057ad182a2e188b324749517b48dd9f038ad260ae22af7cbf";

  /**
   * Single shared name object; the string it returns matches the name that follows query in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MeInfos";
    }
  };

  private final MeInfosQuery.Variables variables;

  /**
   * The int goes into Variables unchecked, so any value is accepted, zero or negative included;
   * for example new MeInfosQuery(10) yields a value map of first=10.
   */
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
    // Each call builds a new mapper with its own chain of nested mappers, so no mapper state is
    // shared between calls.
    return new MeInfosQuery.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Keeps the variable in two forms: the field that the marshaller reads and the map that
   * valueMap() returns.
   */
  public static final class Variables extends Operation.Variables {
    private final int first;

    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps keys in the order
     * they were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int first) {
      this.first = first;
      // The int is boxed to an Integer in the map; the key must match the variable name declared
      // in the query text.
      this.valueMap.put("first", first);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the same map, so callers cannot add or replace entries through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same name and value as valueMap, so both forms agree; with first=10 the writer
      // receives writeInt("first", 10).
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("first", first);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one root field, me, is marked optional (true), so a null profile is allowed and Data.me
     * stays null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Me me;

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
          // A null me is written as a null object, not skipped.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every me object that mapper reads.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader passes the nested reader to Me.Mapper, so the fields inside me are read
        // against Me's own field array.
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
    /**
     * The order here fixes the index that marshaller() and Mapper.map() use; inserting or moving
     * an entry means updating every index in both. Only __typename is required (optional false);
     * birthday is a custom DATETIME field and stats is a nested object.
     */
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

    public Me(@NotNull String __typename, @Nullable String xid, @Nullable String username, @Nullable String firstName, @Nullable String lastName, @Nullable String name, @Nullable String email, @Nullable Gender gender, @Nullable Date birthday, @Nullable Stats stats) {
      // __typename is the only required value and a null is rejected with this message; every
      // other field may be null.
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
          // The enum is written as its raw string, and reading it back passes that same string to
          // Gender.safeValueOf.
          writer.writeString($responseFields[7], gender != null ? gender.rawValue() : null);
          // The cast is needed because writeCustom takes a custom-typed field; index 8 must stay
          // the forCustomType entry or this cast fails.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], birthday);
          writer.writeObject($responseFields[9], stats != null ? stats.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      final Stats.Mapper statsFieldMapper = new Stats.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // Reads run in array order, from index 0 to 9, one field per index.
        final String __typename = reader.readString($responseFields[0]);
        final String xid = reader.readString($responseFields[1]);
        final String username = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        final String name = reader.readString($responseFields[5]);
        final String email = reader.readString($responseFields[6]);
        final String genderStr = reader.readString($responseFields[7]);
        final Gender gender;
        // A null gender stays null without calling safeValueOf; only a present string is
        // converted.
        if (genderStr != null) {
          gender = Gender.safeValueOf(genderStr);
        } else {
          gender = null;
        }
        // readCustomType returns an Object. The cast holds only if the value produced for DATETIME
        // is a Date; otherwise it throws ClassCastException.
        final Date birthday = (Date) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
        final Stats stats = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Stats>() {
          @Override
          public Stats read(ResponseReader reader) {
            return statsFieldMapper.map(reader);
          }
        });
        // The constructor checks __typename, so a response lacking it fails here instead of
        // producing a partial Me.
        return new Me(__typename, xid, username, firstName, lastName, name, email, gender, birthday, stats);
      }
    }
  }

  public static class Stats {
    /**
     * Index 0 is the required __typename and index 1 is the optional watchedVideos object;
     * marshaller and Mapper rely on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("watchedVideos", "watchedVideos", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable WatchedVideos watchedVideos;

    public Stats(@NotNull String __typename, @Nullable WatchedVideos watchedVideos) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.watchedVideos = watchedVideos;
    }

    public @Nullable WatchedVideos watchedVideos() {
      return this.watchedVideos;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null watchedVideos is written as a null object.
          writer.writeObject($responseFields[1], watchedVideos != null ? watchedVideos.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Stats> {
      /**
       * One WatchedVideos.Mapper per Stats.Mapper, reused for each read.
       */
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
    /**
     * total is an optional Int, so it is held as a nullable Integer rather than an int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer total;

    public WatchedVideos(@NotNull String __typename, @Nullable Integer total) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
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

    public static final class Mapper implements ResponseFieldMapper<WatchedVideos> {
      @Override
      public WatchedVideos map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields an Integer, so a null total stays null instead of failing on unboxing.
        final Integer total = reader.readInt($responseFields[1]);
        return new WatchedVideos(__typename, total);
      }
    }
  }
}
