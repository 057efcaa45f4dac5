/*
 * Numeric ids for data-binding variables, mirrored by DataBinderMapperImpl's name lookup.
 */
package com.obvodor.inbox;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
