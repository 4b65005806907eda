/*
 * Describes one paged GraphQL query for the sections of a space, and converts between its JSON
 * response and immutable Java value objects. A caller creates GetSpaceQuery through the
 * constructor or the Builder, which pack the eleven arguments into one Variables object. The Query
 * methods expose the document text, those variables and a root mapper for the reply. Parsing
 * descends Data, Views, Neon, Sections, Edge and Node; each Node splits into a RelatedComponent
 * picked by __typename and a Components list of Edge1 and Node1, whose content the shared fragment
 * mappers read. Every response class except Fragments pairs a static $responseFields table with a
 * Mapper and a marshaller() that use the same indices, and offers toBuilder() for modified copies.
 */
package com.dailymotion.apollo;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.dailymotion.apollo.fragment.ChannelFields;
import com.dailymotion.apollo.fragment.CollectionFields;
import com.dailymotion.apollo.fragment.LiveFields;
import com.dailymotion.apollo.fragment.TopicFields;
import com.dailymotion.apollo.fragment.VideoFields;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the parsed result type and the wrapped result type, so wrapData has nothing to
 * convert and returns its argument. Each instance carries exactly one Variables object, fixed at
 * construction, so reusing a query means reusing the same argument values; a different page or
 * space needs a new GetSpaceQuery built through the constructor or builder().
 */
public final class GetSpaceQuery implements Query<GetSpaceQuery.Data, GetSpaceQuery.Data, GetSpaceQuery.Variables> {
    /**
     * Constant identifier returned by operationId(). Nothing in this class computes it from the
     * document text, so editing QUERY_DOCUMENT leaves this value untouched. Treat it as an opaque
     * string and never derive meaning from its characters.
     */
    public static final String OPERATION_ID = "f646e6bacd8007105d4df1b60b4c1335b70b26ea42ed3e8cae406a0b72a4cd04";

    /**
     * Full request text: the GetSpace operation followed by the five fragment definitions that its
     * selections spread, so the string is self-contained. The response names used here have to
     * agree with the $responseFields tables and the fragment mappers, because the parser looks
     * values up by those names. That includes the aliases largeCoverURL and largeThumbnailURL,
     * which read the same underlying field twice with different size variables. Renaming a field
     * or alias here without changing the matching table makes that value read as missing.
     */
    public static final String QUERY_DOCUMENT = "query GetSpace($largeThumbnailSize: String!, $thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $topicCoverSize: String!, $space: String!, $page: Int!, $followingChannelXids: [String!], $followingTopicXids: [String!], $watchedVideoXids: [String!]) {\n"
            + "  views {\n"
            + "    __typename\n"
            + "    neon {\n"
            + "      __typename\n"
            + "      sections(space: $space, page: $page, followingChannelXids: $followingChannelXids, followingTopicXids: $followingTopicXids, watchedVideoXids: $watchedVideoXids) {\n"
            + "        __typename\n"
            + "        pageInfo {\n"
            + "          __typename\n"
            + "          hasNextPage\n"
            + "        }\n"
            + "        edges {\n"
            + "          __typename\n"
            + "          node {\n"
            + "            __typename\n"
            + "            relatedComponent {\n"
            + "              __typename\n"
            + "              ... on Channel {\n"
            + "                xid\n"
            + "                displayName\n"
            + "                coverURL(size: $channelCoverSize)\n"
            + "                logoURL(size: $channelLogoSize)\n"
            + "              }\n"
            + "              ... on Topic {\n"
            + "                xid\n"
            + "                name\n"
            + "                coverURL(size: $topicCoverSize)\n"
            + "              }\n"
            + "              ... on Collection {\n"
            + "                xid\n"
            + "                name\n"
            + "              }\n"
            + "            }\n"
            + "            title\n"
            + "            type\n"
            + "            groupingType\n"
            + "            description\n"
            + "            components {\n"
            + "              __typename\n"
            + "              edges {\n"
            + "                __typename\n"
            + "                node {\n"
            + "                  __typename\n"
            + "                  ...ChannelFields\n"
            + "                  ...VideoFields\n"
            + "                  ...LiveFields\n"
            + "                  ...CollectionFields\n"
            + "                  ...TopicFields\n"
            + "                }\n"
            + "              }\n"
            + "            }\n"
            + "          }\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment ChannelFields on Channel {\n"
            + "  __typename\n"
            + "  xid\n"
            + "  name\n"
            + "  displayName\n"
            + "  description\n"
            + "  logoURL(size: $channelLogoSize)\n"
            + "  coverURL(size: $channelCoverSize)\n"
            + "  largeCoverURL: coverURL(size: $largeChannelCoverSize)\n"
            + "  viewCount\n"
            + "  isArtist\n"
            + "  accountType\n"
            + "  externalLinks {\n"
            + "    __typename\n"
            + "    facebookURL\n"
            + "    twitterURL\n"
            + "    websiteURL\n"
            + "    instagramURL\n"
            + "    pinterestURL\n"
            + "  }\n"
            + "  stats {\n"
            + "    __typename\n"
            + "    views {\n"
            + "      __typename\n"
            + "      total\n"
            + "    }\n"
            + "    followers {\n"
            + "      __typename\n"
            + "      total\n"
            + "    }\n"
            + "    videos {\n"
            + "      __typename\n"
            + "      total\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment VideoFields on Video {\n"
            + "  __typename\n"
            + "  xid\n"
            + "  title\n"
            + "  thumbnailURL(size: $thumbnailSize)\n"
            + "  largeThumbnailURL: thumbnailURL(size: $largeThumbnailSize)\n"
            + "  duration\n"
            + "  url\n"
            + "  description\n"
            + "  viewCount\n"
            + "  updatedAt\n"
            + "  createdAt\n"
            + "  isDownloadable\n"
            + "  aspectRatio\n"
            + "  claimer {\n"
            + "    __typename\n"
            + "    xid\n"
            + "    displayName\n"
            + "  }\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    ...ChannelFields\n"
            + "  }\n"
            + "  stats {\n"
            + "    __typename\n"
            + "    views {\n"
            + "      __typename\n"
            + "      total\n"
            + "    }\n"
            + "    likes {\n"
            + "      __typename\n"
            + "      total\n"
            + "    }\n"
            + "  }\n"
            + "  isLiked\n"
            + "  isInWatchLater\n"
            + "}\n"
            + "fragment TopicFields on Topic {\n"
            + "  __typename\n"
            + "  xid\n"
            + "  name\n"
            + "  coverURL(size: $topicCoverSize)\n"
            + "}\n"
            + "fragment LiveFields on Live {\n"
            + "  __typename\n"
            + "  xid\n"
            + "  title\n"
            + "  largeThumbnailURL: thumbnailURL(size: $largeThumbnailSize)\n"
            + "  thumbnailURL(size: $thumbnailSize)\n"
            + "  audienceCount\n"
            + "  claimer {\n"
            + "    __typename\n"
            + "    xid\n"
            + "    displayName\n"
            + "  }\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    ...ChannelFields\n"
            + "  }\n"
            + "}\n"
            + "fragment CollectionFields on Collection {\n"
            + "  __typename\n"
            + "  xid\n"
            + "  name\n"
            + "  description\n"
            + "  isFeatured\n"
            + "  stats {\n"
            + "    __typename\n"
            + "    videos {\n"
            + "      __typename\n"
            + "      total\n"
            + "    }\n"
            + "  }\n"
            + "  updatedAt\n"
            + "  thumbnailURL(size: $thumbnailSize)\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    ...ChannelFields\n"
            + "  }\n"
            + "}";

    /**
     * Same operation text as the head of QUERY_DOCUMENT, ending after the operation's closing
     * brace, without the appended fragment definitions. queryDocument() returns QUERY_DOCUMENT,
     * not this string, so the fragment spreads in the request resolve against the definitions
     * carried there.
     */
    public static final String OPERATION_DEFINITION = "query GetSpace($largeThumbnailSize: String!, $thumbnailSize: String!, $channelLogoSize: String!, $largeChannelCoverSize: String!, $channelCoverSize: String!, $topicCoverSize: String!, $space: String!, $page: Int!, $followingChannelXids: [String!], $followingTopicXids: [String!], $watchedVideoXids: [String!]) {\n"
            + "  views {\n"
            + "    __typename\n"
            + "    neon {\n"
            + "      __typename\n"
            + "      sections(space: $space, page: $page, followingChannelXids: $followingChannelXids, followingTopicXids: $followingTopicXids, watchedVideoXids: $watchedVideoXids) {\n"
            + "        __typename\n"
            + "        pageInfo {\n"
            + "          __typename\n"
            + "          hasNextPage\n"
            + "        }\n"
            + "        edges {\n"
            + "          __typename\n"
            + "          node {\n"
            + "            __typename\n"
            + "            relatedComponent {\n"
            + "              __typename\n"
            + "              ... on Channel {\n"
            + "                xid\n"
            + "                displayName\n"
            + "                coverURL(size: $channelCoverSize)\n"
            + "                logoURL(size: $channelLogoSize)\n"
            + "              }\n"
            + "              ... on Topic {\n"
            + "                xid\n"
            + "                name\n"
            + "                coverURL(size: $topicCoverSize)\n"
            + "              }\n"
            + "              ... on Collection {\n"
            + "                xid\n"
            + "                name\n"
            + "              }\n"
            + "            }\n"
            + "            title\n"
            + "            type\n"
            + "            groupingType\n"
            + "            description\n"
            + "            components {\n"
            + "              __typename\n"
            + "              edges {\n"
            + "                __typename\n"
            + "                node {\n"
            + "                  __typename\n"
            + "                  ...ChannelFields\n"
            + "                  ...VideoFields\n"
            + "                  ...LiveFields\n"
            + "                  ...CollectionFields\n"
            + "                  ...TopicFields\n"
            + "                }\n"
            + "              }\n"
            + "            }\n"
            + "          }\n"
            + "        }\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}";

