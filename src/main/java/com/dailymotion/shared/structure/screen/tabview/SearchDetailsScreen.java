/*
 * Tab screen holding the query string used by the channel, collection, live and video search
 * subclasses.
 */
package com.dailymotion.shared.structure.screen.tabview;

public class SearchDetailsScreen extends TabScreen {

    public String query;

    public SearchDetailsScreen(String query) {
        this.query = query;
    }
}
