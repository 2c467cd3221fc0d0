package com.drake.brv;

/**
 * The app's variable ids as the BRV library sees them; the binding compiler gives every library
 * module of the app the same ids as com.galmelix.cmsmobile.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int checkMode = 1;

  public static final int isSelect = 2;

  public static final int keyWordStr = 3;

  public static final int m = 4;

  public static final int parent = 5;

  public static final int popup = 6;

  public static final int text = 7;

  public static final int textString = 8;

  public static final int viewModel = 9;

  public static final int vm = 10;
}
