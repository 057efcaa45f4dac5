/*
 * Supplies the FirebaseFunctions value declared by ObvoDorFirebaseModule to Dagger. get forwards
 * to the static providesFirebaseFunctions, and create returns one shared instance because the
 * factory holds no state.
 */
package com.obvodor.firebase.di;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorFirebaseModule_ProvidesFirebaseFunctionsFactory implements Factory<FirebaseFunctions> {
  @Override
  public FirebaseFunctions get() {
    return providesFirebaseFunctions();
  }

  public static ObvoDorFirebaseModule_ProvidesFirebaseFunctionsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseFunctions providesFirebaseFunctions() {
    // Any scoping or reuse of the FirebaseFunctions object depends on the module method, since
    // this line calls it afresh every time and rejects null.
    return Preconditions.checkNotNullFromProvides(ObvoDorFirebaseModule.INSTANCE.providesFirebaseFunctions());
  }

  private static final class InstanceHolder {
    static final ObvoDorFirebaseModule_ProvidesFirebaseFunctionsFactory INSTANCE = new ObvoDorFirebaseModule_ProvidesFirebaseFunctionsFactory();
  }
}
