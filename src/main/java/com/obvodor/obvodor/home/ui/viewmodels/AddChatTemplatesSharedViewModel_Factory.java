/*
 * Dagger factory that builds AddChatTemplatesSharedViewModel from an Application and a
 * ChatTemplatesRepository, each drawn from its own provider. Every get call produces a new view
 * model; create wraps the providers, and newInstance builds one from values already in hand.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import android.app.Application;

import com.obvodor.obvodor.home.data.repos.ChatTemplatesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AddChatTemplatesSharedViewModel_Factory implements Factory<AddChatTemplatesSharedViewModel> {
  /**
   * Read only inside get, so no Application is fetched until a view model is requested.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<ChatTemplatesRepository> chatTemplatesRepositoryProvider;

  public AddChatTemplatesSharedViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ChatTemplatesRepository> chatTemplatesRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.chatTemplatesRepositoryProvider = chatTemplatesRepositoryProvider;
  }

  @Override
  public AddChatTemplatesSharedViewModel get() {
    // Argument order must match the view model constructor: application first, repository second;
    // a failing provider stops creation before the constructor runs.
    return newInstance(applicationProvider.get(), chatTemplatesRepositoryProvider.get());
  }

  public static AddChatTemplatesSharedViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<ChatTemplatesRepository> chatTemplatesRepositoryProvider) {
    return new AddChatTemplatesSharedViewModel_Factory(applicationProvider, chatTemplatesRepositoryProvider);
  }

  public static AddChatTemplatesSharedViewModel newInstance(Application application,
      ChatTemplatesRepository chatTemplatesRepository) {
    return new AddChatTemplatesSharedViewModel(application, chatTemplatesRepository);
  }
}
