/*
 * Assembles SessionFeedbackApiImpl for Dagger from four dependencies: a ConnectionRepository, an
 * ObvoDorLocally, an ObvoDorSharedPrefKeys and a FirebaseReference. create() and the constructor
 * only store the four providers. get() resolves each provider in declaration order and forwards
 * the results to newInstance, which invokes the constructor with the same argument order. Each
 * get() call therefore builds a separate object.
 */
package com.obvodor.healing.healing.data.apis;

import com.obvodor.connectivity.repos.ConnectionRepository;
import com.obvodor.firebase.data.FirebaseReference;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFeedbackApiImpl_Factory implements Factory<SessionFeedbackApiImpl> {
  /**
   * The four provider fields mirror the constructor parameters one to one. Adding a dependency to
   * SessionFeedbackApiImpl means adding a new field, a matching parameter in this constructor and
   * in create(), and an argument in both get() and newInstance.
   */
  private final Provider<ConnectionRepository> connectionRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<FirebaseReference> firebaseReferenceProvider;

  public SessionFeedbackApiImpl_Factory(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<FirebaseReference> firebaseReferenceProvider) {
    this.connectionRepositoryProvider = connectionRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.firebaseReferenceProvider = firebaseReferenceProvider;
  }

  @Override
  public SessionFeedbackApiImpl get() {
    // The arguments must stay in the constructor's order; swapping the two ObvoDor-typed arguments
    // would fail to compile, because their types differ.
    return newInstance(connectionRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), firebaseReferenceProvider.get());
  }

  public static SessionFeedbackApiImpl_Factory create(
      Provider<ConnectionRepository> connectionRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<FirebaseReference> firebaseReferenceProvider) {
    return new SessionFeedbackApiImpl_Factory(connectionRepositoryProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, firebaseReferenceProvider);
  }

  /**
   * The four values go to the SessionFeedbackApiImpl constructor by position, so any reordering of
   * these parameters must match that constructor.
   */
  public static SessionFeedbackApiImpl newInstance(ConnectionRepository connectionRepository,
      ObvoDorLocally obvoDorLocally, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys,
      FirebaseReference firebaseReference) {
    return new SessionFeedbackApiImpl(connectionRepository, obvoDorLocally, obvoDorSharedPrefKeys, firebaseReference);
  }
}
