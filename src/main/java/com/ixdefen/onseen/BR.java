/*
 * Integer ids, from zero, for the names _all, announcement, item and job.
 */
package com.ixdefen.onseen;

public class BR {
  public static final int _all = 0;

  public static final int announcement = 1;

  public static final int item = 2;

  public static final int job = 3;
}
