/*
 * Builds an EmojiFragmentViewModel on each get() call, taking the EmojisRepository from its
 * provider at that moment. create() only wraps a provider without resolving it. newInstance() lets
 * code that already holds a repository construct the view model directly. No scope is set, so no
 * view model is cached here.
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
public final class EmojiFragmentViewModel_Factory implements Factory<EmojiFragmentViewModel> {
  private final Provider<EmojisRepository> emojisRepositoryProvider;

  public EmojiFragmentViewModel_Factory(Provider<EmojisRepository> emojisRepositoryProvider) {
    this.emojisRepositoryProvider = emojisRepositoryProvider;
  }

  @Override
  public EmojiFragmentViewModel get() {
    // Each call returns a distinct view model, and the repository it receives depends on how that
    // provider is scoped.
    return newInstance(emojisRepositoryProvider.get());
  }

  public static EmojiFragmentViewModel_Factory create(
      Provider<EmojisRepository> emojisRepositoryProvider) {
    return new EmojiFragmentViewModel_Factory(emojisRepositoryProvider);
  }

  public static EmojiFragmentViewModel newInstance(EmojisRepository emojisRepository) {
    return new EmojiFragmentViewModel(emojisRepository);
  }
}
