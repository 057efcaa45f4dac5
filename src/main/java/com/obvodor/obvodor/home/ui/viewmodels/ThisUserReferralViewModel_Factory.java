/*
 * Creates ThisUserReferralViewModel instances from a single UserReferralRepository provider. get()
 * asks the provider for a repository on each call and hands it to newInstance, which calls the
 * constructor. create() only wraps the provider in a new factory.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.obvodor.home.data.repos.UserReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThisUserReferralViewModel_Factory implements Factory<ThisUserReferralViewModel> {
  private final Provider<UserReferralRepository> userReferralRepositoryProvider;

  public ThisUserReferralViewModel_Factory(
      Provider<UserReferralRepository> userReferralRepositoryProvider) {
    this.userReferralRepositoryProvider = userReferralRepositoryProvider;
  }

  @Override
  public ThisUserReferralViewModel get() {
    // The repository is looked up on every get(), not in the factory constructor. One factory can
    // therefore build many view models, each getting whatever the provider returns at that moment.
    return newInstance(userReferralRepositoryProvider.get());
  }

  public static ThisUserReferralViewModel_Factory create(
      Provider<UserReferralRepository> userReferralRepositoryProvider) {
    return new ThisUserReferralViewModel_Factory(userReferralRepositoryProvider);
  }

  public static ThisUserReferralViewModel newInstance(
      UserReferralRepository userReferralRepository) {
    return new ThisUserReferralViewModel(userReferralRepository);
  }
}
