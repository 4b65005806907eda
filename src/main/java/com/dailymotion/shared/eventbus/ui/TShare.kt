/*
 * Share details for a tracked share event; xid and type may be null.
 */
package com.dailymotion.shared.eventbus.ui

import com.dailymotion.shared.model.utils.DoNotMinify

@DoNotMinify
class TShare(val xid: String?, val type: String?, val target: String)
