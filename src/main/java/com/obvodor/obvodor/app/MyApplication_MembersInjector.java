/*
 * Sets MyApplication's two injected fields from providers. injectMembers resolves each provider in
 * turn, the app object first and the notification factory second, and writes each value straight
 * into its field. Those fields must therefore be reachable from this package. The static per-field
 * methods do the same assignment with a value already in hand, and each InjectedFieldSignature
 * names the field it fills.
 */
package com.obvodor.obvodor.app;

import com.obvodor.notifications.data.factory.ObvoDorNotificationFactory;
import com.obvodor.obvodor.app.ObvoDorApp;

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
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<ObvoDorApp> obvoDorAppProvider;

  private final Provider<ObvoDorNotificationFactory> obvoDorNotificationFactoryProvider;

  public MyApplication_MembersInjector(Provider<ObvoDorApp> obvoDorAppProvider,
      Provider<ObvoDorNotificationFactory> obvoDorNotificationFactoryProvider) {
    this.obvoDorAppProvider = obvoDorAppProvider;
    this.obvoDorNotificationFactoryProvider = obvoDorNotificationFactoryProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<ObvoDorApp> obvoDorAppProvider,
      Provider<ObvoDorNotificationFactory> obvoDorNotificationFactoryProvider) {
    return new MyApplication_MembersInjector(obvoDorAppProvider, obvoDorNotificationFactoryProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Both providers are asked on every injectMembers call; this class never caches what they
    // return.
    injectObvoDorApp(instance, obvoDorAppProvider.get());
    injectObvoDorNotificationFactory(instance, obvoDorNotificationFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.app.MyApplication.obvoDorApp")
  public static void injectObvoDorApp(MyApplication instance, ObvoDorApp obvoDorApp) {
    // This is a plain field write with no null check, so whatever the provider returns lands in
    // the field.
    instance.obvoDorApp = obvoDorApp;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.app.MyApplication.obvoDorNotificationFactory")
  public static void injectObvoDorNotificationFactory(MyApplication instance, ObvoDorNotificationFactory obvoDorNotificationFactory) {
    instance.obvoDorNotificationFactory = obvoDorNotificationFactory;
  }
}
