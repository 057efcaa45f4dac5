/*
 * Fills six injected fields of InboxFeedFragment: analytics, crash reporting, local storage and
 * shared-preference keys, plus two factories. One factory is for the inbox feed view model and the
 * other for the previously contacted feed view model. The providers are held from construction and
 * are read only inside injectMembers. That method calls get on each once per fragment, in declared
 * order, and passes each result to a per-field static setter. The setters assign the fragment's
 * fields directly and carry the full field path in their annotation, so the two must change
 * together.
 */
package com.obvodor.inbox.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.inbox.ui.viewmodels.InboxFeedFragmentViewModel;
import com.obvodor.inbox.ui.viewmodels.PreviouslyContactedFeedViewModel;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxFeedFragment_MembersInjector implements MembersInjector<InboxFeedFragment> {
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  // Provides a factory rather than a view model, and this class never creates an
  // InboxFeedFragmentViewModel itself.
  private final Provider<InboxFeedFragmentViewModel.Factory> inboxFeedFragmentViewModelFactoryProvider;

  // A second, independent factory, so after one injectMembers call the fragment has both factory
  // fields set.
  private final Provider<PreviouslyContactedFeedViewModel.Factory> previouslyContactedFeedViewModelFactoryProvider;

  // Takes six providers in the same order as the fields. Every parameter has a distinct type, so a
  // misplaced argument is caught at compile time.
  public InboxFeedFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<InboxFeedFragmentViewModel.Factory> inboxFeedFragmentViewModelFactoryProvider,
      Provider<PreviouslyContactedFeedViewModel.Factory> previouslyContactedFeedViewModelFactoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.inboxFeedFragmentViewModelFactoryProvider = inboxFeedFragmentViewModelFactoryProvider;
    this.previouslyContactedFeedViewModelFactoryProvider = previouslyContactedFeedViewModelFactoryProvider;
  }

  // Takes the same six providers in the same order as the constructor and passes them straight to
  // it.
  public static MembersInjector<InboxFeedFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<InboxFeedFragmentViewModel.Factory> inboxFeedFragmentViewModelFactoryProvider,
      Provider<PreviouslyContactedFeedViewModel.Factory> previouslyContactedFeedViewModelFactoryProvider) {
    return new InboxFeedFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, inboxFeedFragmentViewModelFactoryProvider, previouslyContactedFeedViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxFeedFragment instance) {
    // The six get calls run in sequence. A throw from any one stops the rest, leaving later fields
    // as they were while earlier ones are already assigned.
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectObvoDorSharedPrefKeys(instance, obvoDorSharedPrefKeysProvider.get());
    // The two view-model factories are set last, after the shared services, with the feed factory
    // before the previously contacted one.
    injectInboxFeedFragmentViewModelFactory(instance, inboxFeedFragmentViewModelFactoryProvider.get());
    injectPreviouslyContactedFeedViewModelFactory(instance, previouslyContactedFeedViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxFeedFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(InboxFeedFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxFeedFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(InboxFeedFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxFeedFragment.obvoDorLocally")
  public static void injectObvoDorLocally(InboxFeedFragment instance, ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxFeedFragment.obvoDorSharedPrefKeys")
  public static void injectObvoDorSharedPrefKeys(InboxFeedFragment instance,
      ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    instance.obvoDorSharedPrefKeys = obvoDorSharedPrefKeys;
  }

  // Public and static, so a caller holding a ready factory can set the field without building this
  // injector or any provider.
  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxFeedFragment.inboxFeedFragmentViewModelFactory")
  public static void injectInboxFeedFragmentViewModelFactory(InboxFeedFragment instance,
      InboxFeedFragmentViewModel.Factory inboxFeedFragmentViewModelFactory) {
    instance.inboxFeedFragmentViewModelFactory = inboxFeedFragmentViewModelFactory;
  }

  // Writes previouslyContactedFeedViewModelFactory directly. The field must be reachable from this
  // package, so making it private would break this assignment.
  @InjectedFieldSignature("com.obvodor.inbox.ui.fragments.InboxFeedFragment.previouslyContactedFeedViewModelFactory")
  public static void injectPreviouslyContactedFeedViewModelFactory(InboxFeedFragment instance,
      PreviouslyContactedFeedViewModel.Factory previouslyContactedFeedViewModelFactory) {
    instance.previouslyContactedFeedViewModelFactory = previouslyContactedFeedViewModelFactory;
  }
}
