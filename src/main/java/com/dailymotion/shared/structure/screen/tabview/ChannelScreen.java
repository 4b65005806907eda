/*
 * Tab screen for a channel whose getXid returns the id passed to its constructor.
 */
package com.dailymotion.shared.structure.screen.tabview;

/**
 * A screen describing a channel.
 */
public class ChannelScreen extends TabScreen {

    public String id;

    public ChannelScreen(String id) {
        this.id = id;
    }

    @Override
    public String getXid() {
        return id;
    }
}
