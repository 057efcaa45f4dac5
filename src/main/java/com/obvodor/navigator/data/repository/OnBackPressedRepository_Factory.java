/*
 * Creates OnBackPressedRepository objects with its no-argument constructor, and gives every caller
 * one shared, stateless factory kept in a nested holder class.
 */
package com.obvodor.navigator.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OnBackPressedRepository_Factory implements Factory<OnBackPressedRepository> {
  @Override
  public OnBackPressedRepository get() {
    // Nothing is cached here, so every call returns a new repository.
    return newInstance();
  }

  public static OnBackPressedRepository_Factory create() {
    return OnBackPressedRepository_Factory.InstanceHolder.getInstance();
  }

  public static OnBackPressedRepository newInstance() {
    return new OnBackPressedRepository();
  }

  public static final class InstanceHolder {
    /**
     * Set once when InstanceHolder is first loaded, and create() always returns it.
     */
    private static final OnBackPressedRepository_Factory INSTANCE = new OnBackPressedRepository_Factory();

    public static OnBackPressedRepository_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
