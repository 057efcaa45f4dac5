/*
 * Dagger factory for UserReferralRepository, an unscoped binding because its scope metadata is
 * empty. It keeps providers for a ConnectionRepository, a FirebaseReference and a
 * UserWalletRepository. get() resolves them in that order and forwards them to newInstance, which
 * calls the constructor, so every get() returns a newly built repository.
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.payments.data.repos.UserWalletRepository;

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
public final class UserReferralRepository_Factory implements Factory<UserReferralRepository> {
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  // Resolved only inside get(); holding the provider rather than the wallet repository puts off
  // creating it until a referral repository is requested.
  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  public UserReferralRepository_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
  }

  @Override
  public UserReferralRepository get() {
    // The order of the provider calls matches the constructor's parameter order; a failure in an
    // earlier provider skips the later ones.
    return newInstance(connectionRepositoryProvider.get(), firebaseReferenceProvider.get(), userWalletRepositoryProvider.get());
  }

  public static UserReferralRepository_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    return new UserReferralRepository_Factory(connectionRepositoryProvider, firebaseReferenceProvider, userWalletRepositoryProvider);
  }

  public static UserReferralRepository newInstance(ConnectionRepository connectionRepository,
      FirebaseReference firebaseReference, UserWalletRepository userWalletRepository) {
    return new UserReferralRepository(connectionRepository, firebaseReference, userWalletRepository);
  }
}
