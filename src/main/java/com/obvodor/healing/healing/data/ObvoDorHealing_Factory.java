/*
 * Constructs ObvoDorHealing from six collaborators, each held behind its own provider. The
 * constructor and create() only store the providers. Only get() resolves them, passing the results
 * to newInstance(), the single call site of the ObvoDorHealing constructor. Adding or removing a
 * collaborator therefore means changing the fields, the constructor, create(), get() and
 * newInstance() together.
 */
package com.obvodor.healing.healing.data;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.local.dao.UserWiseStreakDao;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.healing.healing.data.apis.SessionFeedbackApi;
import com.obvodor.healing.healing.data.apis.StreakApi;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only metadata here; get() constructs a new ObvoDorHealing each time, and the
 * component's scoping wrapper keeps one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorHealing_Factory implements Factory<ObvoDorHealing> {
  /**
   * Providers rather than instances are stored, so nothing is built or fetched until get() runs,
   * and each dependency keeps whatever scoping its own provider applies.
   */
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<SessionFeedbackApi> sessionFeedbackApiProvider;

  private final Provider<StreakApi> streakApiProvider;

  private final Provider<UserWiseStreakDao> userWiseStreakDaoProvider;

  public ObvoDorHealing_Factory(Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionFeedbackApi> sessionFeedbackApiProvider,
      Provider<StreakApi> streakApiProvider,
      Provider<UserWiseStreakDao> userWiseStreakDaoProvider) {
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionFeedbackApiProvider = sessionFeedbackApiProvider;
    this.streakApiProvider = streakApiProvider;
    this.userWiseStreakDaoProvider = userWiseStreakDaoProvider;
  }

  @Override
  public ObvoDorHealing get() {
    // Java evaluates these arguments left to right, so if, for example, authRepositoryProvider
    // throws, the session-feedback API, streak API and streak DAO are never requested and no
    // ObvoDorHealing is built.
    return newInstance(obvoDorLocallyProvider.get(), obvoDorCrashlyticsProvider.get(), authRepositoryProvider.get(), sessionFeedbackApiProvider.get(), streakApiProvider.get(), userWiseStreakDaoProvider.get());
  }

  public static ObvoDorHealing_Factory create(Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionFeedbackApi> sessionFeedbackApiProvider,
      Provider<StreakApi> streakApiProvider,
      Provider<UserWiseStreakDao> userWiseStreakDaoProvider) {
    // Same as calling the constructor directly; the static form gives the component a uniform way
    // to create the factory from its providers.
    return new ObvoDorHealing_Factory(obvoDorLocallyProvider, obvoDorCrashlyticsProvider, authRepositoryProvider, sessionFeedbackApiProvider, streakApiProvider, userWiseStreakDaoProvider);
  }

  /**
   * The argument order must match the ObvoDorHealing constructor exactly, because several
   * parameters are passed positionally and a reordering there would be a compile error here.
   */
  public static ObvoDorHealing newInstance(ObvoDorLocally obvoDorLocally,
      ObvoDorCrashlytics obvoDorCrashlytics, AuthRepository authRepository,
      SessionFeedbackApi sessionFeedbackApi, StreakApi streakApi,
      UserWiseStreakDao userWiseStreakDao) {
    return new ObvoDorHealing(obvoDorLocally, obvoDorCrashlytics, authRepository, sessionFeedbackApi, streakApi, userWiseStreakDao);
  }
}
