/*
 * Builds an EmojisActivityViewModel on every get() call from the EmojisRepository its provider
 * returns at that moment. The public constructor and create() only store the provider.
 * newInstance() is the one place the view model's constructor is called, so it is also the route
 * for callers that already hold a repository.
 */
package com.obvodor.healing.emojis.ui;

import com.obvodor.healing.emojis.data.EmojisRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmojisActivityViewModel_Factory implements Factory<EmojisActivityViewModel> {
  private final Provider<EmojisRepository> emojisRepositoryProvider;

  public EmojisActivityViewModel_Factory(Provider<EmojisRepository> emojisRepositoryProvider) {
    this.emojisRepositoryProvider = emojisRepositoryProvider;
  }

  @Override
  public EmojisActivityViewModel get() {
    // No scope is set, so each call yields a new view model, while sharing of the repository
    // depends on its provider.
    return newInstance(emojisRepositoryProvider.get());
  }

  public static EmojisActivityViewModel_Factory create(
      Provider<EmojisRepository> emojisRepositoryProvider) {
    return new EmojisActivityViewModel_Factory(emojisRepositoryProvider);
  }

  public static EmojisActivityViewModel newInstance(EmojisRepository emojisRepository) {
    return new EmojisActivityViewModel(emojisRepository);
  }
}
