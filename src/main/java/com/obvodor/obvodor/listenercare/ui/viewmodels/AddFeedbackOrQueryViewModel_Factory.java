/*
 * Builds AddFeedbackOrQueryViewModel by taking a ListenerCareRepository from its provider and
 * passing it to the view model's constructor. get resolves the repository again on each call and
 * delegates to newInstance. Callers that already hold a repository can call newInstance directly.
 */
package com.obvodor.obvodor.listenercare.ui.viewmodels;

import com.obvodor.obvodor.listenercare.data.repos.ListenerCareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddFeedbackOrQueryViewModel_Factory implements Factory<AddFeedbackOrQueryViewModel> {
  private final Provider<ListenerCareRepository> listenerCareRepositoryProvider;

  public AddFeedbackOrQueryViewModel_Factory(
      Provider<ListenerCareRepository> listenerCareRepositoryProvider) {
    this.listenerCareRepositoryProvider = listenerCareRepositoryProvider;
  }

  @Override
  public AddFeedbackOrQueryViewModel get() {
    // Nothing is cached here, so each get returns a distinct view model.
    return newInstance(listenerCareRepositoryProvider.get());
  }

  public static AddFeedbackOrQueryViewModel_Factory create(
      Provider<ListenerCareRepository> listenerCareRepositoryProvider) {
    return new AddFeedbackOrQueryViewModel_Factory(listenerCareRepositoryProvider);
  }

  public static AddFeedbackOrQueryViewModel newInstance(
      ListenerCareRepository listenerCareRepository) {
    return new AddFeedbackOrQueryViewModel(listenerCareRepository);
  }
}
