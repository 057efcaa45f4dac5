/*
 * Supplies the FirebaseDatabase value declared by ObvoDorFirebaseModule to Dagger. The factory has
 * no fields and no inputs, so a single lazily built instance serves every create call.
 */
package com.obvodor.firebase.di;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObvoDorFirebaseModule_ProvidesFirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  @Override
  public FirebaseDatabase get() {
    return providesFirebaseDatabase();
  }

  public static ObvoDorFirebaseModule_ProvidesFirebaseDatabaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseDatabase providesFirebaseDatabase() {
    // Each call asks the module again; this class does not cache the FirebaseDatabase, and a null
    // result throws.
    return Preconditions.checkNotNullFromProvides(ObvoDorFirebaseModule.INSTANCE.providesFirebaseDatabase());
  }

  private static final class InstanceHolder {
    static final ObvoDorFirebaseModule_ProvidesFirebaseDatabaseFactory INSTANCE = new ObvoDorFirebaseModule_ProvidesFirebaseDatabaseFactory();
  }
}
