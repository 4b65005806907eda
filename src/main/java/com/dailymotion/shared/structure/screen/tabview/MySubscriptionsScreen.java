/*
 * Tab screen for subscriptions; it adds no fields or behaviour.
 */
package com.dailymotion.shared.structure.screen.tabview;

public class MySubscriptionsScreen extends TabScreen {

    public MySubscriptionsScreen() {
    }
}
