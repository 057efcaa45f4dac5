/*
 * Supplies AnyInboxStickersFeedRepository instances from three providers: an auth state emitter,
 * the stickers API and the inbox cache. The constructor and create only keep the providers. Each
 * get call resolves all three in that order and passes them to newInstance, so every call returns
 * a newly constructed repository.
 */
package com.obvodor.inbox.data.repository;

import com.obvodor.auth.data.repos.AuthStateEmitter;
import com.obvodor.inbox.data.api.InboxStickersApi;
import com.obvodor.inbox.data.caches.InboxCache;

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
public final class AnyInboxStickersFeedRepository_Factory implements Factory<AnyInboxStickersFeedRepository> {
  // Like the two fields after it, this provider is read only inside get, never at construction.
  private final Provider<AuthStateEmitter> authStateEmitterProvider;

  private final Provider<InboxStickersApi> inboxStickersApiProvider;

  private final Provider<InboxCache> inboxCacheProvider;

  public AnyInboxStickersFeedRepository_Factory(Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<InboxStickersApi> inboxStickersApiProvider,
      Provider<InboxCache> inboxCacheProvider) {
    this.authStateEmitterProvider = authStateEmitterProvider;
    this.inboxStickersApiProvider = inboxStickersApiProvider;
    this.inboxCacheProvider = inboxCacheProvider;
  }

  @Override
  public AnyInboxStickersFeedRepository get() {
    // Arguments resolve left to right, so a failure in the auth state emitter's provider stops the
    // API and cache providers from being asked at all.
    return newInstance(authStateEmitterProvider.get(), inboxStickersApiProvider.get(), inboxCacheProvider.get());
  }

  // Static counterpart of the constructor. It holds the providers lazily and builds nothing until
  // get is called.
  public static AnyInboxStickersFeedRepository_Factory create(
      Provider<AuthStateEmitter> authStateEmitterProvider,
      Provider<InboxStickersApi> inboxStickersApiProvider,
      Provider<InboxCache> inboxCacheProvider) {
    return new AnyInboxStickersFeedRepository_Factory(authStateEmitterProvider, inboxStickersApiProvider, inboxCacheProvider);
  }

  // Direct construction path for callers that already have the three instances. get delegates here
  // after resolving its providers.
  public static AnyInboxStickersFeedRepository newInstance(AuthStateEmitter authStateEmitter,
      InboxStickersApi inboxStickersApi, InboxCache inboxCache) {
    return new AnyInboxStickersFeedRepository(authStateEmitter, inboxStickersApi, inboxCache);
  }
}
