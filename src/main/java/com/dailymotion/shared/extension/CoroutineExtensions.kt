package com.dailymotion.shared.extension

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches the block on the main dispatcher in the global scope.
 */
fun launchMainAndroid(block: suspend (() -> Unit)): Job =
    GlobalScope.launch(Dispatchers.Main) {
        // Not bound to any lifecycle; cancel through the returned Job.
        block()
    }
