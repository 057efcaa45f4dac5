/*
 * Sets the app navigator and back-press repositories on an ExpertStoryAndVideoDialogViewModel
 * supplied by the caller. These are the same two injections that
 * ExpertStoryAndVideoDialogViewModel_Factory.get() performs after construction. The actual field
 * writes are done by NavigatorViewModel_MembersInjector's static methods; this class only resolves
 * the providers and forwards the values.
 */
package com.obvodor.userprofile.ui.viewmodels;

import com.obvodor.navigator.data.repository.AppNavigatorRepository;
import com.obvodor.navigator.data.repository.OnBackPressedRepository;
import com.obvodor.navigator.ui.viewmodels.NavigatorViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ExpertStoryAndVideoDialogViewModel_MembersInjector implements MembersInjector<ExpertStoryAndVideoDialogViewModel> {
  // Providers are kept rather than values, so every injectMembers call resolves fresh references
  // from the graph.
  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public ExpertStoryAndVideoDialogViewModel_MembersInjector(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  public static MembersInjector<ExpertStoryAndVideoDialogViewModel> create(
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    // Returns the MembersInjector interface type, so callers depend only on injectMembers().
    return new ExpertStoryAndVideoDialogViewModel_MembersInjector(appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  @Override
  public void injectMembers(ExpertStoryAndVideoDialogViewModel instance) {
    // Each injectMembers call asks both providers again. Repeated calls on one instance therefore
    // overwrite the fields with whatever the providers return at that time. The app navigator
    // repository is set before the back-press repository.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
  }
}
