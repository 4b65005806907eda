/*
 * Search details screen for collections; it only forwards the query to its parent.
 */
package com.dailymotion.shared.structure.screen.tabview;

public class SearchCollectionsScreen extends SearchDetailsScreen {

    public SearchCollectionsScreen(String query) {
        super(query);
    }
}
