/*
 * Keeps a persisted local list of followed channels or topics in step with a GraphQL server, and
 * notifies listeners after each change. Two lazily created singletons plug concrete queries and
 * mutations into the generic logic through function fields that fetch all items, follow, unfollow
 * and read an item id. follow and unfollow call the server only while signed in, a flag fed by
 * MeManager's observable. In both cases they then update the in-memory list, write it to PaperDb
 * under the manager's key and run the listeners. update merges the server list into the local one
 * and sends follows again for local items the server lacks.
 */
package com.dailymotion.shared;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.dailymotion.apollo.FollowChannelMutation;
import com.dailymotion.apollo.FollowTopicMutation;
import com.dailymotion.apollo.GetFollowedChannelsQuery;
import com.dailymotion.apollo.GetFollowedTopicsQuery;
import com.dailymotion.apollo.UnfollowChannelMutation;
import com.dailymotion.apollo.UnfollowTopicMutation;
import com.dailymotion.apollo.fragment.ChannelFields;
import com.dailymotion.apollo.fragment.TopicFields;
import com.dailymotion.apollo.type.FollowChannelInput;
import com.dailymotion.apollo.type.FollowTopicInput;
import com.dailymotion.apollo.type.UnfollowChannelInput;
import com.dailymotion.apollo.type.UnfollowTopicInput;
import com.dailymotion.shared.apollo.Apollo;
import com.dailymotion.shared.me.MeManager;
import com.dailymotion.shared.me.model.MeInfo;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import timber.log.Timber;

public class FollowedManager<T> {

    public static final int TOPIC = 0;
    public static final int CHANNEL = 1;
    public static final int LIMIT_FOLLOW_COUNT = 8;

    /**
     * Passed as the first argument of both followed-list queries.
     */
    private static final int MAX_ITEMS = 100;

    /**
     * Has SOURCE retention, so it is discarded at compile time and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Created on the first call of getFollowedChannelsManager and reused afterwards; the same
     * applies to the topics field below.
     */
    private static FollowedManager<ChannelFields> sFollowedChannelsManager;

    private static FollowedManager<TopicFields> sFollowedTopicsManager;

    /**
     * Entry name inside PaperDb.BOOK_GLOBAL under which mItemList is stored and read back.
     */
    private final String mPaperKey;
    private final Callable<Single<List<T>>> mGetAllFunction;
    private final Function<String, Completable> mFollowFunction;
    private final Function<String, Completable> mUnfollowFunction;
    /**
     * Reads an item's server id. Every membership test and every unfollow match compares the
     * strings it returns.
     */
    private final Function<T, String> mGetIdFunction;

    /**
     * Runs after clear, follow, unfollow and each successful update; the follow list below runs
     * only after follow.
     */
    private WeakReferenceList<Runnable> mListenerList = new WeakReferenceList<>();
    private WeakReferenceList<Runnable> mFollowListenerList = new WeakReferenceList<>();
    /**
     * In-memory copy of the followed items. The constructor replaces it with the stored list, and
     * getList hands it out directly.
     */
    private List<T> mItemList = new ArrayList<>();
    /**
     * Holds the re-follow calls started by the last onSuccess, so the next onSuccess can dispose
     * them before starting a new batch.
     */
    private Disposable mDisposable;
    /**
     * While false, follow and unfollow skip the server and change only local state.
     */
    private boolean mIsSignedIn;

    private FollowedManager(String paperKey, Callable<Single<List<T>>> getAllFunction, Function<String, Completable> followFunction, Function<String, Completable> unfollowFunction, Function<T, String> getIdFunction) {
        mPaperKey = paperKey;
        mGetAllFunction = getAllFunction;
        mFollowFunction = followFunction;
        mUnfollowFunction = unfollowFunction;
        mGetIdFunction = getIdFunction;
        MeManager.Companion.get().getObservable().subscribe(this::onMeChanged);
        mItemList = PaperDb.get().read(PaperDb.BOOK_GLOBAL, mPaperKey);
        // PaperDb.read returns null for a missing entry, and also after a read failure that
        // destroyed the book; both cases start from an empty list.
        if (mItemList == null) {
            mItemList = new ArrayList<>();
        }
    }

