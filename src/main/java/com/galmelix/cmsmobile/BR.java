package com.galmelix.cmsmobile;

/**
 * Variable ids of the app's layouts, as the binding compiler numbers them: _all is 0, the others
 * follow in name order (DataBinderMapperImpl.InnerBrLookup lists the same names). The popups call
 * their one variable, popup, also presenter and popupView.
 */
public class BR {
  public static final int _all = 0;

  public static final int checkMode = 1;

  public static final int isSelect = 2;

  public static final int keyWordStr = 3;

  public static final int m = 4;

  public static final int parent = 5;

  public static final int popup = 6;

  public static final int popupView = popup;

  public static final int presenter = popup;

  public static final int text = 7;

  public static final int textString = 8;

  public static final int viewModel = 9;

  public static final int vm = 10;
}
