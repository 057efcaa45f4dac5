/*
 * Builds SessionFeedbackViewModel for Dagger from two dependencies, an ObvoDorHealing and a
 * SessionFeedbackApi, each held as a Provider. On every get, both Providers are asked for a value
 * and the results go to newInstance, which calls the view model's constructor. create is a static
 * alias for the constructor. newInstance lets a caller that already holds both objects build the
 * view model without Providers.
 */
package com.obvodor.healing.healing.ui.viewmodels;

import com.obvodor.healing.healing.data.ObvoDorHealing;
import com.obvodor.healing.healing.data.apis.SessionFeedbackApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionFeedbackViewModel_Factory implements Factory<SessionFeedbackViewModel> {
  /**
   * Resolved lazily at each get, so no ObvoDorHealing is obtained while the factory is only being
   * wired.
   */
  private final Provider<ObvoDorHealing> obvoDorHealingProvider;

  /**
   * Like the field above, this is kept unresolved until get asks for a SessionFeedbackApi.
   */
  private final Provider<SessionFeedbackApi> sessionFeedbackApiProvider;

  public SessionFeedbackViewModel_Factory(Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<SessionFeedbackApi> sessionFeedbackApiProvider) {
    this.obvoDorHealingProvider = obvoDorHealingProvider;
    this.sessionFeedbackApiProvider = sessionFeedbackApiProvider;
  }

  @Override
  public SessionFeedbackViewModel get() {
    // The arguments go in the constructor's order, ObvoDorHealing first and then
    // SessionFeedbackApi. Each call yields a fresh view model.
    return newInstance(obvoDorHealingProvider.get(), sessionFeedbackApiProvider.get());
  }

  public static SessionFeedbackViewModel_Factory create(
      Provider<ObvoDorHealing> obvoDorHealingProvider,
      Provider<SessionFeedbackApi> sessionFeedbackApiProvider) {
    return new SessionFeedbackViewModel_Factory(obvoDorHealingProvider, sessionFeedbackApiProvider);
  }

  /**
   * Passes both arguments straight to the constructor, keeping the order it declares.
   */
  public static SessionFeedbackViewModel newInstance(ObvoDorHealing obvoDorHealing,
      SessionFeedbackApi sessionFeedbackApi) {
    return new SessionFeedbackViewModel(obvoDorHealing, sessionFeedbackApi);
  }
}
