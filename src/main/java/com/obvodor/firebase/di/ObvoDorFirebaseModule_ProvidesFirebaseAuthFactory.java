/*
 * Supplies the FirebaseAuth value declared by ObvoDorFirebaseModule to Dagger, checking the result
 * for null. The factory holds no fields, so every create call returns the same shared instance.
 */
package com.obvodor.firebase.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorFirebaseModule_ProvidesFirebaseAuthFactory implements Factory<FirebaseAuth> {
  @Override
  public FirebaseAuth get() {
    return providesFirebaseAuth();
  }

  public static ObvoDorFirebaseModule_ProvidesFirebaseAuthFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseAuth providesFirebaseAuth() {
    return Preconditions.checkNotNullFromProvides(ObvoDorFirebaseModule.INSTANCE.providesFirebaseAuth());
  }

  /**
   * The holder is initialized on first access, so the shared factory is built lazily and only
   * once, with JVM class initialization guarding concurrent first calls.
   */
  private static final class InstanceHolder {
    static final ObvoDorFirebaseModule_ProvidesFirebaseAuthFactory INSTANCE = new ObvoDorFirebaseModule_ProvidesFirebaseAuthFactory();
  }
}
