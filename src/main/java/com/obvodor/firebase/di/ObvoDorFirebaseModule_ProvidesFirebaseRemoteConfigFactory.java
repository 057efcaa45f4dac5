/*
 * Supplies the FirebaseRemoteConfig value declared by ObvoDorFirebaseModule to Dagger. create
 * always returns the one holder-built instance, and get calls the static
 * providesFirebaseRemoteConfig, which null-checks the module result.
 */
package com.obvodor.firebase.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorFirebaseModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  @Override
  public FirebaseRemoteConfig get() {
    return providesFirebaseRemoteConfig();
  }

  public static ObvoDorFirebaseModule_ProvidesFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig providesFirebaseRemoteConfig() {
    // A null from the module becomes an exception here, so injected FirebaseRemoteConfig fields
    // are never null.
    return Preconditions.checkNotNullFromProvides(ObvoDorFirebaseModule.INSTANCE.providesFirebaseRemoteConfig());
  }

  private static final class InstanceHolder {
    static final ObvoDorFirebaseModule_ProvidesFirebaseRemoteConfigFactory INSTANCE = new ObvoDorFirebaseModule_ProvidesFirebaseRemoteConfigFactory();
  }
}
