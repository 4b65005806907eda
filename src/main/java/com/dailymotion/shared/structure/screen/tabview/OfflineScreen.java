/*
 * Tab screen for offline content; it adds no fields or behaviour.
 */
package com.dailymotion.shared.structure.screen.tabview;

public class OfflineScreen extends TabScreen {

    public OfflineScreen() {
    }
}
