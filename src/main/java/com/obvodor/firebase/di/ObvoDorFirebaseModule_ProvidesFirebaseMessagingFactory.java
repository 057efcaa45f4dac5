/*
 * Supplies the FirebaseMessaging value declared by ObvoDorFirebaseModule to Dagger. The stateless
 * factory is shared through a holder class, and get delegates to the static
 * providesFirebaseMessaging.
 */
package com.obvodor.firebase.di;

import com.google.firebase.messaging.FirebaseMessaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorFirebaseModule_ProvidesFirebaseMessagingFactory implements Factory<FirebaseMessaging> {
  @Override
  public FirebaseMessaging get() {
    return providesFirebaseMessaging();
  }

  public static ObvoDorFirebaseModule_ProvidesFirebaseMessagingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseMessaging providesFirebaseMessaging() {
    // The module method runs on every call with no caching here, and checkNotNullFromProvides
    // throws if it returns null.
    return Preconditions.checkNotNullFromProvides(ObvoDorFirebaseModule.INSTANCE.providesFirebaseMessaging());
  }

  private static final class InstanceHolder {
    static final ObvoDorFirebaseModule_ProvidesFirebaseMessagingFactory INSTANCE = new ObvoDorFirebaseModule_ProvidesFirebaseMessagingFactory();
  }
}
