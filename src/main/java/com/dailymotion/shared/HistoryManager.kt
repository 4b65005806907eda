/*
 * Keeps the user's watched-video history in one of two modes, chosen on each call by whether
 * MeManager returns a signed-in user. Signed out, entries are stored in PaperDb under
 * "global"/"history", newest first. Signed in, pages and removals go through Apollo GraphQL calls,
 * and only a count is held locally. The count mNumWatchedVideos is seeded in init, resynced from
 * MeManager's observable and adjusted by add, remove and clear, which also run the registered
 * listeners.
 */
package com.dailymotion.shared

import com.annimon.stream.Stream
import com.dailymotion.apollo.RemoveAllFromWatchedVideosMutation
import com.dailymotion.apollo.RemoveFromWatchedVideosMutation
import com.dailymotion.apollo.VideosQuery
import com.dailymotion.apollo.WatchedVideosQuery
import com.dailymotion.apollo.fragment.VideoFields
import com.dailymotion.apollo.type.RemoveWatchedVideoInput
import com.dailymotion.shared.apollo.Apollo
import com.dailymotion.shared.me.MeManager
import com.dailymotion.shared.me.model.MeInfo
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class HistoryManager private constructor() {
    private val mListenerList: WeakReferenceList<Runnable> = WeakReferenceList()
    /**
     * Signed in, this mirrors the server's total. Signed out, numWatchedVideos reports the stored
     * list size instead of this field.
     */
    private var mNumWatchedVideos: Long = 0

    /**
     * ended is true when no further page can be requested.
     */
    data class Result(var list: List<VideoFields>, var ended: Boolean = false)

    fun getAll(): MutableList<Entry> {
        /**
         * read returns null until a list has been written, so an empty ArrayList stands in.
         */
        val list: MutableList<Entry>? = PaperDb.get().read("global", "history")
        return list ?: ArrayList<Entry>()
    }

    val numWatchedVideos: Long
        get() {
            return if (MeManager.Companion.get().getMe() != null) mNumWatchedVideos else getAll().size.toLong()
        }

    fun addListener(listener: Runnable) {
        mListenerList.add(listener)
    }

    /**
     * Signed in, only the counter moves and no listener runs. Signed out, an xid already stored
     * gets the new millis rather than a duplicate, and the counter is incremented even when only
     * the timestamp changed.
     */
    fun add(entry: Entry) {
        if (MeManager.Companion.get().getMe() != null) {
            mNumWatchedVideos++
        } else {
            val list: MutableList<Entry> = getAll().toMutableList()
            var found: Boolean = false
            list.forEach({ e ->
                if (e.xid == entry.xid) {
                    e.millis = entry.millis
                    found = true
                }
            })

            if (!found) {
                list.add(0, entry)
            }

            // Sorts by millis descending; for example, 9 sorts before 5. The sign of the Long
            // difference is returned rather than casting it to Int, so large gaps cannot overflow.
            list.sortWith(Comparator<Entry>({ o1, o2 ->
                val res: Long = o2.millis - o1.millis
                (if (res == 0.toLong()) 0 else if (res < 0) -1 else 1)
            }))
            PaperDb.get().write("global", "history", list)
            mNumWatchedVideos++
            mListenerList.map { obj -> obj.run() }
        }
    }

    fun getPage(page: Int): Single<HistoryManager.Result> {
        if (MeManager.Companion.get().getMe() == null) {
            val entries: MutableList<Entry> = HistoryManager.Companion.get().getAll()
            // the local history has ended when the requested page reaches past its last entry
            var ended: Boolean = false
            // Pages are 1-based. With LIMIT 20 and 45 entries, page 3 gives start 40 and end 60,
            // which is clamped to 45 and sets ended. With exactly 40 entries, page 2 is not marked
            // ended, and page 3 returns an empty list marked ended.
            var start: Int = (page - 1) * LIMIT
            var end: Int = start + LIMIT
            if (end > entries.size) {
                end = entries.size
                ended = true
            }

            val xids: MutableList<String?> = Stream.of<Entry>(entries.subList(start, end)).map<String?>({ e -> e.xid }).toList()
            // The local xids are resolved to full video fields by the server, and the result
            // follows the order of the returned edges.
            return Apollo.Companion.get().call(VideosQuery("x720", "x240", "x240", "1920x", "x375", xids))
                    .map<HistoryManager.Result>({ data ->
                        data.videos()!!.edges().map { video -> video.node()!!.fragments().videoFields()
                        } .toList<VideoFields>().let { fields -> Result(fields, ended) }
                    })
        } else {
            // Signed in, the server does the paging, and ended is the negation of hasNextPage.
            return Apollo.Companion.get().call(WatchedVideosQuery("x720", "x240", "x240", "1920x", "x375", page))
                    .map<HistoryManager.Result>({ data ->
                        data.me()!!.watchedVideos()!!.pageInfo().hasNextPage().not().let { end ->
                            data.me()!!.watchedVideos()!!.edges().map { video -> video.node()!!.fragments().videoFields()
                            } .toList<VideoFields>().let { fields -> Result(fields, end) }
                        }
                    })
        }
    }

    /**
     * Removes only the first entry with this xid and writes back only when one was found.
     */
    private fun removeLocal(xid: String) {
        val list: MutableList<Entry> = getAll().toMutableList()
        val index: Int = list.indexOfFirst({ it.xid == xid })
        if (index != -1) {
            list.removeAt(index)
            PaperDb.get().write("global", "history", list)
        }
    }

    fun remove(xid: String): Completable {
        var apolloCompletable: Completable
        if (MeManager.Companion.get().getMe() != null) {
            val input: RemoveWatchedVideoInput = RemoveWatchedVideoInput.builder()
                    .videoXid(xid)
                    .build()
            val mutation: RemoveFromWatchedVideosMutation = RemoveFromWatchedVideosMutation.builder()
                    .input(input)
                    .build()
            apolloCompletable = Apollo.Companion.get().call(mutation).toCompletable()
        } else {
            apolloCompletable = Completable.complete()
        }
        // The local removal runs first, even when signed in, then the mutation. If the mutation
        // fails, the chain stops before the count drops and before listeners run.
        return Completable.fromAction({ removeLocal(xid) })
                .subscribeOn(AndroidSchedulers.mainThread())
                .andThen(apolloCompletable)
                .andThen(Completable.fromAction({
                    mNumWatchedVideos--
                    mListenerList.map { obj -> obj.run() }
                }))
    }

    fun clear(): Completable {
        var apolloCompletable: Completable
        if (MeManager.Companion.get().getMe() != null) {
            apolloCompletable = Apollo.Companion.get().call(RemoveAllFromWatchedVideosMutation()).toCompletable()
            // This zeroes the count at call time, before the returned Completable is subscribed;
            // it is zeroed again once the chain completes.
            mNumWatchedVideos = 0
        } else {
            apolloCompletable = Completable.complete()
        }
        // The local list is emptied in both modes.
        return Completable.fromAction({ PaperDb.get().write("global", "history", ArrayList<Entry>()) })
                .subscribeOn(AndroidSchedulers.mainThread())
                .andThen(apolloCompletable)
                .andThen(Completable.fromAction({
                    mNumWatchedVideos = 0
                    mListenerList.map { obj -> obj.run() }
                }))
                .subscribeOn(AndroidSchedulers.mainThread())
    }

    init {
        val me: MeInfo? = MeManager.Companion.get().getMe()
        if (me != null) {
            mNumWatchedVideos = me.totalWatchedVideos.toLong()
        } else {
            mNumWatchedVideos = getAll().size.toLong()
        }
        // If the emitted info is absent, the count resets to 0.
        MeManager.Companion.get().getObservable().subscribe({ info ->
            if (info.isPresent) {
                mNumWatchedVideos = info.get().totalWatchedVideos.toLong()
            } else {
                mNumWatchedVideos = 0
            }
        })
    }

    class Entry {
        var xid: String? = null
        /**
         * Timestamp used as the sort key for the local list.
         */
        var millis: Long = 0
    }

    companion object {
        private var sHistoryManager: HistoryManager? = null

        /**
         * Page size for local paging; only this class can change it.
         */
        var LIMIT: Int = 20
            private set

        /**
         * Creates the instance on the first call, which runs init and its MeManager subscription.
         */
        fun get(): HistoryManager {
            if (sHistoryManager == null) {
                sHistoryManager = HistoryManager()
            }
            return sHistoryManager as HistoryManager
        }
    }
}
