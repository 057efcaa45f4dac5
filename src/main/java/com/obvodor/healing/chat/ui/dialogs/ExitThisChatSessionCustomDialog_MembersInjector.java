/*
 * Sets the analytics dependency on a dialog object that has already been constructed.
 * injectMembers takes one ObvoDorAnalytics from the provider and passes it to the static
 * injectObvoDorAnalytics, which assigns it to the dialog's field. Code in the dialog that reads
 * obvoDorAnalytics before injectMembers runs will not see the injected value.
 */
package com.obvodor.healing.chat.ui.dialogs;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Field injector for ExitThisChatSessionCustomDialog; it fills only the obvoDorAnalytics field.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ExitThisChatSessionCustomDialog_MembersInjector implements MembersInjector<ExitThisChatSessionCustomDialog> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public ExitThisChatSessionCustomDialog_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<ExitThisChatSessionCustomDialog> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new ExitThisChatSessionCustomDialog_MembersInjector(obvoDorAnalyticsProvider);
  }

  // The provider is called once per injection. Injecting two dialogs asks the provider twice, and
  // whether both dialogs get the same analytics object depends on that binding's scope.
  @Override
  public void injectMembers(ExitThisChatSessionCustomDialog instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  // The value is written straight to the field, so the field cannot be private to the dialog. The
  // annotation records the field's full name, which ties this method to that field.
  @InjectedFieldSignature("com.obvodor.healing.chat.ui.dialogs.ExitThisChatSessionCustomDialog.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(ExitThisChatSessionCustomDialog instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
