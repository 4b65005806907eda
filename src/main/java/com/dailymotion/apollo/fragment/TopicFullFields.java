/*
 * Maps a Topic selection of __typename and xid between a GraphQL response and a Java value. Mapper
 * reads both fields by position from $responseFields into a new instance, and marshaller() writes
 * them back in the same order through the same descriptors.
 */
package com.dailymotion.apollo.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A topic as a structure component: only its xid is read.
 */
public class TopicFullFields implements GraphqlFragment {
  /**
   * Index 0 and 1 are the positions that marshal and Mapper.map use, so reordering or inserting
   * entries must be done in both places. The false flag marks __typename as non-optional and the
   * true flag marks xid as optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TopicFullFields on Topic {\n"
      + "  __typename\n"
      + "  xid\n"
      + "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Topic"
  ));

  final @NotNull String __typename;

  final @Nullable String xid;

  public TopicFullFields(@NotNull String __typename, @Nullable String xid) {
    // A missing __typename fails here with the given message, so Mapper.map throws instead of
    // building an instance when the response lacks it. xid may stay null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.xid = xid;
  }

  public @Nullable String xid() {
    return this.xid;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], xid);
      }
    };
  }

  public static final class Mapper implements ResponseFieldMapper<TopicFullFields> {
    @Override
    public TopicFullFields map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String xid = reader.readString($responseFields[1]);
      return new TopicFullFields(__typename, xid);
    }
  }
}
