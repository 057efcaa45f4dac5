/*
 * Builds a ReferralDialogViewModel from a single UserReferralRepository provider. The constructor
 * and create() only store the provider. Each get() reads it once and passes the repository to
 * newInstance(), which calls the view model's constructor, so every get() returns a new view
 * model.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReferralDialogViewModel_Factory implements Factory<ReferralDialogViewModel> {
  private final Provider<UserReferralRepository> userReferralRepositoryProvider;

  public ReferralDialogViewModel_Factory(
      Provider<UserReferralRepository> userReferralRepositoryProvider) {
    this.userReferralRepositoryProvider = userReferralRepositoryProvider;
  }

  @Override
  public ReferralDialogViewModel get() {
    // The provider is consulted on every call. Whether repeated calls see the same repository
    // object depends on how that provider was bound, not on this factory.
    return newInstance(userReferralRepositoryProvider.get());
  }

  public static ReferralDialogViewModel_Factory create(
      Provider<UserReferralRepository> userReferralRepositoryProvider) {
    return new ReferralDialogViewModel_Factory(userReferralRepositoryProvider);
  }

  public static ReferralDialogViewModel newInstance(
      UserReferralRepository userReferralRepository) {
    return new ReferralDialogViewModel(userReferralRepository);
  }
}
