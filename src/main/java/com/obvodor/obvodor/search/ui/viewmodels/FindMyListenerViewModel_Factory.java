/*
 * Supplies FindMyListenerViewModel through the Dagger Factory interface, mixing constructor
 * injection of a SavedStateHandle with field injection of two navigator repositories. get first
 * builds the object through newInstance. It then sets the AppNavigatorRepository and the
 * OnBackPressedRepository through NavigatorViewModel_MembersInjector. As a result, both
 * repositories are present only after the constructor has returned.
 */
package com.obvodor.obvodor.search.ui.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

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
    "KotlinInternalInJava"
})
public final class FindMyListenerViewModel_Factory implements Factory<FindMyListenerViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public FindMyListenerViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public FindMyListenerViewModel get() {
    // The constructor receives only the SavedStateHandle. Any constructor code that reads the
    // navigator repositories would run before the next two lines set them.
    FindMyListenerViewModel instance = newInstance(savedStateHandleProvider.get());
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    // Each call returns a new object, and nothing is cached here.
    return instance;
  }

  public static FindMyListenerViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new FindMyListenerViewModel_Factory(savedStateHandleProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Takes only the handle. A view model built directly through this method lacks both repositories
  // until FindMyListenerViewModel_MembersInjector, or the same injector calls, are applied to it.
  public static FindMyListenerViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FindMyListenerViewModel(savedStateHandle);
  }
}
