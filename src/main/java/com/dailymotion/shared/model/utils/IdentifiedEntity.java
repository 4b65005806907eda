/*
 * Contract for objects that expose a string id through getId.
 */
package com.dailymotion.shared.model.utils;

public interface IdentifiedEntity {
    String getId();
}
