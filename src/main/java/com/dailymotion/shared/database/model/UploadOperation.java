/*
 * Plain holder for a file path and its string parameters.
 */
package com.dailymotion.shared.database.model;

import java.util.Map;

public class UploadOperation {

    public String filePath;
    public Map<String, String> params;
}
