package com.dailymotion.shared.structure.screen.tabview;

import com.dailymotion.shared.structure.screen.Screen;

/**
 * The my uploaded videos screen.
 */
public class MyUploadsVideosScreen extends Screen {

    /**
     * Extends Screen directly, unlike most classes in this package, so it is not a TabScreen.
     */
    public MyUploadsVideosScreen() {
    }
}
