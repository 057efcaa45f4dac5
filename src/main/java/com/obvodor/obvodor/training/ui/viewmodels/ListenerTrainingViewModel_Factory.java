/*
 * Builds ListenerTrainingViewModel objects whose repository comes from a held provider, while the
 * SavedStateHandle and the active training-module reason are handed in by the caller at each
 * creation. ListenerTrainingViewModel_Factory_Impl forwards its create arguments to get.
 */
package com.obvodor.obvodor.training.ui.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.obvodor.healing.userstate.data.models.StateReason;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ListenerTrainingViewModel_Factory {
  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public ListenerTrainingViewModel_Factory(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  // Asks the provider for a repository on every call, so each view model is built with whatever
  // that binding yields at that moment.
  public ListenerTrainingViewModel get(SavedStateHandle savedStateHandle,
      StateReason.TrainingModuleActive trainingModuleActive) {
    return newInstance(userStateRepositoryProvider.get(), savedStateHandle, trainingModuleActive);
  }

  public static ListenerTrainingViewModel_Factory create(
      Provider<UserStateRepository> userStateRepositoryProvider) {
    return new ListenerTrainingViewModel_Factory(userStateRepositoryProvider);
  }

  // Skips the provider and takes all three constructor arguments directly.
  public static ListenerTrainingViewModel newInstance(UserStateRepository userStateRepository,
      SavedStateHandle savedStateHandle, StateReason.TrainingModuleActive trainingModuleActive) {
    return new ListenerTrainingViewModel(userStateRepository, savedStateHandle, trainingModuleActive);
  }
}
