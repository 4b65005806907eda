/*
 * Holds the name and variation string constants for the explore hero size experiment.
 */
package com.dailymotion.shared

object Experiments {

    const val EXPLORE_HERO_SIZE = "explore_hero_size"
    const val EXPLORE_HERO_SIZE_VARIATION_DEFAULT = "default"
    const val EXPLORE_HERO_SIZE_VARIATION_SMALLER_HERO = "smaller_hero"

}
