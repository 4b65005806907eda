/*
 * Stand-in for the video player SDK's VideoChangeEvent, which can't be had here: sent once the
 * player has loaded a video.
 */
package com.dailymotion.android.player.sdk.events;

public class VideoChangeEvent extends PlayerEvent {

    public VideoChangeEvent() {
        super("videochange");
    }
}
