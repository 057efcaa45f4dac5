/*
 * Dagger members injector that fills the analytics and crash-reporting fields of
 * FindMyListenerFragment. injectMembers resolves the two providers in that order and passes each
 * value to a static setter. Each setter writes the fragment field directly, and the annotation on
 * it names that field.
 */
package com.obvodor.obvodor.search.ui.fragments;

import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FindMyListenerFragment_MembersInjector implements MembersInjector<FindMyListenerFragment> {
  // Providers are held rather than values, so resolution waits until injectMembers is called.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  public FindMyListenerFragment_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
  }

  // Only stores the providers; nothing is resolved until injection.
  public static MembersInjector<FindMyListenerFragment> create(
      Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider) {
    return new FindMyListenerFragment_MembersInjector(obvoDorAnalyticsProvider, obvoDorCrashlyticsProvider);
  }

  @Override
  public void injectMembers(FindMyListenerFragment instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
  }

  // Plain field write with no null check; it can also be called on its own to set just this field.
  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.FindMyListenerFragment.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(FindMyListenerFragment instance,
      ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.search.ui.fragments.FindMyListenerFragment.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(FindMyListenerFragment instance,
      ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }
}
