/*
 * Report screen whose only state is a mutable, nullable video id.
 */
package com.dailymotion.shared.structure.screen.main

class ReportScreen : MainScreen() {
    var videoId: String? = null
}
