/*
 * Supplies the FirebaseCrashlytics value declared by ObvoDorFirebaseModule to Dagger. get and the
 * static providesFirebaseCrashlytics reach the same module call, and create always returns one
 * shared stateless factory.
 */
package com.obvodor.firebase.di;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorFirebaseModule_ProvidesFirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  @Override
  public FirebaseCrashlytics get() {
    return providesFirebaseCrashlytics();
  }

  public static ObvoDorFirebaseModule_ProvidesFirebaseCrashlyticsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseCrashlytics providesFirebaseCrashlytics() {
    // Whatever the module returns is passed through unchanged, but a null result is turned into an
    // exception rather than injected.
    return Preconditions.checkNotNullFromProvides(ObvoDorFirebaseModule.INSTANCE.providesFirebaseCrashlytics());
  }

  private static final class InstanceHolder {
    static final ObvoDorFirebaseModule_ProvidesFirebaseCrashlyticsFactory INSTANCE = new ObvoDorFirebaseModule_ProvidesFirebaseCrashlyticsFactory();
  }
}
