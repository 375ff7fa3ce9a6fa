/*
 * Integer ids for bindable variables; DataBinderMapperImpl maps each id back to its name.
 */
package com.weldefen.entonaltuner;

public class BR {
  public static final int _all = 0;

  public static final int listener = 1;

  public static final int viewModel = 2;
}
