/*
 * Assembles a QueueSessionRepository for Dagger from six dependencies: an ObvoDorCrashlytics, an
 * AuthRepository and four queue API objects. The factory stores one Provider per dependency and
 * resolves them only inside get(). get() passes the results to newInstance and so on to the
 * constructor. Nothing is cached, so every get() call builds a new repository with freshly
 * resolved dependencies.
 */
package com.obvodor.obvodor.inqueuesession.data.repositories;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.obvodor.inqueuesession.data.apis.GetAvailableWaitListOfThisListenerApi;
import com.obvodor.obvodor.inqueuesession.data.apis.GetThisUserInQueueDetailsApiImpl;
import com.obvodor.obvodor.inqueuesession.data.apis.JoinMeInQueueOfThisListenerApi;
import com.obvodor.obvodor.inqueuesession.data.apis.RemoveUserFromGivenHealerQueueApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QueueSessionRepository_Factory implements Factory<QueueSessionRepository> {
  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<GetAvailableWaitListOfThisListenerApi> getAvailableWaitListOfThisListenerApiProvider;

  private final Provider<JoinMeInQueueOfThisListenerApi> joinMeInQueueOfThisListenerApiProvider;

  private final Provider<RemoveUserFromGivenHealerQueueApi> removeUserFromGivenHealerQueueApiProvider;

  /**
   * The three API providers above are typed to interfaces, but this one is typed to the concrete
   * GetThisUserInQueueDetailsApiImpl class. The graph must therefore be able to supply that class
   * itself, which GetThisUserInQueueDetailsApiImpl_Factory in the apis package can do.
   */
  private final Provider<GetThisUserInQueueDetailsApiImpl> getThisUserInQueueDetailsApiImplProvider;

  public QueueSessionRepository_Factory(
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetAvailableWaitListOfThisListenerApi> getAvailableWaitListOfThisListenerApiProvider,
      Provider<JoinMeInQueueOfThisListenerApi> joinMeInQueueOfThisListenerApiProvider,
      Provider<RemoveUserFromGivenHealerQueueApi> removeUserFromGivenHealerQueueApiProvider,
      Provider<GetThisUserInQueueDetailsApiImpl> getThisUserInQueueDetailsApiImplProvider) {
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.getAvailableWaitListOfThisListenerApiProvider = getAvailableWaitListOfThisListenerApiProvider;
    this.joinMeInQueueOfThisListenerApiProvider = joinMeInQueueOfThisListenerApiProvider;
    this.removeUserFromGivenHealerQueueApiProvider = removeUserFromGivenHealerQueueApiProvider;
    this.getThisUserInQueueDetailsApiImplProvider = getThisUserInQueueDetailsApiImplProvider;
  }

  @Override
  public QueueSessionRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in constructor order,
    // crashlytics first and the details API last. If one throws, the later ones are never asked
    // and no repository is created.
    return newInstance(obvoDorCrashlyticsProvider.get(), authRepositoryProvider.get(), getAvailableWaitListOfThisListenerApiProvider.get(), joinMeInQueueOfThisListenerApiProvider.get(), removeUserFromGivenHealerQueueApiProvider.get(), getThisUserInQueueDetailsApiImplProvider.get());
  }

  public static QueueSessionRepository_Factory create(
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<GetAvailableWaitListOfThisListenerApi> getAvailableWaitListOfThisListenerApiProvider,
      Provider<JoinMeInQueueOfThisListenerApi> joinMeInQueueOfThisListenerApiProvider,
      Provider<RemoveUserFromGivenHealerQueueApi> removeUserFromGivenHealerQueueApiProvider,
      Provider<GetThisUserInQueueDetailsApiImpl> getThisUserInQueueDetailsApiImplProvider) {
    // Only stores the six Providers; nothing is resolved until get() is called on the returned
    // factory.
    return new QueueSessionRepository_Factory(obvoDorCrashlyticsProvider, authRepositoryProvider, getAvailableWaitListOfThisListenerApiProvider, joinMeInQueueOfThisListenerApiProvider, removeUserFromGivenHealerQueueApiProvider, getThisUserInQueueDetailsApiImplProvider);
  }

  /**
   * Static, so code holding already-resolved dependencies can build the repository without
   * Providers. It does no null checks of its own and forwards every argument unchanged.
   */
  public static QueueSessionRepository newInstance(ObvoDorCrashlytics obvoDorCrashlytics,
      AuthRepository authRepository,
      GetAvailableWaitListOfThisListenerApi waitListOfThisListenerApi,
      JoinMeInQueueOfThisListenerApi joinMeInQueueOfThisListenerApi,
      RemoveUserFromGivenHealerQueueApi removeUserFromGivenHealerQueueApi,
      GetThisUserInQueueDetailsApiImpl getThisUserInQueueDetailsApiImpl) {
    return new QueueSessionRepository(obvoDorCrashlytics, authRepository, waitListOfThisListenerApi, joinMeInQueueOfThisListenerApi, removeUserFromGivenHealerQueueApi, getThisUserInQueueDetailsApiImpl);
  }
}