    /**
     * A single shared anonymous OperationName, returned by name() for every instance. Its name()
     * matches the operation name written after the query keyword in both document strings.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetSpace";
        }
    };

    /**
     * Set once in the constructor and never reassigned. variables() returns this same object on
     * every call, so callers that read valueMap() or marshaller() see identical values each time.
     */
    private final GetSpaceQuery.Variables variables;

    /**
     * Takes every variable in a fixed position. The six size strings and space must be non-null;
     * page is a primitive int and so always has a value. The three list arguments arrive wrapped
     * in Input, and those wrappers must be non-null too, even when the list itself is optional.
     */
    public GetSpaceQuery(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize,
            @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, @NotNull String topicCoverSize,
            @NotNull String space, int page, @NotNull Input<List<String>> followingChannelXids,
            @NotNull Input<List<String>> followingTopicXids, @NotNull Input<List<String>> watchedVideoXids) {
        // Each Utils.checkNotNull call throws with the quoted message when its argument is null.
        // The checks all run before Variables is created, so a query with a missing required
        // string is never built.
        Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
        Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
        Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
        Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
        Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
        Utils.checkNotNull(topicCoverSize, "topicCoverSize == null");
        Utils.checkNotNull(space, "space == null");
        // An optional list is expressed as Input.absent(), not as a null Input. Passing null for
        // the wrapper fails here, even though the list variable itself may be left out of the
        // request.
        Utils.checkNotNull(followingChannelXids, "followingChannelXids == null");
        Utils.checkNotNull(followingTopicXids, "followingTopicXids == null");
        Utils.checkNotNull(watchedVideoXids, "watchedVideoXids == null");
        // Argument order must match the Variables constructor exactly. The first seven parameters
        // are all String, so swapping two of them would still compile but would send the wrong
        // value under each variable name.
        variables = new GetSpaceQuery.Variables(largeThumbnailSize, thumbnailSize, channelLogoSize, largeChannelCoverSize,
                channelCoverSize, topicCoverSize, space, page, followingChannelXids, followingTopicXids, watchedVideoXids);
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
     * Returns the argument unchanged because the parsed type and the wrapped type are both Data,
     * so no conversion step is needed.
     */
    @Override
    public GetSpaceQuery.Data wrapData(GetSpaceQuery.Data data) {
        return data;
    }

    @Override
    public GetSpaceQuery.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Creates a fresh Data.Mapper on every call. Its field initializer builds the nested chain of
     * child mappers (Views, Neon, Sections and below) once per call, and that chain is then reused
     * for every element it reads.
     */
    @Override
    public ResponseFieldMapper<GetSpaceQuery.Data> responseFieldMapper() {
        return new GetSpaceQuery.Data.Mapper();
    }

    /**
     * Entry point for the fluent alternative to the eleven-argument constructor. Required values
     * are checked only when build() runs.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the query arguments. Every setter returns this for chaining, and
     * nothing is validated until build(). A Builder can be reused after build(), because build()
     * copies the current field values into a new query.
     */
    public static final class Builder {
        private @NotNull String largeThumbnailSize;

        private @NotNull String thumbnailSize;

        private @NotNull String channelLogoSize;

        private @NotNull String largeChannelCoverSize;

        private @NotNull String channelCoverSize;

        private @NotNull String topicCoverSize;

        private @NotNull String space;

        /**
         * A primitive int, so a page that is never set stays 0. build() does not reject it, and
         * the query then asks for page 0.
         */
        private int page;

        /**
         * The three optional list variables start as Input.absent(). If none of their setters is
         * called, they are left out of valueMap and out of the marshalled variables entirely.
         */
        private Input<List<String>> followingChannelXids = Input.absent();

        private Input<List<String>> followingTopicXids = Input.absent();

        private Input<List<String>> watchedVideoXids = Input.absent();

        Builder() {
        }

        /**
         * Plain setters like this one store the value without a null check. A null stored here is
         * caught later by build(), which throws with the field's name in the message.
         */
        public Builder largeThumbnailSize(@NotNull String largeThumbnailSize) {
            this.largeThumbnailSize = largeThumbnailSize;
            return this;
        }

        public Builder thumbnailSize(@NotNull String thumbnailSize) {
            this.thumbnailSize = thumbnailSize;
            return this;
        }

        public Builder channelLogoSize(@NotNull String channelLogoSize) {
            this.channelLogoSize = channelLogoSize;
            return this;
        }

        public Builder largeChannelCoverSize(@NotNull String largeChannelCoverSize) {
            this.largeChannelCoverSize = largeChannelCoverSize;
            return this;
        }

        public Builder channelCoverSize(@NotNull String channelCoverSize) {
            this.channelCoverSize = channelCoverSize;
            return this;
        }

        public Builder topicCoverSize(@NotNull String topicCoverSize) {
            this.topicCoverSize = topicCoverSize;
            return this;
        }

        public Builder space(@NotNull String space) {
            this.space = space;
            return this;
        }

        /**
         * Stores the requested page number as given. No range check is applied, so negative values
         * pass through to the request unchanged.
         */
        public Builder page(int page) {
            this.page = page;
            return this;
        }

        /**
         * Wraps the list with Input.fromNullable. Passing null here therefore marks the variable
         * as supplied with a null value rather than leaving it absent. The marshaller then writes
         * an explicit null list under followingChannelXids instead of omitting the key.
         */
        public Builder followingChannelXids(@Nullable List<String> followingChannelXids) {
            this.followingChannelXids = Input.fromNullable(followingChannelXids);
            return this;
        }

        public Builder followingTopicXids(@Nullable List<String> followingTopicXids) {
            this.followingTopicXids = Input.fromNullable(followingTopicXids);
            return this;
        }

        public Builder watchedVideoXids(@Nullable List<String> watchedVideoXids) {
            this.watchedVideoXids = Input.fromNullable(watchedVideoXids);
            return this;
        }

        /**
         * The Input variants accept the wrapper as it is. A caller can pass Input.absent() to undo
         * an earlier list setter, so the variable drops out of the request again. A null wrapper
         * is rejected right away here, not later in build().
         */
        public Builder followingChannelXidsInput(@NotNull Input<List<String>> followingChannelXids) {
            this.followingChannelXids = Utils.checkNotNull(followingChannelXids, "followingChannelXids == null");
            return this;
        }

        public Builder followingTopicXidsInput(@NotNull Input<List<String>> followingTopicXids) {
            this.followingTopicXids = Utils.checkNotNull(followingTopicXids, "followingTopicXids == null");
            return this;
        }

        public Builder watchedVideoXidsInput(@NotNull Input<List<String>> watchedVideoXids) {
            this.watchedVideoXids = Utils.checkNotNull(watchedVideoXids, "watchedVideoXids == null");
            return this;
        }

        /**
         * Checks the seven required strings, then delegates to the constructor, which repeats the
         * same checks. The list Inputs need no check here: they default to absent, and the Input
         * setters already refuse null.
         */
        public GetSpaceQuery build() {
            Utils.checkNotNull(largeThumbnailSize, "largeThumbnailSize == null");
            Utils.checkNotNull(thumbnailSize, "thumbnailSize == null");
            Utils.checkNotNull(channelLogoSize, "channelLogoSize == null");
            Utils.checkNotNull(largeChannelCoverSize, "largeChannelCoverSize == null");
            Utils.checkNotNull(channelCoverSize, "channelCoverSize == null");
            Utils.checkNotNull(topicCoverSize, "topicCoverSize == null");
            Utils.checkNotNull(space, "space == null");
            return new GetSpaceQuery(largeThumbnailSize, thumbnailSize, channelLogoSize, largeChannelCoverSize, channelCoverSize,
                    topicCoverSize, space, page, followingChannelXids, followingTopicXids, watchedVideoXids);
        }
    }

    /**
     * Immutable snapshot of the operation variables, held in two forms. Typed fields feed the
     * accessors and the marshaller, and a name-to-value map feeds valueMap(). Both forms are
     * filled once in the constructor, so they always describe the same values.
     */
    public static final class Variables extends Operation.Variables {
        private final @NotNull String largeThumbnailSize;

        private final @NotNull String thumbnailSize;

        private final @NotNull String channelLogoSize;

        private final @NotNull String largeChannelCoverSize;

        private final @NotNull String channelCoverSize;

        private final @NotNull String topicCoverSize;

        private final @NotNull String space;

        private final int page;

        private final Input<List<String>> followingChannelXids;

        private final Input<List<String>> followingTopicXids;

        private final Input<List<String>> watchedVideoXids;

        /**
         * The LinkedHashMap keeps insertion order. valueMap() therefore lists the variables in
         * declaration order, which is also the order in which the marshaller writes them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Does not check its arguments. It is package-private, and both ways of creating a
         * GetSpaceQuery validate the values first. It copies each value into its field and also
         * into valueMap.
         */
        Variables(@NotNull String largeThumbnailSize, @NotNull String thumbnailSize, @NotNull String channelLogoSize,
                @NotNull String largeChannelCoverSize, @NotNull String channelCoverSize, @NotNull String topicCoverSize,
                @NotNull String space, int page, Input<List<String>> followingChannelXids, Input<List<String>> followingTopicXids,
                Input<List<String>> watchedVideoXids) {
            this.largeThumbnailSize = largeThumbnailSize;
            this.thumbnailSize = thumbnailSize;
            this.channelLogoSize = channelLogoSize;
            this.largeChannelCoverSize = largeChannelCoverSize;
            this.channelCoverSize = channelCoverSize;
            this.topicCoverSize = topicCoverSize;
            this.space = space;
            this.page = page;
            this.followingChannelXids = followingChannelXids;
            this.followingTopicXids = followingTopicXids;
            this.watchedVideoXids = watchedVideoXids;
            valueMap.put("largeThumbnailSize", largeThumbnailSize);
            valueMap.put("thumbnailSize", thumbnailSize);
            valueMap.put("channelLogoSize", channelLogoSize);
            valueMap.put("largeChannelCoverSize", largeChannelCoverSize);
            valueMap.put("channelCoverSize", channelCoverSize);
            valueMap.put("topicCoverSize", topicCoverSize);
            valueMap.put("space", space);
            // The int page is autoboxed to Integer in the map. For example, page 2 appears as the
            // Integer 2, while the marshaller writes the same number with writeInt.
            valueMap.put("page", page);
            // Only defined Inputs become map entries. An absent list is omitted entirely, while a
            // defined one is stored even when its value is null. For example, if only
            // watchedVideoXids was set, the map holds the eight required keys, ending with page,
            // followed by watchedVideoXids.
            if (followingChannelXids.defined) {
                valueMap.put("followingChannelXids", followingChannelXids.value);
            }
            if (followingTopicXids.defined) {
                valueMap.put("followingTopicXids", followingTopicXids.value);
            }
            if (watchedVideoXids.defined) {
                valueMap.put("watchedVideoXids", watchedVideoXids.value);
            }
        }

        public @NotNull String largeThumbnailSize() {
            return largeThumbnailSize;
        }

        public @NotNull String thumbnailSize() {
            return thumbnailSize;
        }

        public @NotNull String channelLogoSize() {
            return channelLogoSize;
        }

        public @NotNull String largeChannelCoverSize() {
            return largeChannelCoverSize;
        }

        public @NotNull String channelCoverSize() {
            return channelCoverSize;
        }

        public @NotNull String topicCoverSize() {
            return topicCoverSize;
        }

        public @NotNull String space() {
            return space;
        }

        public int page() {
            return page;
        }

        public Input<List<String>> followingChannelXids() {
            return followingChannelXids;
        }

        public Input<List<String>> followingTopicXids() {
            return followingTopicXids;
        }

        public Input<List<String>> watchedVideoXids() {
            return watchedVideoXids;
        }

        /**
         * Returns a read-only view of the backing map. Callers cannot add or remove variables
         * through it, and every call wraps the same underlying map.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Returns a marshaller that writes the variables through an InputFieldWriter in the same
         * order as valueMap. The eight required variables are always written; each of the three
         * lists is written only when its Input is defined.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("largeThumbnailSize", largeThumbnailSize);
                    writer.writeString("thumbnailSize", thumbnailSize);
                    writer.writeString("channelLogoSize", channelLogoSize);
                    writer.writeString("largeChannelCoverSize", largeChannelCoverSize);
                    writer.writeString("channelCoverSize", channelCoverSize);
                    writer.writeString("topicCoverSize", topicCoverSize);
                    writer.writeString("space", space);
                    writer.writeInt("page", page);
                    // A defined list with a null value is written as a null list. Otherwise a
                    // ListWriter streams each id as one string item when the writer asks for it.
                    // For example, a defined list of two ids writes two string items, an empty
                    // list writes an empty list, and an absent Input writes no key at all.
                    if (followingChannelXids.defined) {
                        writer.writeList("followingChannelXids",
                                followingChannelXids.value != null ? new InputFieldWriter.ListWriter() {
                                    @Override
                                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                        // The loop reads the final field's value at the moment the
                                        // writer calls write, and it emits items in the list's own
                                        // order, so the request keeps the caller's id order.
                                        for (String $item : followingChannelXids.value) {
                                            listItemWriter.writeString($item);
                                        }
                                    }
                                } : null);
                    }
                    // Follows the followingChannelXids pattern: nothing is written when the Input
                    // is absent, a null list when it is defined without a value, and one string
                    // item per id otherwise.
                    if (followingTopicXids.defined) {
                        writer.writeList("followingTopicXids", followingTopicXids.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : followingTopicXids.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                    // Follows the same three-way pattern for watchedVideoXids, so the three
                    // optional lists behave alike when absent, null or filled.
                    if (watchedVideoXids.defined) {
                        writer.writeList("watchedVideoXids", watchedVideoXids.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (String $item : watchedVideoXids.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response tree. It holds the single nullable views object from the top
     * level of the reply; everything else hangs below it.
     */
    public static class Data implements Operation.Data {
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("views", "views", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @Nullable Views views;

        /**
         * $toString, $hashCode and $hashCodeMemoized cache derived values of an object whose
         * fields never change after construction. They are volatile, so a value cached by one
         * thread is visible to others. The separate flag lets a hash that happens to be 0 still
         * count as computed.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(@Nullable Views views) {
            this.views = views;
        }

        public @Nullable Views views() {
            return this.views;
        }

        /**
         * Writes views through its own marshaller, or an explicit null object when views is null,
         * so a missing views value comes back as null after a write-then-read round trip.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], views != null ? views.marshaller() : null);
                }
            };
        }

        /**
         * Builds the description on the first call, caches it, and returns the cached string on
         * every later call. Nested objects contribute their own cached toString output.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "views=" + views
                        + "}";
            }
            return $toString;
        }

        /**
         * Equal when the other object is a Data whose views is equal, or when both views are null.
         * The instanceof test also makes a null argument unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetSpaceQuery.Data) {
                GetSpaceQuery.Data that = (GetSpaceQuery.Data) o;
                return ((this.views == null) ? (that.views == null) : this.views.equals(that.views));
            }
            return false;
        }

        /**
         * Starts from 1, multiplies by 1000003, XORs in the views hash, and caches the result.
         * With views null the result is 1 * 1000003 ^ 0 = 1000003. Every response class in this
         * file uses the same multiply-then-XOR step, once per field.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (views == null) ? 0 : views.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The new Builder receives the same Views reference, not a copy. Views is immutable, so
         * sharing the reference between the old and new Data is harmless.
         */
        public Builder toBuilder() {
            return new Builder().views(views);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @Nullable Views views;

            Builder() {
            }

            public Builder views(@Nullable Views views) {
                this.views = views;
                return this;
            }

            /**
             * Lets a caller change views without rebuilding it by hand. It starts from a builder
             * of the current views, or an empty builder when none is set, lets the mutator edit
             * that builder, then stores the rebuilt result. On an empty builder, Views.build()
             * throws unless the mutator sets __typename.
             */
            public Builder views(@NotNull Mutator<Views.Builder> viewsBuilderMutator) {
                Utils.checkNotNull(viewsBuilderMutator, "mutator == null");
                Views.Builder viewsBuilder;
                if (this.views != null) {
                    viewsBuilder = this.views.toBuilder();
                } else {
                    viewsBuilder = Views.builder();
                }
                viewsBuilderMutator.accept(viewsBuilder);
                this.views = viewsBuilder.build();
                return this;
            }

            /**
             * No checks are needed, because views is optional; a Builder with nothing set yields a
             * Data whose views is null.
             */
            public GetSpaceQuery.Data build() {
                return new GetSpaceQuery.Data(views);
            }
        }

        /**
         * A single Views.Mapper is created with this mapper and reused for every read it performs.
         */
        public static final class Mapper implements ResponseFieldMapper<GetSpaceQuery.Data> {
            final Views.Mapper viewsFieldMapper = new Views.Mapper();

            /**
             * Reads the views object with readObject, which passes the ObjectReader callback a
             * reader scoped to that nested object. The callback delegates to Views.Mapper, and map
             * wraps the result in a new Data.
             */
            @Override
            public GetSpaceQuery.Data map(ResponseReader reader) {
                final Views views = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Views>() {
                    @Override
                    public Views read(ResponseReader reader) {
                        return viewsFieldMapper.map(reader);
                    }
                });
                return new GetSpaceQuery.Data(views);
            }
        }
    }

    /**
     * Level between Data and Neon. It carries its own required __typename and an optional neon
     * object.
     */
    public static class Views {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("neon", "neon", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable Neon neon;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename, which makes the non-null annotation hold at run time. neon is
         * stored as given and may be null.
         */
        public Views(@NotNull String __typename, @Nullable Neon neon) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.neon = neon;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable Neon neon() {
            return this.neon;
        }

        /**
         * Writes __typename first and then neon, in table order. A null neon is written as a null
         * object rather than being skipped, so the key is still present.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeObject($responseFields[1], neon != null ? neon.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Views{"
                        + "__typename=" + __typename + ", "
                        + "neon=" + neon
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares __typename as well as neon. Two Views holding equal neon values but different
         * type names are therefore unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Views) {
                Views that = (Views) o;
                return (this.__typename.equals(that.__typename)) && ((this.neon == null) ? (that.neon == null) : this.neon.equals(that.neon));
            }
            return false;
        }

        /**
         * For two fields the scheme gives h = ((1000003 ^ hash(__typename)) * 1000003) ^
         * hash(neon). A null neon contributes 0, and int overflow in the multiplication simply
         * wraps around.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (neon == null) ? 0 : neon.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Seeds a new Builder with both current values, so a caller can change one field and keep
         * the other.
         */
        public Builder toBuilder() {
            return new Builder().__typename(__typename).neon(neon);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @Nullable Neon neon;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder neon(@Nullable Neon neon) {
                this.neon = neon;
                return this;
            }

            /**
             * Same edit-through-builder pattern as in Data.Builder. On a fresh builder,
             * Neon.build() throws unless the mutator sets __typename, because that is the only
             * field it checks.
             */
            public Builder neon(@NotNull Mutator<Neon.Builder> neonBuilderMutator) {
                Utils.checkNotNull(neonBuilderMutator, "mutator == null");
                Neon.Builder neonBuilder;
                if (this.neon != null) {
                    neonBuilder = this.neon.toBuilder();
                } else {
                    neonBuilder = Neon.builder();
                }
                neonBuilderMutator.accept(neonBuilder);
                this.neon = neonBuilder.build();
                return this;
            }

            /**
             * Only __typename is checked. Leaving it unset fails here with the quoted message;
             * without this check the constructor would fail instead, with the same message.
             */
            public Views build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Views(__typename, neon);
            }
        }

        /**
         * Reads __typename and then neon, in table order, and passes both to the constructor. The
         * constructor rejects a null __typename, so a reply without one fails at this level.
         */
        public static final class Mapper implements ResponseFieldMapper<Views> {
            final Neon.Mapper neonFieldMapper = new Neon.Mapper();

            @Override
            public Views map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Neon neon = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Neon>() {
                    @Override
                    public Neon read(ResponseReader reader) {
                        return neonFieldMapper.map(reader);
                    }
                });
                return new Views(__typename, neon);
            }
        }
    }

