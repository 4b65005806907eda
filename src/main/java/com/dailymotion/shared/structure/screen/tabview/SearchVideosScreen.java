/*
 * Search details screen for videos; it only forwards the query to its parent.
 */
package com.dailymotion.shared.structure.screen.tabview;

public class SearchVideosScreen extends SearchDetailsScreen {

    public SearchVideosScreen(String query) {
        super(query);
    }
}
