/*
 * Holds integer ids for binding variable names, which setVariable and property-change
 * notifications compare against.
 */
package com.garrilix.wtll;

public class BR {
  public static final int item = 9;

  public static final int _all = 0;

  public static final int controller = 3;

  public static final int click = 2;

  public static final int vm = 15;
}
