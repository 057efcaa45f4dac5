/*
 * Sets the exit-session dialog's analytics field through Dagger's MembersInjector contract.
 * injectMembers asks the stored provider for an analytics object and hands it to the static
 * setter, which assigns the field directly. Code that already holds an analytics object can also
 * call the setter on its own.
 */
package com.obvodor.healing.videocall.ui.dialogs;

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
public final class ExitThisVideoCallSessionCustomDialog_MembersInjector implements MembersInjector<ExitThisVideoCallSessionCustomDialog> {
  // Asked once per injectMembers call, so whether dialogs share one analytics object depends on
  // how that binding is scoped.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ExitThisVideoCallSessionCustomDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ExitThisVideoCallSessionCustomDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ExitThisVideoCallSessionCustomDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(ExitThisVideoCallSessionCustomDialog instance) {
    // Must run before the dialog touches obvoDorAnalytics, or the field is still unset.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  // Plain assignment with no checks, so the field cannot be private; the annotation names the
  // exact field it targets.
  @InjectedFieldSignature("com.obvodor.healing.videocall.ui.dialogs.ExitThisVideoCallSessionCustomDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExitThisVideoCallSessionCustomDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
