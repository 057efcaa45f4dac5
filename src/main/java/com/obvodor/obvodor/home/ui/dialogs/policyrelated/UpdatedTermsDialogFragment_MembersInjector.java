/*
 * Supplies an UpdatedTermsDialogFragment with four dependencies: analytics, local storage, the
 * user-state repository and the shared-preference key set. Their providers are captured once,
 * either by the constructor or by the matching static create factory. Each injectMembers call then
 * pulls one value from each provider in a fixed order and assigns it through a per-field static
 * setter. No other state is kept, so the same injector can fill any number of fragments.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UpdatedTermsDialogFragment_MembersInjector implements MembersInjector<UpdatedTermsDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  /**
   * The four providers are kept as given and are only read inside injectMembers, so building the
   * injector asks for no dependency yet.
   */
  public UpdatedTermsDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
  }

  public static MembersInjector<UpdatedTermsDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<UserStateRepository> userStateRepositoryProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider) {
    return new UpdatedTermsDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorLocallyProvider, userStateRepositoryProvider, obvoDorSharedPrefKeysProvider);
  }

  @Override
  public void injectMembers(UpdatedTermsDialogFragment instance) {
    // Assignment runs analytics, local storage, user-state repository, then preference keys. For
    // example, if the third provider throws, the first two fields are already set and the fourth
    // stays unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectUserStateRepository(instance, userStateRepositoryProvider.get());
    injectObvoDorSharedPrefKeys(instance, obvoDorSharedPrefKeysProvider.get());
  }

  /**
   * Each setter writes one field directly and does no checking, which also lets a single
   * dependency be replaced on its own.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.policyrelated.UpdatedTermsDialogFragment.userStateRepository")
  public static void injectUserStateRepository(UpdatedTermsDialogFragment instance,
      UserStateRepository userStateRepository) {
    instance.userStateRepository = userStateRepository;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.policyrelated.UpdatedTermsDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UpdatedTermsDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.policyrelated.UpdatedTermsDialogFragment.obvoDorLocally")
  public static void injectObvoDorLocally(UpdatedTermsDialogFragment instance,
      ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  /**
   * The preference-key object is injected like any other dependency instead of being built by the
   * fragment.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.policyrelated.UpdatedTermsDialogFragment.obvoDorSharedPrefKeys")
  public static void injectObvoDorSharedPrefKeys(UpdatedTermsDialogFragment instance,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    instance.obvoDorSharedPrefKeys = obvoDorSharedPrefKeys;
  }
}