    /**
     * Holds the result of the paged sections field. The field takes five arguments, each bound to
     * one of the operation variables.
     */
    public static class Neon {
        /**
         * The sections entry carries a five-entry argument map. Each entry maps an argument name
         * to a two-entry map of kind Variable and a variableName, which is the same key that
         * Variables puts into valueMap. The numbers 5 and 2 passed to UnmodifiableMapBuilder are
         * the entry counts that follow.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("sections", "sections", new UnmodifiableMapBuilder<String, Object>(5)
                        .put("space", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "space")
                                .build())
                        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "page")
                                .build())
                        .put("followingChannelXids", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "followingChannelXids")
                                .build())
                        .put("followingTopicXids", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "followingTopicXids")
                                .build())
                        .put("watchedVideoXids", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "watchedVideoXids")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable Sections sections;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename; sections may be null, matching its optional table entry.
         */
        public Neon(@NotNull String __typename, @Nullable Sections sections) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.sections = sections;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable Sections sections() {
            return this.sections;
        }

        /**
         * Writes __typename, then sections through its own marshaller, or a null object when
         * sections is absent.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeObject($responseFields[1], sections != null ? sections.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Neon{"
                        + "__typename=" + __typename + ", "
                        + "sections=" + sections
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Neon) {
                Neon that = (Neon) o;
                // Equality covers __typename and a null-aware comparison of sections, following
                // the same pattern as Views.
                return (this.__typename.equals(that.__typename)) && ((this.sections == null) ? (that.sections == null) : this.sections.equals(that.sections));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (sections == null) ? 0 : sections.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).sections(sections);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @Nullable Sections sections;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder sections(@Nullable Sections sections) {
                this.sections = sections;
                return this;
            }

            /**
             * Sections.build() checks __typename, pageInfo and edges. On a fresh builder, the
             * mutator must set all three, or this call throws.
             */
            public Builder sections(@NotNull Mutator<Sections.Builder> sectionsBuilderMutator) {
                Utils.checkNotNull(sectionsBuilderMutator, "mutator == null");
                Sections.Builder sectionsBuilder;
                if (this.sections != null) {
                    sectionsBuilder = this.sections.toBuilder();
                } else {
                    sectionsBuilder = Sections.builder();
                }
                sectionsBuilderMutator.accept(sectionsBuilder);
                this.sections = sectionsBuilder.build();
                return this;
            }

