/*
 * Gives a BeAListenerDialogFragment its analytics object and its authentication repository. Both
 * providers are stored when the injector is built, and injectMembers fetches from them and
 * delegates to two static setters, each assigning one field of the fragment directly.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.auth.data.repos.AuthRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BeAListenerDialogFragment_MembersInjector implements MembersInjector<BeAListenerDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  /**
   * Held as a provider so the repository is obtained at injection time, not when the injector is
   * created.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  public BeAListenerDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<BeAListenerDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new BeAListenerDialogFragment_MembersInjector(obvoDorAnalyticsProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(BeAListenerDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    // Follows the analytics injection; if that provider throws, the repository field is not set.
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.BeAListenerDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(BeAListenerDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.BeAListenerDialogFragment.authRepository")
  public static void injectAuthRepository(BeAListenerDialogFragment instance,
      AuthRepository authRepository) {
    // Stores the value as given, null included; the field must be visible from this package.
    instance.authRepository = authRepository;
  }
}
