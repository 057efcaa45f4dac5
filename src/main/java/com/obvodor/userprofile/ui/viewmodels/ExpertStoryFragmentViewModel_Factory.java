/*
 * Creates ExpertStoryFragmentViewModel, which takes no dependencies. A single factory object is
 * shared through InstanceHolder, while get and newInstance construct a new view model on every
 * call.
 */
package com.obvodor.userprofile.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExpertStoryFragmentViewModel_Factory implements Factory<ExpertStoryFragmentViewModel> {
  @Override
  public ExpertStoryFragmentViewModel get() {
    return newInstance();
  }

  public static ExpertStoryFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExpertStoryFragmentViewModel newInstance() {
    return new ExpertStoryFragmentViewModel();
  }

  // Holding INSTANCE in a nested class defers its creation until create first touches it, and
  // class initialization guarantees it is built only once.
  public static final class InstanceHolder {
    private static final ExpertStoryFragmentViewModel_Factory INSTANCE = new ExpertStoryFragmentViewModel_Factory();

    private InstanceHolder() {}
  }
}
