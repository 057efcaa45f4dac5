/*
 * Injects SubmitAllChatPointersFragment's single dependency: create wraps an ObvoDorAnalytics
 * provider, and injectMembers takes one value from it and hands it to the static setter below.
 */
package com.obvodor.obvodor.home.ui.fragments.chattemplates;

import com.obvodor.analytics.data.ObvoDorAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the obvoDorAnalytics field on SubmitAllChatPointersFragment; the field must stay non-private
 * for the direct assignment to compile.
 */
@QualifierMetadata
@DaggerGenerated
public final class SubmitAllChatPointersFragment_MembersInjector implements MembersInjector<SubmitAllChatPointersFragment> {
  /**
   * Supplies the value for each injectMembers call; get runs once per call.
   */
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  public SubmitAllChatPointersFragment_MembersInjector(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
  }

  public static MembersInjector<SubmitAllChatPointersFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider) {
    return new SubmitAllChatPointersFragment_MembersInjector(obvoDorAnalyticsProvider);
  }

  @Override
  public void injectMembers(SubmitAllChatPointersFragment instance) {
    // The provider is read here, at injection time, not when the injector is built.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
  }

  /**
   * Callable directly with a ready value; the annotation names the exact field written, as a fully
   * qualified string.
   */
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.fragments.chattemplates.SubmitAllChatPointersFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(SubmitAllChatPointersFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }
}
