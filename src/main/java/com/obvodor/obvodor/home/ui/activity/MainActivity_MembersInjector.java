/*
 * Sets the ten injected fields of MainActivity from ten providers. The injector keeps providers
 * rather than values. Each injectMembers call asks every provider once and writes the result
 * through a public static setter for that field, and each setter names its field in full in
 * InjectedFieldSignature. The setters assign MainActivity's fields directly, so those fields must
 * be visible from this package. Nothing is cached between calls: a second injectMembers asks all
 * providers again.
 */
package com.obvodor.obvodor.home.ui.activity;

import androidx.core.app.NotificationManagerCompat;
import com.obvodor.analytics.data.ObvoDorAnalytics;
import com.obvodor.analytics.data.ObvoDorCrashlytics;
import com.obvodor.auth.data.repos.LocaleHelperRepository;
import com.obvodor.locally.data.ObvoDorLocally;
import com.obvodor.locally.data.ObvoDorSharedPrefKeys;
import com.obvodor.obvodor.home.data.managers.AppShortcutsManager;
import com.obvodor.obvodor.home.data.managers.InstallReferrerApiClient;
import com.obvodor.payments.data.UpiAppsUtils;
import com.obvodor.payments.data.repos.UserWalletRepository;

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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Providers are kept rather than resolved here, so each injection gets whatever the provider
  // yields at that moment. Whether that is a shared instance depends on the provider, not on this
  // class.
  private final Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider;

  private final Provider<AppShortcutsManager> appShortcutsManagerProvider;

  private final Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider;

  private final Provider<InstallReferrerApiClient> installReferrerApiClientProvider;

  private final Provider<ObvoDorLocally> obvoDorLocallyProvider;

  // The shared-preference keys object is injected as its own dependency next to the ObvoDorLocally
  // store, not derived from it.
  private final Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider;

  private final Provider<UpiAppsUtils> upiAppsUtilsProvider;

  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<LocaleHelperRepository> localeHelperRepositoryProvider;

  private final Provider<UserWalletRepository> userWalletRepositoryProvider;

  // Only stores the providers. None is asked until injectMembers runs, so building the injector
  // never creates any dependency.
  public MainActivity_MembersInjector(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InstallReferrerApiClient> installReferrerApiClientProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<UpiAppsUtils> upiAppsUtilsProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    this.obvoDorAnalyticsProvider = obvoDorAnalyticsProvider;
    this.appShortcutsManagerProvider = appShortcutsManagerProvider;
    this.obvoDorCrashlyticsProvider = obvoDorCrashlyticsProvider;
    this.installReferrerApiClientProvider = installReferrerApiClientProvider;
    this.obvoDorLocallyProvider = obvoDorLocallyProvider;
    this.obvoDorSharedPrefKeysProvider = obvoDorSharedPrefKeysProvider;
    this.upiAppsUtilsProvider = upiAppsUtilsProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.localeHelperRepositoryProvider = localeHelperRepositoryProvider;
    this.userWalletRepositoryProvider = userWalletRepositoryProvider;
  }

  // Returns the injector typed as MembersInjector so callers depend only on the interface. It
  // behaves exactly like calling the constructor.
  public static MembersInjector<MainActivity> create(Provider<ObvoDorAnalytics> obvoDorAnalyticsProvider,
      Provider<AppShortcutsManager> appShortcutsManagerProvider,
      Provider<ObvoDorCrashlytics> obvoDorCrashlyticsProvider,
      Provider<InstallReferrerApiClient> installReferrerApiClientProvider,
      Provider<ObvoDorLocally> obvoDorLocallyProvider,
      Provider<ObvoDorSharedPrefKeys> obvoDorSharedPrefKeysProvider,
      Provider<UpiAppsUtils> upiAppsUtilsProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<LocaleHelperRepository> localeHelperRepositoryProvider,
      Provider<UserWalletRepository> userWalletRepositoryProvider) {
    return new MainActivity_MembersInjector(obvoDorAnalyticsProvider, appShortcutsManagerProvider, obvoDorCrashlyticsProvider, installReferrerApiClientProvider, obvoDorLocallyProvider, obvoDorSharedPrefKeysProvider, upiAppsUtilsProvider, notificationManagerCompatProvider, localeHelperRepositoryProvider, userWalletRepositoryProvider);
  }

  // Fields are written one after another in declaration order. If a provider throws, the fields
  // before it are already set and those after it keep their previous values.
  @Override
  public void injectMembers(MainActivity instance) {
    injectObvoDorAnalytics(instance, obvoDorAnalyticsProvider.get());
    injectAppShortcutsManager(instance, appShortcutsManagerProvider.get());
    injectObvoDorCrashlytics(instance, obvoDorCrashlyticsProvider.get());
    injectInstallReferrerApiClient(instance, installReferrerApiClientProvider.get());
    injectObvoDorLocally(instance, obvoDorLocallyProvider.get());
    injectObvoDorSharedPrefKeys(instance, obvoDorSharedPrefKeysProvider.get());
    injectUpiAppsUtils(instance, upiAppsUtilsProvider.get());
    injectNotificationManagerCompat(instance, notificationManagerCompatProvider.get());
    injectLocaleHelperRepository(instance, localeHelperRepositoryProvider.get());
    injectUserWalletRepository(instance, userWalletRepositoryProvider.get());
  }

  // The setters are public and static, so one field can be set without an injector instance. Each
  // write replaces any earlier value and checks nothing for null.
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.obvoDorAnalytics")
  public static void injectObvoDorAnalytics(MainActivity instance, ObvoDorAnalytics obvoDorAnalytics) {
    instance.obvoDorAnalytics = obvoDorAnalytics;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.appShortcutsManager")
  public static void injectAppShortcutsManager(MainActivity instance, AppShortcutsManager appShortcutsManager) {
    instance.appShortcutsManager = appShortcutsManager;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.obvoDorCrashlytics")
  public static void injectObvoDorCrashlytics(MainActivity instance, ObvoDorCrashlytics obvoDorCrashlytics) {
    instance.obvoDorCrashlytics = obvoDorCrashlytics;
  }

  // Like every setter here, it only assigns the field and calls nothing on the client.
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.installReferrerApiClient")
  public static void injectInstallReferrerApiClient(MainActivity instance, InstallReferrerApiClient installReferrerApiClient) {
    instance.installReferrerApiClient = installReferrerApiClient;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.obvoDorLocally")
  public static void injectObvoDorLocally(MainActivity instance, ObvoDorLocally obvoDorLocally) {
    instance.obvoDorLocally = obvoDorLocally;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.obvoDorSharedPrefKeys")
  public static void injectObvoDorSharedPrefKeys(MainActivity instance, ObvoDorSharedPrefKeys obvoDorSharedPrefKeys) {
    instance.obvoDorSharedPrefKeys = obvoDorSharedPrefKeys;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.upiAppsUtils")
  public static void injectUpiAppsUtils(MainActivity instance, UpiAppsUtils upiAppsUtils) {
    instance.upiAppsUtils = upiAppsUtils;
  }

  // The NotificationManagerCompat comes from its provider like the other values; this class never
  // builds one itself.
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.notificationManagerCompat")
  public static void injectNotificationManagerCompat(MainActivity instance, NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.localeHelperRepository")
  public static void injectLocaleHelperRepository(MainActivity instance, LocaleHelperRepository localeHelperRepository) {
    instance.localeHelperRepository = localeHelperRepository;
  }

  // This is the last field injectMembers writes, so once it is set by that method every other
  // injected field is set too.
  @InjectedFieldSignature("com.obvodor.obvodor.home.ui.activity.MainActivity.userWalletRepository")
  public static void injectUserWalletRepository(MainActivity instance, UserWalletRepository userWalletRepository) {
    instance.userWalletRepository = userWalletRepository;
  }
}
