/*
 * Builds InboxBaseActivityViewModel instances, whose constructor takes no arguments, so the
 * factory holds no providers and a single shared factory serves every caller through create. Each
 * get() returns a new view model.
 */
package com.obvodor.inbox.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxBaseActivityViewModel_Factory implements Factory<InboxBaseActivityViewModel> {
  @Override
  public InboxBaseActivityViewModel get() {
    return newInstance();
  }

  public static InboxBaseActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InboxBaseActivityViewModel newInstance() {
    return new InboxBaseActivityViewModel();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final InboxBaseActivityViewModel_Factory INSTANCE = new InboxBaseActivityViewModel_Factory();

    private InstanceHolder() {}
  }
}
