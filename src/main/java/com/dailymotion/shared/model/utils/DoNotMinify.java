/*
 * Member-less marker annotation that has no retention policy set, so it is not visible through
 * reflection at run time.
 */
package com.dailymotion.shared.model.utils;

public @interface DoNotMinify {
}
