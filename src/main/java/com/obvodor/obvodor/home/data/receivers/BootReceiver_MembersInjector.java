/*
 * Dagger members injector for BootReceiver. It holds one provider, and injectMembers asks that
 * provider for an InboxBackgroundWorkManager and writes it into the receiver through the static
 * helper, which can also be called directly with an instance already in hand.
 */
package com.obvodor.obvodor.home.data.receivers;

import com.obvodor.inbox.data.worker.InboxBackgroundWorkManager;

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
public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  // Queried once per injectMembers call; whether each call returns a new or a shared instance
  // depends on the binding behind the provider.
  private final Provider<InboxBackgroundWorkManager> inboxBackgroundWorkManagerProvider;

  public BootReceiver_MembersInjector(
      Provider<InboxBackgroundWorkManager> inboxBackgroundWorkManagerProvider) {
    this.inboxBackgroundWorkManagerProvider = inboxBackgroundWorkManagerProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<InboxBackgroundWorkManager> inboxBackgroundWorkManagerProvider) {
    return new BootReceiver_MembersInjector(inboxBackgroundWorkManagerProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    injectInboxBackgroundWorkManager(instance, inboxBackgroundWorkManagerProvider.get());
  }

  @InjectedFieldSignature("com.obvodor.obvodor.home.data.receivers.BootReceiver.inboxBackgroundWorkManager")
  public static void injectInboxBackgroundWorkManager(BootReceiver instance,
      InboxBackgroundWorkManager inboxBackgroundWorkManager) {
    // Direct field write from another class, so the field on BootReceiver must be non-private and
    // visible in this package.
    instance.inboxBackgroundWorkManager = inboxBackgroundWorkManager;
  }
}
