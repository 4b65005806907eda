/*
 * A shared, mutable static list that holds three empty instances once the class loads.
 */
package com.dailymotion.shared.model;

import java.util.ArrayList;
import java.util.List;

public class LoadingObject {

    public static final List<LoadingObject> LIST = new ArrayList<>();

    static {
        LIST.add(new LoadingObject());
        LIST.add(new LoadingObject());
        LIST.add(new LoadingObject());
    }

}
