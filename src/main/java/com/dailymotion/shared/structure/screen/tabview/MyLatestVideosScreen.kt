/*
 * Tab screen that can carry a preferred tab, CHANNEL or TOPIC, with a factory for each.
 */
package com.dailymotion.shared.structure.screen.tabview

/**
 * Null means no tab preference.
 */
class MyLatestVideosScreen(val preferredSelectedTab: PreferredSelectedTab? = null) : TabScreen() {

    /**
     * index is each tab's position: CHANNEL 0, TOPIC 1.
     */
    enum class PreferredSelectedTab(val index: Int) { CHANNEL(0), TOPIC(1) }

    companion object {
        fun createWithTopicTabSelected(): MyLatestVideosScreen {
            return MyLatestVideosScreen(PreferredSelectedTab.TOPIC)
        }

        fun createWithChannelTabSelected(): MyLatestVideosScreen {
            return MyLatestVideosScreen(PreferredSelectedTab.CHANNEL)
        }
    }

}
