/*
 * Sort-order constants where each name differs from its string value; for example, MOST_VIEWED is
 * "visited".
 */
package com.dailymotion.shared.model.utils;

public class SortType {
    public static final String MOST_RECENT = "recent";
    public static final String MOST_VIEWED = "visited";
    public static final String ALPHABETICAL = "alphabetical";
    public static final String MOST_RELEVANT = "relevance";
    public static final String ACTIVITY = "activity";
}
