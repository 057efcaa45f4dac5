/*
 * Builds PreviouslyContactedFeedViewModel instances from two inputs: a repository taken from an
 * injected Provider and an InboxFeedFilter supplied by the caller at creation time. The class does
 * not implement Dagger's Factory, because get needs that filter argument.
 * PreviouslyContactedFeedViewModel_Factory_Impl wraps it to expose it through the view model's own
 * Factory interface.
 */
package com.obvodor.inbox.ui.viewmodels;

import com.obvodor.inbox.data.models.InboxFeedFilter;
import com.obvodor.inbox.data.repository.PreviouslyContactedFeedRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviouslyContactedFeedViewModel_Factory {
  // Held unresolved, so no repository is created until get runs.
  private final Provider<PreviouslyContactedFeedRepository> previouslyContactedFeedRepositoryProvider;

  public PreviouslyContactedFeedViewModel_Factory(
      Provider<PreviouslyContactedFeedRepository> previouslyContactedFeedRepositoryProvider) {
    this.previouslyContactedFeedRepositoryProvider = previouslyContactedFeedRepositoryProvider;
  }

  public static PreviouslyContactedFeedViewModel_Factory create(
      Provider<PreviouslyContactedFeedRepository> previouslyContactedFeedRepositoryProvider) {
    return new PreviouslyContactedFeedViewModel_Factory(previouslyContactedFeedRepositoryProvider);
  }

  public static PreviouslyContactedFeedViewModel newInstance(
      PreviouslyContactedFeedRepository previouslyContactedFeedRepository, InboxFeedFilter inboxFeedFilter) {
    return new PreviouslyContactedFeedViewModel(previouslyContactedFeedRepository, inboxFeedFilter);
  }

  // Asks the provider for a repository on every call, so whether view models share one repository
  // depends on how that provider is scoped; the filter is passed through untouched.
  public PreviouslyContactedFeedViewModel get(InboxFeedFilter inboxFeedFilter) {
    return newInstance(previouslyContactedFeedRepositoryProvider.get(), inboxFeedFilter);
  }
}
