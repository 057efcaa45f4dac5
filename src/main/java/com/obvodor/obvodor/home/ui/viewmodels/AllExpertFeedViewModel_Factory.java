/*
 * Builds AllExpertFeedViewModel from five injected dependencies plus a category string given by
 * the caller at creation time. It implements no Factory interface; its get takes the category as a
 * parameter, and AllExpertFeedViewModel_Factory_Impl wraps it to serve
 * AllExpertFeedViewModel.Factory. Each get call draws every provider once and returns a new view
 * model.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.payments.data.repos.UserWalletRepository;
import com.obvodor.payments.newuser.data.repos.FeaturesForNewUserRepository;
import com.obvodor.obvodor.feeds.repos.AllExpertFeedRepository;
import com.obvodor.obvodor.home.data.repos.UserStreaksRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class AllExpertFeedViewModel_Factory {
  /**
   * The five providers are held unread until get; a provider that fails will do so then, not when
   * the factory is built.
   */
  private final Provider<AllExpertFeedRepository> allExpertFeedRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  private final Provider<UserStreaksRepository> userStreaksRepositoryProvider;

  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  private final Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider;

  public AllExpertFeedViewModel_Factory(
      Provider<AllExpertFeedRepository> allExpertFeedRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<UserStreaksRepository> userStreaksRepositoryProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    this.allExpertFeedRepositoryProvider = allExpertFeedRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
    this.userStreaksRepositoryProvider = userStreaksRepositoryProvider;
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.featuresForNewUserRepositoryProvider = featuresForNewUserRepositoryProvider;
  }

  /**
   * Category is passed through untouched, so a null or empty value reaches the view model
   * constructor as is; providers are read left to right, feed repository first and new-user
   * features last.
   */
  public AllExpertFeedViewModel get(String category) {
    return newInstance(allExpertFeedRepositoryProvider.get(), userWalletRepositoryProvider.get(), userStreaksRepositoryProvider.get(), obvoDorHealingProvider.get(), featuresForNewUserRepositoryProvider.get(), category);
  }

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public static AllExpertFeedViewModel_Factory create(
      Provider<AllExpertFeedRepository> allExpertFeedRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider,
      Provider<UserStreaksRepository> userStreaksRepositoryProvider,
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<FeaturesForNewUserRepository> featuresForNewUserRepositoryProvider) {
    return new AllExpertFeedViewModel_Factory(allExpertFeedRepositoryProvider, userWalletRepositoryProvider, userStreaksRepositoryProvider, obvoDorHealingProvider, featuresForNewUserRepositoryProvider);
  }

  /**
   * Static path for building the view model without providers; argument order mirrors the
   * AllExpertFeedViewModel constructor, with category last.
   */
  public static AllExpertFeedViewModel newInstance(AllExpertFeedRepository allExpertFeedRepository,
      UserWalletRepository userWalletRepository, UserStreaksRepository userStreaksRepository,
      ObvoDorHealing obvoDorHealing, FeaturesForNewUserRepository featuresForNewUserRepository,
      String category) {
    return new AllExpertFeedViewModel(allExpertFeedRepository, userWalletRepository, userStreaksRepository, obvoDorHealing, featuresForNewUserRepository, category);
  }
}
