/*
 * Search details screen for lives; it only forwards the query to its parent.
 */
package com.dailymotion.shared.structure.screen.tabview;

public class SearchLivesScreen extends SearchDetailsScreen {

    public SearchLivesScreen(String query) {
        super(query);
    }
}
