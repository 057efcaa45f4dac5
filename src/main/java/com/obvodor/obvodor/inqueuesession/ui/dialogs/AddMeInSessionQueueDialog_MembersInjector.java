/*
 * Fills the injected fields of an AddMeInSessionQueueDialog that already exists: an
 * ObvoDorLocally, an ObvoDorSharedPrefKeys and an ObvoDorAnalytics. injectMembers resolves each
 * stored Provider and hands the value to a static helper that assigns the matching field directly,
 * so those fields must be visible within this package. The helpers can also be called one at a
 * time by code that already holds a value.
 */
package com.obvodor.obvodor.inqueuesession.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AddMeInSessionQueueDialog_MembersInjector implements MembersInjector<AddMeInSessionQueueDialog> {
  /**
   * Providers are kept unresolved until injectMembers runs, so every injection asks them again.
   */
  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public AddMeInSessionQueueDialog_MembersInjector(Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<AddMeInSessionQueueDialog> create(
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new AddMeInSessionQueueDialog_MembersInjector(obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddMeInSessionQueueDialog instance) {
    // Runs in a fixed order: local storage, then its keys, then analytics. If a Provider throws,
    // the fields after it stay unset. A null instance fails on the first field assignment, after
    // the first Provider has already been called.
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectObvoDorSharedPrefKeys(instance, obvoDorSharedPrefKeysProvider.get());
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * The annotation names the dialog field that this method writes.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.inqueuesession.ui.dialogs.AddMeInSessionQueueDialog.obvoDorLocally")
  public static void injectObvoDorLocally(AddMeInSessionQueueDialog instance,
      ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.inqueuesession.ui.dialogs.AddMeInSessionQueueDialog.obvoDorSharedPrefKeys")
  public static void injectObvoDorSharedPrefKeys(AddMeInSessionQueueDialog instance,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    instance.obvoDorSharedPrefKeys = obvoDorSharedPrefKeys;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.inqueuesession.ui.dialogs.AddMeInSessionQueueDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(AddMeInSessionQueueDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
