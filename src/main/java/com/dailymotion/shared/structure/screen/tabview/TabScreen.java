package com.dailymotion.shared.structure.screen.tabview;

import com.dailymotion.shared.structure.screen.Screen;

/**
 * A screen located in a specific tab.
 */
public abstract class TabScreen extends Screen {
    /**
     * Adds no state; subclasses are screens that sit in a tab.
     */
    public TabScreen() {
    }
}