    public void onMeChanged(Optional<MeInfo> value) {
        mIsSignedIn = value.isPresent();
    }

    /**
     * Local only: empties the list, deletes the stored entry and notifies listeners without
     * calling the server.
     */
    public void clear() {
        mItemList.clear();
        PaperDb.get().delete(PaperDb.BOOK_GLOBAL, mPaperKey);
        mListenerList.map(Runnable::run);
    }

    /**
     * The merge in onSuccess runs only once a caller subscribes and the fetch succeeds. If
     * building the request throws, the exception is printed and returned as a failed Single.
     */
    public Single<List<T>> update() {
        try {
            return mGetAllFunction.call().doOnSuccess(this::onSuccess);
        } catch (Exception e) {
            e.printStackTrace();
            return Single.error(e);
        }
    }

    /**
     * Linear search by id. An item whose id extraction throws is skipped rather than failing the
     * search. id must be non-null because equals is called on it.
     */
    public boolean contains(List<T> list, String id) {
        for (T t : list) {
            try {
                String xid = mGetIdFunction.apply(t);
                if (id.equals(xid)) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Signed out, the Completable finishes at once and only the local list changes. If reading the
     * id or building the mutation throws, it completes without touching the list or the listeners.
     */
    public Completable follow(T item) {
        Completable wrap;
        if (mIsSignedIn) {
            try {
                String id = mGetIdFunction.apply(item);
                wrap = mFollowFunction.apply(id);
            } catch (Exception e) {
                e.printStackTrace();
                return Completable.complete();
            }
        } else {
            wrap = Completable.complete();
        }
        return wrap
                .doOnComplete(() -> {
                    // Appended even if an item with the same id is already present, so following
                    // twice stores two entries.
                    mItemList.add(item);
                    PaperDb.get().write(PaperDb.BOOK_GLOBAL, mPaperKey, mItemList);
                    mListenerList.map(Runnable::run);
                    mFollowListenerList.map(Runnable::run);
                });
    }

    /**
     * Unlike follow, a failure while building the mutation surfaces as an error Completable and
     * the local list is left untouched.
     */
    public Completable unfollow(String id) {
        Completable wrap;
        if (mIsSignedIn) {
            try {
                wrap = mUnfollowFunction.apply(id);
            } catch (Exception e) {
                e.printStackTrace();
                return Completable.error(e);
            }
        } else {
            wrap = Completable.complete();
        }
        return wrap
                .doOnComplete(() -> {
                    // Removes every entry whose id matches, so duplicates left by repeated follows
                    // all go. Iterator.remove avoids a ConcurrentModificationException during the
                    // loop.
                    Iterator<T> iterator = mItemList.iterator();
                    while (iterator.hasNext()) {
                        T t = iterator.next();
                        String xid = mGetIdFunction.apply(t);
                        if (id.equals(xid)) {
                            iterator.remove();
                        }
                    }
                    PaperDb.get().write(PaperDb.BOOK_GLOBAL, mPaperKey, mItemList);
                    mListenerList.map(Runnable::run);
                });
    }

    private void onSuccess(List<T> network) {
        // Ids held locally but absent from the server list; these entries remain in mItemList.
        // Example: local [a, b] and server [b, c] give list [a, b, c] and missingOnServer [a].
        List<String> missingOnServer = new ArrayList<>();
        for (T t : mItemList) {
            try {
                String xid = mGetIdFunction.apply(t);
                boolean contains = contains(network, xid);
                if (!contains) {
                    missingOnServer.add(xid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Server items whose id is not already local are appended after the local ones, so local
        // order comes first and ids already present are not added twice.
        for (T t : network) {
            try {
                String xid = mGetIdFunction.apply(t);
                boolean contains = contains(mItemList, xid);
                if (!contains) {
                    mItemList.add(t);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        PaperDb.get().write(PaperDb.BOOK_GLOBAL, mPaperKey, mItemList);
        // Disposing the previous batch cancels any re-follow still in flight before new ones
        // start.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        CompositeDisposable disposable = new CompositeDisposable();
        // Each local-only id is sent again as a follow, whatever the sign-in state; failures are
        // only logged through Timber.
        for (String id : missingOnServer) {
            try {
                disposable.add(mFollowFunction.apply(id).subscribe(() -> {}, Timber::e));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mDisposable = disposable;
        mListenerList.map(Runnable::run);
    }

    public static FollowedManager<ChannelFields> getFollowedChannelsManager() {
        if (sFollowedChannelsManager == null) {
            // Flattens each edge of me().followingChannels() into its ChannelFields fragment,
            // keeping server order.
            Callable<Single<List<ChannelFields>>> getAllFunction = () -> Apollo.Companion.get()
                    .call(new GetFollowedChannelsQuery(MAX_ITEMS, "x240", "1920x", "x375"))
                    .map(data -> Stream.of(data.me().followingChannels().edges()).map(edge -> edge.node().fragments().channelFields()).toList());
            Function<String, Completable> follow = xid -> Apollo.Companion.get()
                    .call(new FollowChannelMutation(FollowChannelInput.builder().channelXid(xid).build()))
                    .toCompletable();
            Function<String, Completable> unfollow = xid -> Apollo.Companion.get()
                    .call(new UnfollowChannelMutation(UnfollowChannelInput.builder().channelXid(xid).build()))
                    .toCompletable();
            Function<ChannelFields, String> getId = ChannelFields::xid;
            sFollowedChannelsManager = new FollowedManager<>(PaperDb.GLOBAL_KEY_FOLLOWED_CHANNELS, getAllFunction, follow, unfollow, getId);
        }
        return sFollowedChannelsManager;
    }

    public static FollowedManager<TopicFields> getFollowedTopicsManager() {
        if (sFollowedTopicsManager == null) {
            // A null me() or followingTopics() yields an empty list. onSuccess then finds every
            // local topic missing on the server and sends a follow for each.
            Callable<Single<List<TopicFields>>> getAllFunction = () -> Apollo.Companion.get().call(new GetFollowedTopicsQuery(MAX_ITEMS, "x532")).map(data -> {
                if (data.me() != null && data.me().followingTopics() != null) {
                    return Stream.of(data.me().followingTopics().edges()).map(edge -> edge.node().fragments().topicFields()).toList();
                } else {
                    return new ArrayList<>();
                }
            });
            Function<String, Completable> follow = xid -> Apollo.Companion.get()
                    .call(new FollowTopicMutation(FollowTopicInput.builder().topicXid(xid).build()))
                    .toCompletable();
            Function<String, Completable> unfollow = xid -> Apollo.Companion.get()
                    .call(new UnfollowTopicMutation(UnfollowTopicInput.builder().topicXid(xid).build()))
                    .toCompletable();
            Function<TopicFields, String> getId = TopicFields::xid;
            sFollowedTopicsManager = new FollowedManager<>(PaperDb.GLOBAL_KEY_FOLLOWED_TOPICS, getAllFunction, follow, unfollow, getId);
        }
        return sFollowedTopicsManager;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes become part of what the next write
     * stores.
     */
    public List<T> getList() {
        return mItemList;
    }

    public void addListener(Runnable listener) {
        mListenerList.add(listener);
    }

    public void addFollowListener(Runnable listener) {
        mFollowListenerList.add(listener);
    }

    public static class Entry {
        public int type;
        public String xid;
        public String name;
        public String coverUrl;
        public String logoUrl;

        public Entry(int type, String xid, String name, String coverUrl, String logoUrl) {
            this.type = type;
            this.xid = xid;
            this.name = name;
            this.coverUrl = coverUrl;
            this.logoUrl = logoUrl;
        }
    }

}
