/*
 * Builds FirebaseDynamicLinkApiImpl objects for Dagger from one stored FirebaseDynamicLinks
 * provider. Each get call reads the provider and hands the value to newInstance, which wraps it in
 * a new FirebaseDynamicLinkApiImpl.
 */
package com.obvodor.firebase.data.apis;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseDynamicLinkApiImpl_Factory implements Factory<FirebaseDynamicLinkApiImpl> {
  private final Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider;

  public FirebaseDynamicLinkApiImpl_Factory(
      Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    this.firebaseDynamicLinksProvider = firebaseDynamicLinksProvider;
  }

  @Override
  public FirebaseDynamicLinkApiImpl get() {
    // This class keeps no built object, so each call yields a fresh FirebaseDynamicLinkApiImpl
    // even if the provider returns the same FirebaseDynamicLinks.
    return newInstance(firebaseDynamicLinksProvider.get());
  }

  public static FirebaseDynamicLinkApiImpl_Factory create(
      Provider<FirebaseDynamicLinks> firebaseDynamicLinksProvider) {
    return new FirebaseDynamicLinkApiImpl_Factory(firebaseDynamicLinksProvider);
  }

  public static FirebaseDynamicLinkApiImpl newInstance(
      FirebaseDynamicLinks firebaseDynamicLinks) {
    return new FirebaseDynamicLinkApiImpl(firebaseDynamicLinks);
  }
}
