/*
 * The ids are fixed constants that DataBinderMapperImpl's InnerBrLookup maps back to the same
 * names, so the two lists must stay in step.
 */
package com.obvodor.healing;

/**
 * Binding variable ids of this module's data binding layouts, in the data binding compiler's form:
 * _all is 0 and the variables follow in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int callBaseActivityViewModel = 1;

  public static final int chatBaseActivityViewModel = 2;

  public static final int videoCallBaseActivityViewModel = 3;
}
