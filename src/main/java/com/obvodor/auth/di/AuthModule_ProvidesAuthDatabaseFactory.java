/*
 * Supplies the AuthDatabase by calling AuthModule's providesAuthDatabase on the module's shared
 * INSTANCE with the ApplicationContext-qualified Context, and rejects a null result.
 */
package com.obvodor.auth.di;

import android.content.Context;

import com.obvodor.auth.data.local.AuthDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the AuthDatabase provided by AuthModule.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AuthModule_ProvidesAuthDatabaseFactory implements Factory<AuthDatabase> {
  private final Provider<Context> contextProvider;

  public AuthModule_ProvidesAuthDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthDatabase get() {
    // Each call asks the module again, so whether one database is shared is decided by whoever
    // holds this factory, not here.
    return providesAuthDatabase(contextProvider.get());
  }

  public static AuthModule_ProvidesAuthDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new AuthModule_ProvidesAuthDatabaseFactory(contextProvider);
  }

  public static AuthDatabase providesAuthDatabase(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing database fails at injection time instead of at first use.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.providesAuthDatabase(context));
  }
}
