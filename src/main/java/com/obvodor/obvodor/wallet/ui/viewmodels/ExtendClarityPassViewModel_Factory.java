/*
 * Creates ExtendClarityPassViewModel instances for Dagger by passing a passes repository and a
 * SavedStateHandle to the constructor. get pulls one value from each stored provider in
 * constructor order and forwards them to newInstance, and create builds a factory from the two
 * providers.
 */
package com.obvodor.obvodor.wallet.ui.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.obvodor.payments.passes.data.repos.ClarityPassesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "cast"
})
public final class ExtendClarityPassViewModel_Factory implements Factory<ExtendClarityPassViewModel> {
  private final Provider<ClarityPassesRepository> clarityPassesRepositoryProvider;

  // In AndroidX a SavedStateHandle belongs to a single view model, so a provider is held and
  // queried on each get instead of one stored handle.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ExtendClarityPassViewModel_Factory(
      Provider<ClarityPassesRepository> clarityPassesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clarityPassesRepositoryProvider = clarityPassesRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ExtendClarityPassViewModel get() {
    // The argument order must match the constructor, with the repository first and the saved state
    // second.
    return newInstance(clarityPassesRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ExtendClarityPassViewModel_Factory create(
      Provider<ClarityPassesRepository> clarityPassesRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExtendClarityPassViewModel_Factory(clarityPassesRepositoryProvider, savedStateHandleProvider);
  }

  // The caller must supply a handle belonging to this view model, because this method passes both
  // values straight to the constructor.
  public static ExtendClarityPassViewModel newInstance(
      ClarityPassesRepository clarityPassesRepository, SavedStateHandle savedStateHandle) {
    return new ExtendClarityPassViewModel(clarityPassesRepository, savedStateHandle);
  }
}
