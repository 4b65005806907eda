/*
 * Refreshable explore screen whose refresh id changes on every refresh() call.
 */
package com.dailymotion.shared.structure.screen.tabview

import java.util.UUID

class ExploreScreen : TabScreen(), Refreshable {
    /**
     * Null until refresh() is first called.
     */
    private var refreshId: String? = null
    override fun getRefreshId(): String? = refreshId

    override fun refresh() {
        refreshId = UUID.randomUUID().toString()
    }
}
