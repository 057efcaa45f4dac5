/*
 * Fills a ListenerTrainingDialog's three injected fields from providers supplied at construction.
 * injectMembers pulls one value from each provider and hands it to the matching static setter, in
 * the order analytics, crashlytics, then the view-model factory. The static setters write the
 * fields directly, so they can also be used on their own, one field at a time.
 */
package com.obvodor.obvodor.training.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.obvodor.training.ui.viewmodels.ListenerTrainingViewModel;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ListenerTrainingDialog_MembersInjector implements MembersInjector<ListenerTrainingDialog> {
  // Held providers are asked for a value only inside injectMembers, never at construction, so each
  // binding is resolved afresh on every injection.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ListenerTrainingViewModel.Factory> listenerTrainingVMFactoryProvider;

  public ListenerTrainingDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ListenerTrainingViewModel.Factory> listenerTrainingVMFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.listenerTrainingVMFactoryProvider = listenerTrainingVMFactoryProvider;
  }

  // Same as calling the constructor, but the result is typed as the MembersInjector interface.
  public static MembersInjector<ListenerTrainingDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ListenerTrainingViewModel.Factory> listenerTrainingVMFactoryProvider) {
    return new ListenerTrainingDialog_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, listenerTrainingVMFactoryProvider);
  }

  @Override
  public void injectMembers(ListenerTrainingDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectListenerTrainingVMFactory(instance, listenerTrainingVMFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.training.ui.dialogs.ListenerTrainingDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ListenerTrainingDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    // Assigning directly from another class means the dialog's field cannot be private.
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.training.ui.dialogs.ListenerTrainingDialog.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(ListenerTrainingDialog instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.training.ui.dialogs.ListenerTrainingDialog.listenerTrainingVMFactory")
  public static void injectListenerTrainingVMFactory(ListenerTrainingDialog instance,
      ListenerTrainingViewModel.Factory listenerTrainingVMFactory) {
    instance.listenerTrainingVMFactory = listenerTrainingVMFactory;
  }
}
