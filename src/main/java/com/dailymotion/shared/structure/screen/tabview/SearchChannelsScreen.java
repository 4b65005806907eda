/*
 * Search details screen for channels; it only forwards the query to its parent.
 */
package com.dailymotion.shared.structure.screen.tabview;

public class SearchChannelsScreen extends SearchDetailsScreen {

    public SearchChannelsScreen(String query) {
        super(query);
    }
}
