/*
 * One page of results: an initially empty list plus paging counters and flags.
 */
package com.dailymotion.shared.model.api;

import java.util.ArrayList;

public class PagedList<T> {

  public ArrayList<T> list = new ArrayList<T>();
  public int page;
  public int limit;
  public int total;
  public boolean has_more;
  public boolean explicit;

}
