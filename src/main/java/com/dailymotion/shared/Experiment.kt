/*
 * Holds one experiment's name, its current and possible variations, and an apiVariation that
 * defaults to the initial variation.
 */
package com.dailymotion.shared

data class Experiment(
    val name: String,
    var variation: String,
    val possibleVariations: List<String>,
    val apiVariation: String = variation
)
