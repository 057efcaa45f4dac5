/*
 * Builds FreeMessageLimitExceededViewModel instances, whose constructor takes no arguments, so the
 * factory holds no providers and a single shared factory serves every caller through create. Each
 * get() calls newInstance and returns a new view model.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreeMessageLimitExceededViewModel_Factory implements Factory<FreeMessageLimitExceededViewModel> {
  @Override
  public FreeMessageLimitExceededViewModel get() {
    return newInstance();
  }

  public static FreeMessageLimitExceededViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeMessageLimitExceededViewModel newInstance() {
    return new FreeMessageLimitExceededViewModel();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final FreeMessageLimitExceededViewModel_Factory INSTANCE = new FreeMessageLimitExceededViewModel_Factory();

    private InstanceHolder() {}
  }
}
