/*
 * Implements ListenerTrainingViewModel.Factory by forwarding create to a
 * ListenerTrainingViewModel_Factory, so a caller needs only the two runtime arguments to get a
 * view model.
 */
package com.obvodor.obvodor.training.ui.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.obvodor.healing.userstate.data.models.StateReason;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ListenerTrainingViewModel_Factory_Impl implements ListenerTrainingViewModel.Factory {
  // All creation work, including fetching the repository, happens in this delegate.
  private final ListenerTrainingViewModel_Factory delegateFactory;

  public ListenerTrainingViewModel_Factory_Impl(ListenerTrainingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListenerTrainingViewModel create(SavedStateHandle savedStateHandle,
      StateReason.TrainingModuleActive trainingModuleActive) {
    return delegateFactory.get(savedStateHandle, trainingModuleActive);
  }

  // Both static creators wrap one new instance in an InstanceFactory, whose get returns that same
  // instance every time; they differ only in whether the result is typed as a javax.inject or a
  // dagger.internal Provider.
  public static javax.inject.Provider<ListenerTrainingViewModel.Factory> create(
      ListenerTrainingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListenerTrainingViewModel_Factory_Impl(delegateFactory));
  }

  public static Provider<ListenerTrainingViewModel.Factory> createFactoryProvider(
      ListenerTrainingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListenerTrainingViewModel_Factory_Impl(delegateFactory));
  }
}