            public Neon build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Neon(__typename, sections);
            }
        }

        /**
         * One Sections.Mapper serves every read performed by this Neon.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Neon> {
            final Sections.Mapper sectionsFieldMapper = new Sections.Mapper();

            @Override
            public Neon map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Sections sections = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Sections>() {
                    @Override
                    public Sections read(ResponseReader reader) {
                        return sectionsFieldMapper.map(reader);
                    }
                });
                return new Neon(__typename, sections);
            }
        }
    }

    /**
     * One page of results from the sections field: a required PageInfo and a required list of
     * Edge. All three of its fields are mandatory, unlike the optional levels above it.
     */
    public static class Sections {
        /**
         * edges is declared with forList, which is why the Mapper reads it with readList and
         * marshaller() writes it with writeList. Every entry is marked non-optional, and the
         * constructor enforces that for each field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @NotNull PageInfo pageInfo;

        final @NotNull List<Edge> edges;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects null for each of the three fields. The edges list reference is stored as given,
         * without copying.
         */
        public Sections(@NotNull String __typename, @NotNull PageInfo pageInfo, @NotNull List<Edge> edges) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.pageInfo = Utils.checkNotNull(pageInfo, "pageInfo == null");
            this.edges = Utils.checkNotNull(edges, "edges == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull PageInfo pageInfo() {
            return this.pageInfo;
        }

        public @NotNull List<Edge> edges() {
            return this.edges;
        }

        /**
         * pageInfo is written without a null check, because the constructor guarantees it is
         * present. edges go through a ListWriter that casts each raw item back to Edge and writes
         * it as a nested object using that Edge's marshaller.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeObject($responseFields[1], pageInfo.marshaller());
                    marshaller$$.writeList($responseFields[2], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object value : items) listItemWriter.writeObject(((Edge) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Sections{"
                        + "__typename=" + __typename + ", "
                        + "pageInfo=" + pageInfo + ", "
                        + "edges=" + edges
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Sections) {
                Sections that = (Sections) o;
                // List equality compares elements pairwise and in order. The same edges in a
                // different order make two Sections unequal.
                return (this.__typename.equals(that.__typename)) && (this.pageInfo.equals(that.pageInfo)) && (this.edges.equals(that.edges));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // At this point h already reflects __typename; pageInfo's cached hash is folded in
                // next, so its position in the sequence matters.
                h ^= this.pageInfo.hashCode();
                h *= 1000003;
                // List.hashCode combines the element hashes in order, and each Edge contributes
                // its own cached hash.
                h ^= this.edges.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Passes the same edges list reference to the new builder; the list-mutator form of edges
         * later replaces it with a fresh list.
         */
        public Builder toBuilder() {
            return new Builder().__typename(__typename).pageInfo(pageInfo).edges(edges);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @NotNull PageInfo pageInfo;

            private @NotNull List<Edge> edges;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder pageInfo(@NotNull PageInfo pageInfo) {
                this.pageInfo = pageInfo;
                return this;
            }

            public Builder pageInfo(@NotNull Mutator<PageInfo.Builder> pageInfoBuilderMutator) {
                Utils.checkNotNull(pageInfoBuilderMutator, "mutator == null");
                PageInfo.Builder pageInfoBuilder;
                if (this.pageInfo != null) {
                    pageInfoBuilder = this.pageInfo.toBuilder();
                } else {
                    pageInfoBuilder = PageInfo.builder();
                }
                pageInfoBuilderMutator.accept(pageInfoBuilder);
                this.pageInfo = pageInfoBuilder.build();
                return this;
            }

            public Builder edges(@NotNull List<Edge> edges) {
                this.edges = edges;
                return this;
            }

            /**
             * Converts each current Edge to its builder, keeping null slots as null. The mutator
             * may add, remove or edit builders, and then each builder is built back, again mapping
             * null to null. For example, [e1, null] becomes [b1, null]; if the mutator appends a
             * builder with __typename set, the result is [e1', null, e2]. A new list is always
             * created.
             */
            public Builder edges(@NotNull Mutator<List<Edge.Builder>> edgesBuilderMutator) {
                Utils.checkNotNull(edgesBuilderMutator, "mutator == null");
                List<Edge.Builder> edgesBuilder = new ArrayList<>();
                if (this.edges != null) {
                    for (Edge item : this.edges) {
                        edgesBuilder.add(item != null ? item.toBuilder() : null);
                    }
                }
                edgesBuilderMutator.accept(edgesBuilder);
                List<Edge> edges = new ArrayList<>();
                for (Edge.Builder item : edgesBuilder) {
                    edges.add(item != null ? item.build() : null);
                }
                this.edges = edges;
                return this;
            }

            /**
             * All three required values are checked here, in field order, so the first one missing
             * is the one named in the exception.
             */
            public Sections build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(pageInfo, "pageInfo == null");
                Utils.checkNotNull(edges, "edges == null");
                return new Sections(__typename, pageInfo, edges);
            }
        }

        /**
         * Holds one PageInfo.Mapper and one Edge.Mapper. The Edge.Mapper is reused for every
         * element of the edges list.
         */
        public static final class Mapper implements ResponseFieldMapper<Sections> {
            final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

            final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

            @Override
            public Sections map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // pageInfo is mapped from a reader scoped to the nested pageInfo object, and its
                // result feeds the non-null check in the constructor.
                final PageInfo pageInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<PageInfo>() {
                    @Override
                    public PageInfo read(ResponseReader reader) {
                        return pageInfoFieldMapper.map(reader);
                    }
                });
                // readList calls the ListReader once per array element. Each element is read as an
                // object and mapped by the shared Edge.Mapper, so the list keeps the response's
                // order.
                final List<Edge> edges = reader.readList($responseFields[2], new ResponseReader.ListReader<Edge>() {
                    @Override
                    public Edge read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
                            @Override
                            public Edge read(ResponseReader reader) {
                                return edgeFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Sections(__typename, pageInfo, edges);
            }
        }
    }

    /**
     * Paging flag of sections: a required __typename plus the boolean hasNextPage.
     */
    public static class PageInfo {
        /**
         * hasNextPage is marked non-optional and is stored in a primitive boolean, so every
         * PageInfo has a definite true or false value.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final boolean hasNextPage;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public PageInfo(@NotNull String __typename, boolean hasNextPage) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.hasNextPage = hasNextPage;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public boolean hasNextPage() {
            return this.hasNextPage;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeBoolean($responseFields[1], hasNextPage);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PageInfo{"
                        + "__typename=" + __typename + ", "
                        + "hasNextPage=" + hasNextPage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PageInfo) {
                PageInfo that = (PageInfo) o;
                return (this.__typename.equals(that.__typename)) && (this.hasNextPage == that.hasNextPage);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // Boolean.hashCode is 1231 for true and 1237 for false, so the last XOR depends
                // only on the flag. For a type name with hash t, h = ((1000003 ^ t) * 1000003) ^
                // 1231 when hasNextPage is true.
                h ^= Boolean.valueOf(hasNextPage).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).hasNextPage(hasNextPage);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            /**
             * Defaults to false when hasNextPage is never called. build() does not check this
             * field.
             */
            private boolean hasNextPage;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder hasNextPage(boolean hasNextPage) {
                this.hasNextPage = hasNextPage;
                return this;
            }

            public PageInfo build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new PageInfo(__typename, hasNextPage);
            }
        }

        /**
         * Reads both fields in table order; no child mapper is needed because both values are
         * scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<PageInfo> {
            @Override
            public PageInfo map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final boolean hasNextPage = reader.readBoolean($responseFields[1]);
                return new PageInfo(__typename, hasNextPage);
            }
        }
    }

    /**
     * One element of the sections edges list: __typename plus an optional Node.
     */
    public static class Edge {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable Node node;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename; node may be null.
         */
        public Edge(@NotNull String __typename, @Nullable Node node) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.node = node;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable Node node() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeObject($responseFields[1], node != null ? node.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Edge{"
                        + "__typename=" + __typename + ", "
                        + "node=" + node
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Edge) {
                Edge that = (Edge) o;
                // Compares __typename and node, with two null nodes counting as equal.
                return (this.__typename.equals(that.__typename)) && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (node == null) ? 0 : node.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).node(node);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @Nullable Node node;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder node(@Nullable Node node) {
                this.node = node;
                return this;
            }

            /**
             * Node.build() checks only __typename. A mutator working on a fresh Node builder
             * therefore needs to set nothing else.
             */
            public Builder node(@NotNull Mutator<Node.Builder> nodeBuilderMutator) {
                Utils.checkNotNull(nodeBuilderMutator, "mutator == null");
                Node.Builder nodeBuilder;
                if (this.node != null) {
                    nodeBuilder = this.node.toBuilder();
                } else {
                    nodeBuilder = Node.builder();
                }
                nodeBuilderMutator.accept(nodeBuilder);
                this.node = nodeBuilder.build();
                return this;
            }

            public Edge build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Edge(__typename, node);
            }
        }

        /**
         * A single Node.Mapper is held here and reused for every edge this Edge.Mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Edge> {
            final Node.Mapper nodeFieldMapper = new Node.Mapper();

            @Override
            public Edge map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Node node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader reader) {
                        return nodeFieldMapper.map(reader);
                    }
                });
                return new Edge(__typename, node);
            }
        }
    }

    /**
     * A single section: an optional RelatedComponent chosen by runtime type, four optional
     * strings, and an optional Components list that holds the section's items.
     */
    public static class Node {
        /**
         * Seven entries, read and written by indices 0 to 6. The strings at indices 2 to 5 are all
         * optional, so any of title, type, groupingType or description may be null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("relatedComponent", "relatedComponent", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("groupingType", "groupingType", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("components", "components", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable RelatedComponent relatedComponent;

        final @Nullable String title;

        final @Nullable String type;

        final @Nullable String groupingType;

        final @Nullable String description;

        final @Nullable Components components;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Node(@NotNull String __typename, @Nullable RelatedComponent relatedComponent, @Nullable String title,
                @Nullable String type, @Nullable String groupingType, @Nullable String description,
                @Nullable Components components) {
            // Only __typename is required; the other six values are stored as given and may be
            // null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.relatedComponent = relatedComponent;
            this.title = title;
            this.type = type;
            this.groupingType = groupingType;
            this.description = description;
            this.components = components;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable RelatedComponent relatedComponent() {
            return this.relatedComponent;
        }

        public @Nullable String title() {
            return this.title;
        }

        public @Nullable String type() {
            return this.type;
        }

        public @Nullable String groupingType() {
            return this.groupingType;
        }

        public @Nullable String description() {
            return this.description;
        }

        public @Nullable Components components() {
            return this.components;
        }

        /**
         * Writes the seven fields in table order. relatedComponent is written through whichever
         * implementation it holds, so an AsChannel writes five fields and an AsComponent writes
         * only __typename.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeObject($responseFields[1], relatedComponent != null ? relatedComponent.marshaller() : null);
                    marshaller$$.writeString($responseFields[2], title);
                    marshaller$$.writeString($responseFields[3], type);
                    marshaller$$.writeString($responseFields[4], groupingType);
                    marshaller$$.writeString($responseFields[5], description);
                    marshaller$$.writeObject($responseFields[6], components != null ? components.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Node{"
                        + "__typename=" + __typename + ", "
                        + "relatedComponent=" + relatedComponent + ", "
                        + "title=" + title + ", "
                        + "type=" + type + ", "
                        + "groupingType=" + groupingType + ", "
                        + "description=" + description + ", "
                        + "components=" + components
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node that = (Node) o;
                // Null-aware comparison of all seven fields. relatedComponent can only equal a
                // value of the same implementation class, because each implementation's equals
                // tests instanceof against its own type.
                return (this.__typename.equals(that.__typename)) && ((this.relatedComponent == null) ? (that.relatedComponent == null) : this.relatedComponent.equals(that.relatedComponent)) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)) && ((this.groupingType == null) ? (that.groupingType == null) : this.groupingType.equals(that.groupingType)) && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)) && ((this.components == null) ? (that.components == null) : this.components.equals(that.components));
            }
            return false;
        }

        /**
         * Seven multiply-and-XOR rounds, one per field in declaration order. Reordering the fields
         * would change every resulting hash value.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (relatedComponent == null) ? 0 : relatedComponent.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (type == null) ? 0 : type.hashCode();
                h *= 1000003;
                h ^= (groupingType == null) ? 0 : groupingType.hashCode();
                h *= 1000003;
                h ^= (description == null) ? 0 : description.hashCode();
                h *= 1000003;
                h ^= (components == null) ? 0 : components.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Seeds a Builder with all seven current values, so a caller can replace just one of them.
         */
        public Builder toBuilder() {
            return new Builder().__typename(__typename).relatedComponent(relatedComponent).title(title).type(type).groupingType(groupingType).description(description).components(components);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @Nullable RelatedComponent relatedComponent;

            private @Nullable String title;

            private @Nullable String type;

            private @Nullable String groupingType;

            private @Nullable String description;

            private @Nullable Components components;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder relatedComponent(@Nullable RelatedComponent relatedComponent) {
                this.relatedComponent = relatedComponent;
                return this;
            }

            public Builder title(@Nullable String title) {
                this.title = title;
                return this;
            }

            public Builder type(@Nullable String type) {
                this.type = type;
                return this;
            }

            public Builder groupingType(@Nullable String groupingType) {
                this.groupingType = groupingType;
                return this;
            }

            public Builder description(@Nullable String description) {
                this.description = description;
                return this;
            }

            public Builder components(@Nullable Components components) {
                this.components = components;
                return this;
            }

            /**
             * Components.build() needs both __typename and edges. A mutator working on a fresh
             * builder must set both, or this call throws.
             */
            public Builder components(@NotNull Mutator<Components.Builder> componentsBuilderMutator) {
                Utils.checkNotNull(componentsBuilderMutator, "mutator == null");
                Components.Builder componentsBuilder;
                if (this.components != null) {
                    componentsBuilder = this.components.toBuilder();
                } else {
                    componentsBuilder = Components.builder();
                }
                componentsBuilderMutator.accept(componentsBuilder);
                this.components = componentsBuilder.build();
                return this;
            }

            public Node build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Node(__typename, relatedComponent, title, type, groupingType, description, components);
            }
        }

        /**
         * Holds one mapper for relatedComponent and one for components, both reused across every
         * Node this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Node> {
            final RelatedComponent.Mapper relatedComponentFieldMapper = new RelatedComponent.Mapper();

            final Components.Mapper componentsFieldMapper = new Components.Mapper();

            /**
             * Reads the fields strictly in table order: __typename, then relatedComponent, whose
             * concrete class RelatedComponent.Mapper picks from its own __typename, then the four
             * strings, then components.
             */
            @Override
            public Node map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final RelatedComponent relatedComponent = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<RelatedComponent>() {
                    @Override
                    public RelatedComponent read(ResponseReader reader) {
                        return relatedComponentFieldMapper.map(reader);
                    }
                });
                final String title = reader.readString($responseFields[2]);
                final String type = reader.readString($responseFields[3]);
                final String groupingType = reader.readString($responseFields[4]);
                final String description = reader.readString($responseFields[5]);
                final Components components = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Components>() {
                    @Override
                    public Components read(ResponseReader reader) {
                        return componentsFieldMapper.map(reader);
                    }
                });
                return new Node(__typename, relatedComponent, title, type, groupingType, description, components);
            }
        }
    }

    /**
     * Common view of the relatedComponent union. Its implementations here are AsChannel, AsTopic,
     * AsCollection and the fallback AsComponent; callers distinguish them with instanceof.
     */
    public interface RelatedComponent {
        @NotNull String __typename();

        ResponseFieldMarshaller marshaller();

        /**
         * Keeps one mapper per possible implementation, each created once along with this mapper.
         */
        final class Mapper implements ResponseFieldMapper<RelatedComponent> {
            final AsChannel.Mapper asChannelFieldMapper = new AsChannel.Mapper();

            final AsTopic.Mapper asTopicFieldMapper = new AsTopic.Mapper();

            final AsCollection.Mapper asCollectionFieldMapper = new AsCollection.Mapper();

            final AsComponent.Mapper asComponentFieldMapper = new AsComponent.Mapper();

            // Tries each inline fragment type in turn and falls back to AsComponent.
            @Override
            public RelatedComponent map(ResponseReader reader) {
                // The first readConditional is given an inline-fragment field whose only type
                // condition is Channel. The code treats a null result as no match and moves on to
                // the next type. For example, __typename Topic yields null here and an AsTopic at
                // the second step, while __typename Video reaches the fallback.
                AsChannel asChannel = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Channel")), new ResponseReader.ConditionalTypeReader<AsChannel>() {
                    @Override
                    public AsChannel read(String conditionalType, ResponseReader reader) {
                        return asChannelFieldMapper.map(reader);
                    }
                });
                if (asChannel != null) {
                    return asChannel;
                }
                // Reached only when the Channel condition produced nothing; the same test is now
                // made for Topic.
                AsTopic asTopic = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Topic")), new ResponseReader.ConditionalTypeReader<AsTopic>() {
                    @Override
                    public AsTopic read(String conditionalType, ResponseReader reader) {
                        return asTopicFieldMapper.map(reader);
                    }
                });
                if (asTopic != null) {
                    return asTopic;
                }
                // Last named candidate. Only after Channel and Topic have both failed does the
                // Collection condition get tested.
                AsCollection asCollection = reader.readConditional(ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Collection")), new ResponseReader.ConditionalTypeReader<AsCollection>() {
                    @Override
                    public AsCollection read(String conditionalType, ResponseReader reader) {
                        return asCollectionFieldMapper.map(reader);
                    }
                });
                if (asCollection != null) {
                    return asCollection;
                }
                // Fallback for every other type name. Only __typename is read, so any other fields
                // of unlisted types are not kept.
                return asComponentFieldMapper.map(reader);
            }
        }
    }

    /**
     * Channel branch of relatedComponent: xid, displayName and two image URLs, each sized by its
     * own variable.
     */
    public static class AsChannel implements RelatedComponent {
        /**
         * coverURL and logoURL each carry a size argument bound to the channelCoverSize and
         * channelLogoSize variables. This matches the arguments written in the document's Channel
         * inline fragment.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("coverURL", "coverURL", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "channelCoverSize")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logoURL", "logoURL", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "channelLogoSize")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable String xid;

        final @Nullable String displayName;

        final @Nullable String coverURL;

        final @Nullable String logoURL;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename; the four channel values are all optional and stored as given.
         */
        public AsChannel(@NotNull String __typename, @Nullable String xid, @Nullable String displayName,
                @Nullable String coverURL, @Nullable String logoURL) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.xid = xid;
            this.displayName = displayName;
            this.coverURL = coverURL;
            this.logoURL = logoURL;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable String xid() {
            return this.xid;
        }

        public @Nullable String displayName() {
            return this.displayName;
        }

        public @Nullable String coverURL() {
            return this.coverURL;
        }

        public @Nullable String logoURL() {
            return this.logoURL;
        }

        /**
         * Writes all five fields in table order, including nulls, so an empty channel still writes
         * each key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeString($responseFields[1], xid);
                    marshaller$$.writeString($responseFields[2], displayName);
                    marshaller$$.writeString($responseFields[3], coverURL);
                    marshaller$$.writeString($responseFields[4], logoURL);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsChannel{"
                        + "__typename=" + __typename + ", "
                        + "xid=" + xid + ", "
                        + "displayName=" + displayName + ", "
                        + "coverURL=" + coverURL + ", "
                        + "logoURL=" + logoURL
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsChannel) {
                AsChannel that = (AsChannel) o;
                return (this.__typename.equals(that.__typename)) && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid)) && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName)) && ((this.coverURL == null) ? (that.coverURL == null) : this.coverURL.equals(that.coverURL)) && ((this.logoURL == null) ? (that.logoURL == null) : this.logoURL.equals(that.logoURL));
            }
            return false;
        }

        /**
         * Five fields folded in order. With the four optional fields null, each remaining round
         * only multiplies, so h = (1000003 ^ t) * 1000003^4 with wraparound, where t is the type
         * name's hash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (xid == null) ? 0 : xid.hashCode();
                h *= 1000003;
                h ^= (displayName == null) ? 0 : displayName.hashCode();
                h *= 1000003;
                h ^= (coverURL == null) ? 0 : coverURL.hashCode();
                h *= 1000003;
                h ^= (logoURL == null) ? 0 : logoURL.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).xid(xid).displayName(displayName).coverURL(coverURL).logoURL(logoURL);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @Nullable String xid;

            private @Nullable String displayName;

            private @Nullable String coverURL;

            private @Nullable String logoURL;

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

            public Builder displayName(@Nullable String displayName) {
                this.displayName = displayName;
                return this;
            }

            public Builder coverURL(@Nullable String coverURL) {
                this.coverURL = coverURL;
                return this;
            }

            public Builder logoURL(@Nullable String logoURL) {
                this.logoURL = logoURL;
                return this;
            }

            public AsChannel build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new AsChannel(__typename, xid, displayName, coverURL, logoURL);
            }
        }

        /**
         * Reads the five fields in table order from the reader that RelatedComponent.Mapper has
         * scoped to the relatedComponent object.
         */
        public static final class Mapper implements ResponseFieldMapper<AsChannel> {
            @Override
            public AsChannel map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String xid = reader.readString($responseFields[1]);
                final String displayName = reader.readString($responseFields[2]);
                final String coverURL = reader.readString($responseFields[3]);
                final String logoURL = reader.readString($responseFields[4]);
                return new AsChannel(__typename, xid, displayName, coverURL, logoURL);
            }
        }
    }

    /**
     * Topic branch of relatedComponent: xid, name, and a coverURL sized by topicCoverSize.
     */
    public static class AsTopic implements RelatedComponent {
        /**
         * A single argument map, for coverURL; it binds size to the topicCoverSize variable, as in
         * the Topic inline fragment.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("coverURL", "coverURL", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("size", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "topicCoverSize")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable String xid;

        final @Nullable String name;

        final @Nullable String coverURL;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public AsTopic(@NotNull String __typename, @Nullable String xid, @Nullable String name, @Nullable String coverURL) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.xid = xid;
            this.name = name;
            this.coverURL = coverURL;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable String xid() {
            return this.xid;
        }

        public @Nullable String name() {
            return this.name;
        }

        public @Nullable String coverURL() {
            return this.coverURL;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeString($responseFields[1], xid);
                    marshaller$$.writeString($responseFields[2], name);
                    marshaller$$.writeString($responseFields[3], coverURL);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsTopic{"
                        + "__typename=" + __typename + ", "
                        + "xid=" + xid + ", "
                        + "name=" + name + ", "
                        + "coverURL=" + coverURL
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsTopic) {
                AsTopic that = (AsTopic) o;
                // Compares __typename and the three optional strings, treating two nulls as equal.
                return (this.__typename.equals(that.__typename)) && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.coverURL == null) ? (that.coverURL == null) : this.coverURL.equals(that.coverURL));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (xid == null) ? 0 : xid.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                h *= 1000003;
                h ^= (coverURL == null) ? 0 : coverURL.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).xid(xid).name(name).coverURL(coverURL);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @Nullable String xid;

            private @Nullable String name;

            private @Nullable String coverURL;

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

            public Builder name(@Nullable String name) {
                this.name = name;
                return this;
            }

            public Builder coverURL(@Nullable String coverURL) {
                this.coverURL = coverURL;
                return this;
            }

            public AsTopic build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new AsTopic(__typename, xid, name, coverURL);
            }
        }

        /**
         * Reads its four fields in table order and builds the Topic branch.
         */
        public static final class Mapper implements ResponseFieldMapper<AsTopic> {
            @Override
            public AsTopic map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String xid = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                final String coverURL = reader.readString($responseFields[3]);
                return new AsTopic(__typename, xid, name, coverURL);
            }
        }
    }

    /**
     * Collection branch of relatedComponent. The document requests only xid and name for it, with
     * no sized URL.
     */
    public static class AsCollection implements RelatedComponent {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("xid", "xid", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable String xid;

        final @Nullable String name;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename; xid and name may be null.
         */
        public AsCollection(@NotNull String __typename, @Nullable String xid, @Nullable String name) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.xid = xid;
            this.name = name;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable String xid() {
            return this.xid;
        }

        public @Nullable String name() {
            return this.name;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeString($responseFields[1], xid);
                    marshaller$$.writeString($responseFields[2], name);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsCollection{"
                        + "__typename=" + __typename + ", "
                        + "xid=" + xid + ", "
                        + "name=" + name
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsCollection) {
                AsCollection that = (AsCollection) o;
                // Equality uses __typename, xid and name, the same three fields that marshaller()
                // writes.
                return (this.__typename.equals(that.__typename)) && ((this.xid == null) ? (that.xid == null) : this.xid.equals(that.xid)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (xid == null) ? 0 : xid.hashCode();
                h *= 1000003;
                h ^= (name == null) ? 0 : name.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).xid(xid).name(name);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @Nullable String xid;

            private @Nullable String name;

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

            public Builder name(@Nullable String name) {
                this.name = name;
                return this;
            }

            public AsCollection build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new AsCollection(__typename, xid, name);
            }
        }

        /**
         * Reads the three fields in table order; this is the last named branch before the
         * fallback.
         */
        public static final class Mapper implements ResponseFieldMapper<AsCollection> {
            @Override
            public AsCollection map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String xid = reader.readString($responseFields[1]);
                final String name = reader.readString($responseFields[2]);
                return new AsCollection(__typename, xid, name);
            }
        }
    }

    /**
     * Fallback RelatedComponent for any __typename other than Channel, Topic or Collection. It
     * keeps only the type name.
     */
    public static class AsComponent implements RelatedComponent {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public AsComponent(@NotNull String __typename) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        }

        /**
         * Declared in RelatedComponent, so code can read the type name without knowing which
         * implementation it holds.
         */
        @Override
        public @NotNull String __typename() {
            return this.__typename;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AsComponent{"
                        + "__typename=" + __typename
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Two fallbacks are equal when their type names match, since that is their only field.
            if (o instanceof AsComponent) {
                AsComponent that = (AsComponent) o;
                return (this.__typename.equals(that.__typename));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public AsComponent build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new AsComponent(__typename);
            }
        }

        /**
         * Reads just __typename, which is why unlisted types lose every other field.
         */
        public static final class Mapper implements ResponseFieldMapper<AsComponent> {
            @Override
            public AsComponent map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                return new AsComponent(__typename);
            }
        }
    }

    /**
     * Items of one section: __typename plus a required list of Edge1.
     */
    public static class Components {
        /**
         * edges is marked non-optional and declared as a list. The constructor and build() both
         * reject a missing list.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @NotNull List<Edge1> edges;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Components(@NotNull String __typename, @NotNull List<Edge1> edges) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.edges = Utils.checkNotNull(edges, "edges == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull List<Edge1> edges() {
            return this.edges;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    // Casts each raw item back to Edge1 and writes it as a nested object, in list
                    // order.
                    marshaller$$.writeList($responseFields[1], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object value : items) listItemWriter.writeObject(((Edge1) value).marshaller());
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Components{"
                        + "__typename=" + __typename + ", "
                        + "edges=" + edges
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Components) {
                Components that = (Components) o;
                // Order-sensitive list comparison, the same as for Sections.
                return (this.__typename.equals(that.__typename)) && (this.edges.equals(that.edges));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.edges.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).edges(edges);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @NotNull List<Edge1> edges;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder edges(@NotNull List<Edge1> edges) {
                this.edges = edges;
                return this;
            }

            /**
             * Same builder round trip as Sections.Builder.edges, applied to Edge1. Null items stay
             * null, each new builder must have __typename set, and a fresh list replaces the old
             * one.
             */
            public Builder edges(@NotNull Mutator<List<Edge1.Builder>> edgesBuilderMutator) {
                Utils.checkNotNull(edgesBuilderMutator, "mutator == null");
                List<Edge1.Builder> edgesBuilder = new ArrayList<>();
                if (this.edges != null) {
                    for (Edge1 item : this.edges) {
                        edgesBuilder.add(item != null ? item.toBuilder() : null);
                    }
                }
                edgesBuilderMutator.accept(edgesBuilder);
                List<Edge1> edges = new ArrayList<>();
                for (Edge1.Builder item : edgesBuilder) {
                    edges.add(item != null ? item.build() : null);
                }
                this.edges = edges;
                return this;
            }

            public Components build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(edges, "edges == null");
                return new Components(__typename, edges);
            }
        }

        /**
         * A single Edge1.Mapper is reused for every item of the list.
         */
        public static final class Mapper implements ResponseFieldMapper<Components> {
            final Edge1.Mapper edge1FieldMapper = new Edge1.Mapper();

            @Override
            public Components map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // One ListReader call per array element. Each element is mapped as an object by
                // the shared Edge1.Mapper, in response order.
                final List<Edge1> edges = reader.readList($responseFields[1], new ResponseReader.ListReader<Edge1>() {
                    @Override
                    public Edge1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Edge1>() {
                            @Override
                            public Edge1 read(ResponseReader reader) {
                                return edge1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Components(__typename, edges);
            }
        }
    }

    /**
     * Element of a Components edges list: __typename plus an optional Node1 item.
     */
    public static class Edge1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @Nullable Node1 node;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null __typename; node may be null.
         */
        public Edge1(@NotNull String __typename, @Nullable Node1 node) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.node = node;
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @Nullable Node1 node() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    marshaller$$.writeObject($responseFields[1], node != null ? node.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Edge1{"
                        + "__typename=" + __typename + ", "
                        + "node=" + node
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Edge1) {
                Edge1 that = (Edge1) o;
                return (this.__typename.equals(that.__typename)) && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (node == null) ? 0 : node.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).node(node);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @Nullable Node1 node;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder node(@Nullable Node1 node) {
                this.node = node;
                return this;
            }

            /**
             * Node1.build() checks both __typename and fragments. A mutator working on a fresh
             * Node1 builder must set both.
             */
            public Builder node(@NotNull Mutator<Node1.Builder> nodeBuilderMutator) {
                Utils.checkNotNull(nodeBuilderMutator, "mutator == null");
                Node1.Builder nodeBuilder;
                if (this.node != null) {
                    nodeBuilder = this.node.toBuilder();
                } else {
                    nodeBuilder = Node1.builder();
                }
                nodeBuilderMutator.accept(nodeBuilder);
                this.node = nodeBuilder.build();
                return this;
            }

            public Edge1 build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new Edge1(__typename, node);
            }
        }

        /**
         * Holds one Node1.Mapper, reused for every Edge1 this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Edge1> {
            final Node1.Mapper node1FieldMapper = new Node1.Mapper();

            @Override
            public Edge1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Node1 node = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Node1>() {
                    @Override
                    public Node1 read(ResponseReader reader) {
                        return node1FieldMapper.map(reader);
                    }
                });
                return new Edge1(__typename, node);
            }
        }
    }

    /**
     * An item whose content comes from the shared fragments. It keeps its own __typename and a
     * required Fragments holder with one slot per fragment.
     */
    public static class Node1 {
        /**
         * Entry 1 is a fragment field, not a data field. Its list names the five type names for
         * which fragment content is read, and it uses the __typename key to pick among them.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Channel", "Video", "Topic", "Live", "Collection"))
        };

        final @NotNull String __typename;

        private final @NotNull Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Rejects a null fragments, so every Node1 carries a Fragments holder, even one whose five
         * slots are all null.
         */
        public Node1(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets Fragments write into the same writer. The fragment fields
         * therefore appear flat beside __typename rather than under a nested key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter marshaller$$) {
                    marshaller$$.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(marshaller$$);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Node1{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node1) {
                Node1 that = (Node1) o;
                // Equality covers __typename and the Fragments holder, which in turn compares all
                // five slots.
                return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder().__typename(__typename).fragments(fragments);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull String __typename;

            private @NotNull Fragments fragments;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder fragments(@NotNull Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            /**
             * Fragments.build() performs no checks. A fresh builder left untouched by the mutator
             * yields a Fragments with all five slots null.
             */
            public Builder fragments(@NotNull Mutator<Fragments.Builder> fragmentsBuilderMutator) {
                Utils.checkNotNull(fragmentsBuilderMutator, "mutator == null");
                Fragments.Builder fragmentsBuilder;
                if (this.fragments != null) {
                    fragmentsBuilder = this.fragments.toBuilder();
                } else {
                    fragmentsBuilder = Fragments.builder();
                }
                fragmentsBuilderMutator.accept(fragmentsBuilder);
                this.fragments = fragmentsBuilder.build();
                return this;
            }

            public Node1 build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(fragments, "fragments == null");
                return new Node1(__typename, fragments);
            }
        }

        /**
         * Holds one Fragments.Mapper, reused for every item this mapper reads.
         */
        public static final class Mapper implements ResponseFieldMapper<Node1> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * After __typename is read, readConditional passes the matched type name to the
             * callback as conditionalType. Fragments.Mapper uses it to decide which fragment
             * mappers run on the same reader.
             */
            @Override
            public Node1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new Node1(__typename, fragments);
            }
        }

        /**
         * Holds the fragment views of one item. A slot is non-null only when its fragment's
         * POSSIBLE_TYPES included the item's type name at read time, or when a builder set it.
         */
        public static class Fragments {
            final @Nullable ChannelFields channelFields;

            final @Nullable VideoFields videoFields;

            final @Nullable LiveFields liveFields;

            final @Nullable CollectionFields collectionFields;

            final @Nullable TopicFields topicFields;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            /**
             * Every slot is optional and stored as given; no combination of nulls is rejected.
             */
            public Fragments(@Nullable ChannelFields channelFields, @Nullable VideoFields videoFields,
                    @Nullable LiveFields liveFields, @Nullable CollectionFields collectionFields,
                    @Nullable TopicFields topicFields) {
                this.channelFields = channelFields;
                this.videoFields = videoFields;
                this.liveFields = liveFields;
                this.collectionFields = collectionFields;
                this.topicFields = topicFields;
            }

            public @Nullable ChannelFields channelFields() {
                return this.channelFields;
            }

            public @Nullable VideoFields videoFields() {
                return this.videoFields;
            }

            public @Nullable LiveFields liveFields() {
                return this.liveFields;
            }

            public @Nullable CollectionFields collectionFields() {
                return this.collectionFields;
            }

            public @Nullable TopicFields topicFields() {
                return this.topicFields;
            }

            /**
             * Writes every non-null fragment into the shared writer in the fixed order channel,
             * video, live, collection, topic. Null slots write nothing.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (channelFields != null) {
                            channelFields.marshaller().marshal(writer);
                        }
                        if (videoFields != null) {
                            videoFields.marshaller().marshal(writer);
                        }
                        if (liveFields != null) {
                            liveFields.marshaller().marshal(writer);
                        }
                        if (collectionFields != null) {
                            collectionFields.marshaller().marshal(writer);
                        }
                        if (topicFields != null) {
                            topicFields.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "channelFields=" + channelFields + ", "
                            + "videoFields=" + videoFields + ", "
                            + "liveFields=" + liveFields + ", "
                            + "collectionFields=" + collectionFields + ", "
                            + "topicFields=" + topicFields
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Null-aware comparison of all five slots. Two holders with the same single
                    // filled slot and equal content are equal.
                    return ((this.channelFields == null) ? (that.channelFields == null) : this.channelFields.equals(that.channelFields)) && ((this.videoFields == null) ? (that.videoFields == null) : this.videoFields.equals(that.videoFields)) && ((this.liveFields == null) ? (that.liveFields == null) : this.liveFields.equals(that.liveFields)) && ((this.collectionFields == null) ? (that.collectionFields == null) : this.collectionFields.equals(that.collectionFields)) && ((this.topicFields == null) ? (that.topicFields == null) : this.topicFields.equals(that.topicFields));
                }
                return false;
            }

            /**
             * All five slots take part, with null contributing 0. With only videoFields set to
             * hash v, h = (1000003 * 1000003 ^ v) * 1000003^3, with wraparound.
             */
            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (channelFields == null) ? 0 : channelFields.hashCode();
                    h *= 1000003;
                    h ^= (videoFields == null) ? 0 : videoFields.hashCode();
                    h *= 1000003;
                    h ^= (liveFields == null) ? 0 : liveFields.hashCode();
                    h *= 1000003;
                    h ^= (collectionFields == null) ? 0 : collectionFields.hashCode();
                    h *= 1000003;
                    h ^= (topicFields == null) ? 0 : topicFields.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Copies all five slot references into a new Builder, so one fragment can be replaced
             * while the others are kept.
             */
            public Builder toBuilder() {
                return new Builder().channelFields(channelFields).videoFields(videoFields).liveFields(liveFields).collectionFields(collectionFields).topicFields(topicFields);
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private @Nullable ChannelFields channelFields;

                private @Nullable VideoFields videoFields;

                private @Nullable LiveFields liveFields;

                private @Nullable CollectionFields collectionFields;

                private @Nullable TopicFields topicFields;

                Builder() {
                }

                public Builder channelFields(@Nullable ChannelFields channelFields) {
                    this.channelFields = channelFields;
                    return this;
                }

                public Builder videoFields(@Nullable VideoFields videoFields) {
                    this.videoFields = videoFields;
                    return this;
                }

                public Builder liveFields(@Nullable LiveFields liveFields) {
                    this.liveFields = liveFields;
                    return this;
                }

                public Builder collectionFields(@Nullable CollectionFields collectionFields) {
                    this.collectionFields = collectionFields;
                    return this;
                }

                public Builder topicFields(@Nullable TopicFields topicFields) {
                    this.topicFields = topicFields;
                    return this;
                }

                public Fragments build() {
                    return new Fragments(channelFields, videoFields, liveFields, collectionFields, topicFields);
                }
            }

            /**
             * Implements FragmentResponseFieldMapper, so it receives the runtime type name along
             * with the reader, unlike the plain ResponseFieldMapper classes above. Each of the
             * five fragment mappers is created once with it.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                final ChannelFields.Mapper channelFieldsFieldMapper = new ChannelFields.Mapper();

                final VideoFields.Mapper videoFieldsFieldMapper = new VideoFields.Mapper();

                final LiveFields.Mapper liveFieldsFieldMapper = new LiveFields.Mapper();

                final CollectionFields.Mapper collectionFieldsFieldMapper = new CollectionFields.Mapper();

                final TopicFields.Mapper topicFieldsFieldMapper = new TopicFields.Mapper();

                /**
                 * Tests the type name against each fragment's POSSIBLE_TYPES and runs every mapper
                 * that matches, all on the same reader. Slots that do not match stay null. If no
                 * POSSIBLE_TYPES contains the name, a Fragments with five null slots is still
                 * returned.
                 */
                @Override
                public @NotNull Fragments map(ResponseReader reader, @NotNull String conditionalType) {
                    // The five checks run in the order channel, video, live, collection, topic.
                    // The order affects only the sequence of mapper calls, since each result goes
                    // to its own slot.
                    ChannelFields channelFields = null;
                    if (ChannelFields.POSSIBLE_TYPES.contains(conditionalType)) {
                        channelFields = channelFieldsFieldMapper.map(reader);
                    }

                    VideoFields videoFields = null;
                    if (VideoFields.POSSIBLE_TYPES.contains(conditionalType)) {
                        videoFields = videoFieldsFieldMapper.map(reader);
                    }

                    LiveFields liveFields = null;
                    if (LiveFields.POSSIBLE_TYPES.contains(conditionalType)) {
                        liveFields = liveFieldsFieldMapper.map(reader);
                    }

                    CollectionFields collectionFields = null;
                    if (CollectionFields.POSSIBLE_TYPES.contains(conditionalType)) {
                        collectionFields = collectionFieldsFieldMapper.map(reader);
                    }

                    TopicFields topicFields = null;
                    if (TopicFields.POSSIBLE_TYPES.contains(conditionalType)) {
                        topicFields = topicFieldsFieldMapper.map(reader);
                    }

                    // The slots go to the constructor in declaration order, which is the same
                    // order that equals, hashCode and marshaller() use.
                    return new Fragments(channelFields, videoFields, liveFields, collectionFields, topicFields);
                }
            }
        }
    }
}
