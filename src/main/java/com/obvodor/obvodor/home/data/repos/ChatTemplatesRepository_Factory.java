/*
 * Dagger factory that builds ChatTemplatesRepository from five providers. get() asks each provider
 * for one instance, in constructor order, and passes them to newInstance, which calls the
 * constructor. The ScopeMetadata is empty, so the binding is unscoped, and get() constructs a new
 * repository on every call. create() is the static way to build the factory from providers.
 */
package com.obvodor.obvodor.home.data.repos;

import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.AuthRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.obvodor.home.data.api.ChatTemplateApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatTemplatesRepository_Factory implements Factory<ChatTemplatesRepository> {
  // Providers are stored, not resolved, so nothing is created until get() is called.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<ChatTemplateApi> chatTemplateApiProvider;

  public ChatTemplatesRepository_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ChatTemplateApi> chatTemplateApiProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.chatTemplateApiProvider = chatTemplateApiProvider;
  }

  @Override
  public ChatTemplatesRepository get() {
    // Arguments are fetched left to right, so a provider that throws keeps the later ones from
    // being asked, and no repository is built.
    return newInstance(authRepositoryProvider.get(), obvoDorLocallyProvider.get(), obvoDorSharedPrefKeysProvider.get(), obvoDorCrashlyticsProvider.get(), chatTemplateApiProvider.get());
  }

  public static ChatTemplatesRepository_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<ChatTemplateApi> chatTemplateApiProvider) {
    return new ChatTemplatesRepository_Factory(authRepositoryProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, obvoDorCrashlyticsProvider, chatTemplateApiProvider);
  }

  // Lets callers build the repository from instances they already hold, skipping the providers
  // entirely.
  public static ChatTemplatesRepository newInstance(AuthRepository authRepository,
      ObvoDorLocally obvoDorLocally, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys,
      ObvoDorCrashlytics obvoDorCrashlytics, ChatTemplateApi chatTemplateApi) {
    return new ChatTemplatesRepository(authRepository, obvoDorLocally, obvoDorSharedPrefKeys, obvoDorCrashlytics, chatTemplateApi);
  }
}
