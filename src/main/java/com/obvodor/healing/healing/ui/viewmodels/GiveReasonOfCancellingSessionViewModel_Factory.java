/*
 * Creates GiveReasonOfCancellingSessionViewModel, whose constructor takes no arguments, so the
 * factory holds no providers. get() goes through newInstance and builds a new view model on each
 * call, while create() returns one shared factory from InstanceHolder.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiveReasonOfCancellingSessionViewModel_Factory implements Factory<GiveReasonOfCancellingSessionViewModel> {
  @Override
  public GiveReasonOfCancellingSessionViewModel get() {
    return newInstance();
  }

  public static GiveReasonOfCancellingSessionViewModel_Factory create() {
    return InstanceHolder.instance();
  }

  public static GiveReasonOfCancellingSessionViewModel newInstance() {
    return new GiveReasonOfCancellingSessionViewModel();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialised. The factory is stateless, so one
     * copy serves all callers.
     */
    private static final GiveReasonOfCancellingSessionViewModel_Factory INSTANCE = new GiveReasonOfCancellingSessionViewModel_Factory();

    public static GiveReasonOfCancellingSessionViewModel_Factory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {
    }
  }
}
