/*
 * Stand-in for the video player SDK's PlayerEvent, which can't be had here: an event the player
 * sends, by name.
 */
package com.dailymotion.android.player.sdk.events;

public class PlayerEvent {

    private final String name;

    public PlayerEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
