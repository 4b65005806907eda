/*
 * Mutable holder of a type, token, logger URL, string params and a nested timeline map.
 */
package com.dailymotion.shared.model.api;

import java.util.ArrayList;
import java.util.HashMap;

public class Advertising {

  public String type;

  public String acToken;

  public String loggerUrl;

  public HashMap<String, String> params;

  public HashMap<String, ArrayList<HashMap<String, Integer>>> timeline;

}
