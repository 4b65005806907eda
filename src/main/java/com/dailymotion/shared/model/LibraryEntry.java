/*
 * Plain mutable holder of resource ids, a thumbnail URL, subtitle, position and count.
 */
package com.dailymotion.shared.model;

public class LibraryEntry {

    public int iconId;
    public int emptyMessageId;
    public String thumbnailUrl;
    public String subtitle = "";
    public int position;
    public int titleId;
    public long count = 0;

}
