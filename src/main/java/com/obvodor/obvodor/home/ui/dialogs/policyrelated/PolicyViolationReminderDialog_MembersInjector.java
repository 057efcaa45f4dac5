/*
 * Gives a PolicyViolationReminderDialog its analytics object and its user-state repository. The
 * two providers are stored at construction. Each injectMembers call draws one value from each
 * provider and writes it straight into the dialog's field through a static setter. Analytics is
 * set before the repository, so code that runs between the two assignments would see the
 * repository still unset.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.healing.userstate.data.repos.UserStateRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PolicyViolationReminderDialog_MembersInjector implements MembersInjector<PolicyViolationReminderDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<UserStateRepository> userStateRepositoryProvider;

  public PolicyViolationReminderDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.userStateRepositoryProvider = userStateRepositoryProvider;
  }

  public static MembersInjector<PolicyViolationReminderDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<UserStateRepository> userStateRepositoryProvider) {
    // The static factory only forwards to the constructor. The generic Provider types make swapped
    // arguments a compile error rather than a runtime mix-up.
    return new PolicyViolationReminderDialog_MembersInjector(obvoDorAnalyticsProvider, userStateRepositoryProvider);
  }

  @Override
  public void injectMembers(PolicyViolationReminderDialog instance) {
    // The setters are declared in the opposite order, but only the order of these calls sets the
    // sequence of assignment.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectUserStateRepository(instance, userStateRepositoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a provider returning null leaves the field
   * null.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.policyrelated.PolicyViolationReminderDialog.userStateRepository")
  public static void injectUserStateRepository(PolicyViolationReminderDialog instance,
      UserStateRepository userStateRepository) {
    instance.userStateRepository = userStateRepository;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.dialogs.policyrelated.PolicyViolationReminderDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(PolicyViolationReminderDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
