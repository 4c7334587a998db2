/*
 * Integer ids for bindable property names, matched by DataBinderMapperImpl's string lookup.
 */
package lv.gardalix.manslattelecom;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
