/*
 * Tab screen for a collection that holds its id and an autoPlay flag, both set by the constructor;
 * getXid returns the id.
 */
package com.dailymotion.shared.structure.screen.tabview;

/**
 * A screen describing a collection.
 */
public class CollectionScreen extends TabScreen {

    public String id;

    public boolean autoPlay;

    @Override
    public String getXid() {
        return id;
    }

    public CollectionScreen(String id, boolean autoPlay) {
        this.id = id;
        this.autoPlay = autoPlay;
    }
}
