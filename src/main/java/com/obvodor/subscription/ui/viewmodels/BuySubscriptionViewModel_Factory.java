/*
 * Creates BuySubscriptionViewModel instances for Dagger. get resolves a SubscriptionRepository
 * from the stored provider and passes it to newInstance, which calls the view model constructor.
 * The constructor and create only keep the provider, so nothing is resolved before get.
 */
package com.obvodor.subscription.ui.viewmodels;

import com.obvodor.subscription.data.repos.SubscriptionRepository;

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
public final class BuySubscriptionViewModel_Factory implements Factory<BuySubscriptionViewModel> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public BuySubscriptionViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public BuySubscriptionViewModel get() {
    // Each view model gets whatever the provider returns at that moment. Whether view models share
    // a repository depends on the provider's scoping.
    return newInstance(subscriptionRepositoryProvider.get());
  }

  public static BuySubscriptionViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new BuySubscriptionViewModel_Factory(subscriptionRepositoryProvider);
  }

  public static BuySubscriptionViewModel newInstance(
      SubscriptionRepository subscriptionRepository) {
    return new BuySubscriptionViewModel(subscriptionRepository);
  }
}
