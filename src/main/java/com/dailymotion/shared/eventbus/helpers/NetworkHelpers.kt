/*
 * Declares an empty singleton object with no members.
 */
package com.dailymotion.shared.eventbus.helpers

object NetworkHelpers
