/*
 * Wraps the Paper key-value store. Each method turns a key into the book name mPrefix plus key,
 * then reads, writes, deletes or destroys entries in it. read, write and delete catch failures and
 * report them to BugTracker instead of throwing. A failed read also destroys the whole book and
 * returns null. get() lazily creates a shared instance with an empty prefix, and set() can replace
 * it.
 */
package com.dailymotion.shared;

import android.content.Context;

import com.dailymotion.shared.model.utils.BugTracker;
import com.dailymotion.shared.model.utils.DoNotMinify;

import io.paperdb.Paper;

public class PaperDb {

    public static final String BOOK_SYNC = "sync";
    public static final String BOOK_GLOBAL = "global";

    public static final String SYNC_KEY_QUEUED = "queued";

    public static final String GLOBAL_KEY_FOLLOWED = "followed";
    public static final String GLOBAL_KEY_FOLLOWED_TOPICS = "followed_topics";
    public static final String GLOBAL_KEY_FOLLOWED_CHANNELS = "followed_channels";
    public static final String GLOBAL_KEY_WATCH_LATER_WATCH_NEXT = "watch_later_watch_next";
    public static final String GLOBAL_KEY_ZENDESK = "zendesk";
    public static final String GLOBAL_KEY_RECENT_SEARCHES = "recent_searches";
    public static final String GLOBAL_KEY_HISTORY = "history";
    public static final String GLOBAK_KEY_TRACKING_EVENTS = "tracking_events";
    public static final String GLOBAL_KEY_RECOMMENDATIONS_PROGRAM_IDS = "recommendations_program_ids";


    /**
     * Paper.init runs only for the first PaperDb constructed in the process, whatever context
     * later instances pass.
     */
    private static boolean sInitialized;

    private static PaperDb sPaperDb;

    /**
     * Prepended to every key. With the empty prefix used by get(), BOOK_GLOBAL maps to the book
     * named global.
     */
    private final String mPrefix;

    public PaperDb(Context context, String prefix) {
        if (!sInitialized) {
            sInitialized = true;
            Paper.init(context);
        }
        mPrefix = prefix;
    }

    public static PaperDb get() {
        if (sPaperDb == null) {
            sPaperDb = new PaperDb(ApplicationContext.get(), "");
        }
        return sPaperDb;
    }

    public <T> T read(String key, String name) {
        T value;
        String bookKey = mPrefix + key;
        try {
            value = Paper.book(bookKey).read(name);
        } catch (Exception e) {
            BugTracker.get().logException(e);
            try {
                // Destroying the book drops every entry in it, not only the one that failed, so
                // later reads of any name in that book return null.
                Paper.book(bookKey).destroy();
            } catch (Exception ignored) {
            }
            value = null;
        }
        return value;
    }

    public <T> void write(String key, String name, T value) {
        String bookKey = mPrefix + key;
        try {
            Paper.book(bookKey).write(name, value);
        } catch (Exception e) {
            BugTracker.get().logException(e);
        }
    }

    public void delete(String key, String name) {
        String bookKey = mPrefix + key;
        try {
            Paper.book(bookKey).delete(name);
        } catch (Exception e) {
            BugTracker.get().logException(e);
        }
    }

    /**
     * Unlike the other methods, exceptions from destroy are not caught and reach the caller.
     */
    @DoNotMinify
    public void destroy(String key) {
        String bookKey = mPrefix + key;
        Paper.book(bookKey).destroy();
    }

    public static void set(PaperDb paperDb) {
        sPaperDb = paperDb;
    }
}
