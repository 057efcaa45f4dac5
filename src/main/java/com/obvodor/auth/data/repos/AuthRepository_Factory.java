/*
 * Assembles an AuthRepository from twelve dependencies: Firebase auth and data access, the locale
 * helper, several API objects, a crash reporter, local storage, the streak DAO, the ID-token
 * manager and an outside coroutine scope. The constructor only stores one provider per dependency.
 * get() resolves all twelve in a single pass and forwards them by position through newInstance to
 * the repository constructor. Whatever the locale-helper and token-manager providers do to produce
 * their values runs inside that same get() call.
 */
package com.obvodor.auth.data.repos;

import com.google.firebase.auth.FirebaseAuth;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.apis.InitializeAppApi;
import com.obvodor.auth.data.apis.SaveUserLanguageApi;
import com.obvodor.auth.data.apis.UpdateUserProfileApi;
import com.obvodor.auth.data.local.dao.UserWiseStreakDao;
import com.obvodor.auth.data.managers.AuthenticationIdTokenManager;
import com.obvodor.firebase.data.FirebaseDataAccess;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthRepository_Factory implements Factory<AuthRepository> {
  /**
   * Each field holds the provider for the matching repository constructor parameter, and the field
   * order follows the parameter order that get() relies on.
   */
  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<FirebaseDataAccess> firebaseDataAccessProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  private final Provider<InitializeAppApi> initializeAppApiProvider;

  private final Provider<CoroutineScope> externalScopeProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<UpdateUserProfileApi> updateUserProfileApiProvider;

  private final Provider<UserWiseStreakDao> userWiseStreakDaoProvider;

  /**
   * This provider is resolved on every get() like the others, so the repository receives whatever
   * instance it returns at that moment. One manager is shared with other users only if this
   * provider caches it.
   */
  private final Provider<AuthenticationIdTokenManager> authenticationIdTokenManagerProvider;

  private final Provider<SaveUserLanguageApi> saveUserLanguageApiProvider;

  /**
   * The twelve providers arrive in the same order as AuthRepository's constructor parameters.
   * Nothing is checked here, so a null provider shows up only as a NullPointerException when get()
   * calls it.
   */
  public AuthRepository_Factory(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseDataAccess> firebaseDataAccessProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<InitializeAppApi> initializeAppApiProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UpdateUserProfileApi> updateUserProfileApiProvider,
      Provider<UserWiseStreakDao> userWiseStreakDaoProvider,
      Provider<AuthenticationIdTokenManager> authenticationIdTokenManagerProvider,
      Provider<SaveUserLanguageApi> saveUserLanguageApiProvider) {
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.firebaseDataAccessProvider = firebaseDataAccessProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
    this.initializeAppApiProvider = initializeAppApiProvider;
    this.externalScopeProvider = externalScopeProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.updateUserProfileApiProvider = updateUserProfileApiProvider;
    this.userWiseStreakDaoProvider = userWiseStreakDaoProvider;
    this.authenticationIdTokenManagerProvider = authenticationIdTokenManagerProvider;
    this.saveUserLanguageApiProvider = saveUserLanguageApiProvider;
  }

  @Override
  public AuthRepository get() {
    // Providers are called left to right in argument order, and each call produces a new
    // repository. If any provider throws, the exception propagates and the repository constructor
    // never runs.
    return newInstance(firebaseAuthProvider.get(), firebaseDataAccessProvider.get(), firebaseReferenceProvider.get(), localeHelperRepositoryProvider.get(), initializeAppApiProvider.get(), externalScopeProvider.get(), obvoDorCrashlyticsProvider.get(), obvoDorLocallyProvider.get(), updateUserProfileApiProvider.get(), userWiseStreakDaoProvider.get(), authenticationIdTokenManagerProvider.get(), saveUserLanguageApiProvider.get());
  }

  /**
   * This static entry point adds nothing beyond the constructor; it simply wraps the same twelve
   * providers.
   */
  public static AuthRepository_Factory create(Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<FirebaseDataAccess> firebaseDataAccessProvider,
      Provider<FirebaseReference> firebaseReferenceProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<InitializeAppApi> initializeAppApiProvider,
      Provider<CoroutineScope> externalScopeProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UpdateUserProfileApi> updateUserProfileApiProvider,
      Provider<UserWiseStreakDao> userWiseStreakDaoProvider,
      Provider<AuthenticationIdTokenManager> authenticationIdTokenManagerProvider,
      Provider<SaveUserLanguageApi> saveUserLanguageApiProvider) {
    return new AuthRepository_Factory(firebaseAuthProvider, firebaseDataAccessProvider, firebaseReferenceProvider, localeHelperRepositoryProvider, initializeAppApiProvider, externalScopeProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, updateUserProfileApiProvider, userWiseStreakDaoProvider, authenticationIdTokenManagerProvider, saveUserLanguageApiProvider);
  }

  /**
   * Builds the repository from values already resolved. Adding or reordering a repository
   * constructor parameter means changing this signature, get() and create together so that the
   * positions still line up.
   */
  public static AuthRepository newInstance(FirebaseAuth firebaseAuth,
      FirebaseDataAccess firebaseDataAccess, FirebaseReference firebaseReference,
      LocaleHelperRepository localeHelperRepository, InitializeAppApi initializeAppApi,
      CoroutineScope externalScope, ObvoDorCrashlytics obvoDorCrashlytics,
      ObvoDorLocally obvoDorLocally, UpdateUserProfileApi updateUserProfileApi,
      UserWiseStreakDao userWiseStreakDao,
      AuthenticationIdTokenManager authenticationIdTokenManager,
      SaveUserLanguageApi saveUserLanguageApi) {
    return new AuthRepository(firebaseAuth, firebaseDataAccess, firebaseReference, localeHelperRepository, initializeAppApi, externalScope, obvoDorCrashlytics, obvoDorLocally, updateUserProfileApi, userWiseStreakDao, authenticationIdTokenManager, saveUserLanguageApi);
  }
}
