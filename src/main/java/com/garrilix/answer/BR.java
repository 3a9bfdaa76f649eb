package com.garrilix.answer;

/**
 * Variable ids passed to setVariable and notifyPropertyChanged.
 */
public class BR {
  public static final int _all = 0;

  public static final int click = 1;

  public static final int musicOn = 2;
}
