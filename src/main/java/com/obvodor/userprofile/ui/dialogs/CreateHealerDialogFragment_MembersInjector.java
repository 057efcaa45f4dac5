/*
 * Sets the single analytics field of a CreateHealerDialogFragment. create or the constructor keeps
 * the provider, and injectMembers calls get on it once per injected instance. It then writes the
 * result through the static setter, which assigns the fragment's field directly. That field must
 * therefore be non-private and declared in this same package.
 */
package com.obvodor.userprofile.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreateHealerDialogFragment_MembersInjector implements MembersInjector<CreateHealerDialogFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public CreateHealerDialogFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<CreateHealerDialogFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new CreateHealerDialogFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  // The provider is resolved at injection time rather than at construction, so whether each
  // fragment gets a fresh or a shared analytics object depends on the provider's scope.
  @Override
  public void injectMembers(CreateHealerDialogFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.userprofile.ui.dialogs.CreateHealerDialogFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(CreateHealerDialogFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
