/*
 * Dagger members injector that assigns an ObvoDorAnalytics and an ObvoDorLocally into fields of an
 * existing UserPolicyDialogFragment. injectMembers draws one value from each Provider and hands it
 * to a static setter, which writes the field directly, so those fields must be reachable from this
 * package. The static setters can also be called alone to set a single field.
 */
package com.obvodor.content.ui.dialogs.policyrelated;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.locally.data.ObvoDorLocally;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UserPolicyDialogFragment_MembersInjector implements MembersInjector<UserPolicyDialogFragment> {
  /**
   * Providers are queried on every injectMembers call, so whether two fragments share one instance
   * depends on the binding's scope, not on this class.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  public UserPolicyDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
  }

  public static MembersInjector<UserPolicyDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider) {
    return new UserPolicyDialogFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorLocallyProvider);
  }

  @Override
  public void injectMembers(UserPolicyDialogFragment instance) {
    // Analytics is assigned before the ObvoDorLocally instance; each get() may hand back a new
    // object unless the binding is scoped.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes, which ties the setter to that field's
   * name and class.
   */
  @InjectedFieldSignature("com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(UserPolicyDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.content.ui.dialogs.policyrelated.UserPolicyDialogFragment.obvoDorLocally")
  public static void injectObvoDorLocally(UserPolicyDialogFragment instance,
      ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }
}
