/*
 * Fills three fields of a SendMessageInInboxMessageActionDialog: analytics, crash reporting, and a
 * factory for SendMessageInInboxViewModelOld. injectMembers pulls one value from each provider in
 * that order and passes it to a matching static setter, which assigns the field directly. Because
 * of those direct assignments, all three fields must stay non-private and reachable from this
 * package. The dialog receives the view-model factory itself, not a view model instance.
 */
package com.obvodor.inbox.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.inbox.ui.viewmodels.SendMessageInInboxViewModelOld;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SendMessageInInboxMessageActionDialog_MembersInjector implements MembersInjector<SendMessageInInboxMessageActionDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  /**
   * Adding a dependency means extending the constructor, create and injectMembers together,
   * keeping the same provider order in each.
   */
  private final Provider<SendMessageInInboxViewModelOld.Factory> inboxMessageVMFactoryProvider;

  public SendMessageInInboxMessageActionDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<SendMessageInInboxViewModelOld.Factory> inboxMessageVMFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.inboxMessageVMFactoryProvider = inboxMessageVMFactoryProvider;
  }

  public static MembersInjector<SendMessageInInboxMessageActionDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<SendMessageInInboxViewModelOld.Factory> inboxMessageVMFactoryProvider) {
    // create only forwards to the constructor, passing the providers in the order analytics, crash
    // reporting, factory.
    return new SendMessageInInboxMessageActionDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, inboxMessageVMFactoryProvider);
  }

  @Override
  public void injectMembers(SendMessageInInboxMessageActionDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    // Runs last, so if an earlier provider throws, the factory field stays unset.
    injectInboxMessageVMFactory(instance, inboxMessageVMFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.SendMessageInInboxMessageActionDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SendMessageInInboxMessageActionDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.SendMessageInInboxMessageActionDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(SendMessageInInboxMessageActionDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.dialogs.SendMessageInInboxMessageActionDialog.inboxMessageVMFactory")
  public static void injectInboxMessageVMFactory(
      SendMessageInInboxMessageActionDialog instance,
      SendMessageInInboxViewModelOld.Factory inboxMessageVMFactory) {
    // Stores the factory as given, with no null check.
    instance.inboxMessageVMFactory = inboxMessageVMFactory;
  }
}
