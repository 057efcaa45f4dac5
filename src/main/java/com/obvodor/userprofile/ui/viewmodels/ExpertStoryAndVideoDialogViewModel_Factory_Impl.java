/*
 * Adapts ExpertStoryAndVideoDialogViewModel_Factory to the view model's Factory interface. Code
 * holding that interface can call create(natureId) and receive a view model that has already had
 * its members injected.
 */
package com.obvodor.userprofile.ui.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpertStoryAndVideoDialogViewModel_Factory_Impl implements ExpertStoryAndVideoDialogViewModel.Factory {
  private final ExpertStoryAndVideoDialogViewModel_Factory delegateFactory;

  public ExpertStoryAndVideoDialogViewModel_Factory_Impl(
      ExpertStoryAndVideoDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ExpertStoryAndVideoDialogViewModel create(String natureId) {
    // Each call builds a new view model through the delegate; nothing is cached per natureId.
    return delegateFactory.get(natureId);
  }

  public static javax.inject.Provider<ExpertStoryAndVideoDialogViewModel.Factory> create(
      ExpertStoryAndVideoDialogViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one Impl on every get(), so all users of the provider share
    // one adapter.
    return InstanceFactory.create(new ExpertStoryAndVideoDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ExpertStoryAndVideoDialogViewModel.Factory> createFactoryProvider(
      ExpertStoryAndVideoDialogViewModel_Factory delegateFactory) {
    // Behaves the same as the create() overload above but is typed as dagger.internal.Provider.
    // Both wrap a single new Impl in an InstanceFactory.
    return InstanceFactory.create(new ExpertStoryAndVideoDialogViewModel_Factory_Impl(delegateFactory));
  }
}
