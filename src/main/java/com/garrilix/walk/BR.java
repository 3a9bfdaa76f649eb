package com.garrilix.walk;

/**
 * Variable ids passed to setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 1;
}
