/*
 * Supplies the UserWiseStreakDao by getting an AuthDatabase from its provider and asking
 * AuthModule's shared INSTANCE to derive the DAO from it. Requesting a DAO therefore first runs
 * whatever produces the database.
 */
package com.obvodor.auth.di;

import com.obvodor.auth.data.local.AuthDatabase;
import com.obvodor.auth.data.local.dao.UserWiseStreakDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvidesUserWiseStreakDaoFactory implements Factory<UserWiseStreakDao> {
  private final Provider<AuthDatabase> authDatabaseProvider;

  public AuthModule_ProvidesUserWiseStreakDaoFactory(
      Provider<AuthDatabase> authDatabaseProvider) {
    this.authDatabaseProvider = authDatabaseProvider;
  }

  @Override
  public UserWiseStreakDao get() {
    // Each call resolves the database provider and asks the module again; this factory caches
    // neither the database nor the DAO.
    return providesUserWiseStreakDao(authDatabaseProvider.get());
  }

  public static AuthModule_ProvidesUserWiseStreakDaoFactory create(
      Provider<AuthDatabase> authDatabaseProvider) {
    return new AuthModule_ProvidesUserWiseStreakDaoFactory(authDatabaseProvider);
  }

  public static UserWiseStreakDao providesUserWiseStreakDao(AuthDatabase authDatabase) {
    // A null returned by the module method becomes a NullPointerException here, rather than a null
    // DAO being injected into the repository.
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.providesUserWiseStreakDao(authDatabase));
  }
}
