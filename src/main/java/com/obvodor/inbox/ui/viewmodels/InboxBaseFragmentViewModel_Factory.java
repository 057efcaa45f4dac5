/*
 * Builds InboxBaseFragmentViewModel in two stages. First, newInstance runs the constructor with
 * only an AuthRepository. Then get() supplies the AppNavigatorRepository and
 * OnBackPressedRepository through the static inject methods of NavigatorViewModel_MembersInjector.
 * The two navigator dependencies are therefore set after construction rather than passed to the
 * constructor, so all three providers are needed to produce a complete instance.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.auth.data.repos.AuthRepository;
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
public final class InboxBaseFragmentViewModel_Factory implements Factory<InboxBaseFragmentViewModel> {
  // The three providers are stored unresolved. Only the AuthRepository reaches the constructor;
  // the other two are used after construction.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AppNavigatorRepository> appNavigatorRepositoryProvider;

  private final Provider<OnBackPressedRepository> onBackPressedRepositoryProvider;

  public InboxBaseFragmentViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.appNavigatorRepositoryProvider = appNavigatorRepositoryProvider;
    this.onBackPressedRepositoryProvider = onBackPressedRepositoryProvider;
  }

  @Override
  public InboxBaseFragmentViewModel get() {
    // The constructor runs before either navigator repository is set, so code running during
    // construction cannot rely on them.
    InboxBaseFragmentViewModel instance = newInstance(authRepositoryProvider.get());
    // The app navigator repository is set before the back-press repository. Each provider is asked
    // once per get() call.
    NavigatorViewModel_MembersInjector.injectAppNavigatorRepository(instance, appNavigatorRepositoryProvider.get());
    NavigatorViewModel_MembersInjector.injectOnBackPressedRepository(instance, onBackPressedRepositoryProvider.get());
    return instance;
  }

  public static InboxBaseFragmentViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AppNavigatorRepository> appNavigatorRepositoryProvider,
      Provider<OnBackPressedRepository> onBackPressedRepositoryProvider) {
    return new InboxBaseFragmentViewModel_Factory(authRepositoryProvider, appNavigatorRepositoryProvider, onBackPressedRepositoryProvider);
  }

  // Unlike get(), this returns an instance without the two navigator repositories. A caller using
  // it directly must set them, for example through InboxBaseFragmentViewModel_MembersInjector.
  public static InboxBaseFragmentViewModel newInstance(AuthRepository authRepository) {
    return new InboxBaseFragmentViewModel(authRepository);
  }
}
