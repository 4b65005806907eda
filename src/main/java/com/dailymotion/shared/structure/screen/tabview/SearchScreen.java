package com.dailymotion.shared.structure.screen.tabview;

/**
 * A search screen displays the recent searches and search results for all available categories.
 */
public class SearchScreen extends TabScreen {

    public static final int STATE_RECENT_SEARCHES = 0;
    public static final int STATE_RESULT = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_LOADING = 3;

    public String query;
    /**
     * Holds one of the STATE_ constants; a new screen starts on recent searches, with
     * searchComplete false.
     */
    public int state = STATE_RECENT_SEARCHES;
    public boolean searchComplete;

    public SearchScreen() {
        // Possible null query
    }

    public SearchScreen(String query) {
        this.query = query;
    }
}
