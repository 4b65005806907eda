package com.dailymotion.shared.structure.screen.tabview;

/**
 * A mechanism to reload the content of a screen. The refresh id is regenerated on each call to
 * {@link #refresh()}.
 */
public interface Refreshable {

    /**
     * Hard refresh the content of the screen.
     */
    void refresh();

    /**
     * The unique id for the last or on-going refresh.
     */
    String getRefreshId();
}
