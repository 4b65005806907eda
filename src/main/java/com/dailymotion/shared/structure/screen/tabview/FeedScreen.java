/*
 * Tab screen whose only state is a public isEmpty flag, false by default.
 */
package com.dailymotion.shared.structure.screen.tabview;

public class FeedScreen extends TabScreen {

    public boolean isEmpty;
}
