/*
 * Mutable holder of error code, title, message and raw message strings.
 */
package com.dailymotion.shared.model.api;

public class AccessError {
    public String code;
    public String title;
    public String message;
    public String rawMessage;
}
