/*
 * Supplies CustomerCallDialogFragmentViewModel instances by resolving an ObvoDorCache and a
 * FirebaseReference from their providers and handing both to the view model constructor. Each
 * get() resolves both providers again and returns a new view model. create() wraps providers in a
 * factory, and newInstance() takes dependencies that are already resolved.
 */
package com.obvodor.obvodor.home.ui.viewmodels;

import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.obvodor.home.data.cache.ObvoDorCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerCallDialogFragmentViewModel_Factory implements Factory<CustomerCallDialogFragmentViewModel> {
  private final Provider<ObvoDorCache> obvoDorCacheProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  public CustomerCallDialogFragmentViewModel_Factory(Provider<ObvoDorCache> obvoDorCacheProvider,
      Provider<FirebaseReference> firebaseReferenceProvider) {
    this.obvoDorCacheProvider = obvoDorCacheProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
  }

  @Override
  public CustomerCallDialogFragmentViewModel get() {
    // The cache provider is queried before the Firebase reference provider, and each is called
    // exactly once per get().
    return newInstance(obvoDorCacheProvider.get(), firebaseReferenceProvider.get());
  }

  public static CustomerCallDialogFragmentViewModel_Factory create(
      Provider<ObvoDorCache> obvoDorCacheProvider,
      Provider<FirebaseReference> firebaseReferenceProvider) {
    return new CustomerCallDialogFragmentViewModel_Factory(obvoDorCacheProvider, firebaseReferenceProvider);
  }

  /**
   * get() also builds through this method, so the constructor call is made in one place only.
   */
  public static CustomerCallDialogFragmentViewModel newInstance(ObvoDorCache obvoDorCache,
      FirebaseReference firebaseReference) {
    return new CustomerCallDialogFragmentViewModel(obvoDorCache, firebaseReference);
  }
}
