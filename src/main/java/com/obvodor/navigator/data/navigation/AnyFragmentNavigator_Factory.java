/*
 * Creates AnyFragmentNavigator objects through its no-argument constructor, with one stateless
 * factory object kept in a lazily loaded holder class.
 */
package com.obvodor.navigator.data.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata
@DaggerGenerated
public final class AnyFragmentNavigator_Factory implements Factory<AnyFragmentNavigator> {
  @Override
  public AnyFragmentNavigator get() {
    // Every call builds a new navigator, and this factory caches nothing itself.
    return newInstance();
  }

  public static AnyFragmentNavigator_Factory create() {
    return AnyFragmentNavigator_Factory.InstanceHolder.getInstance();
  }

  public static AnyFragmentNavigator newInstance() {
    return new AnyFragmentNavigator();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so every create() call returns this same factory.
     */
    private static final AnyFragmentNavigator_Factory INSTANCE = new AnyFragmentNavigator_Factory();

    public static AnyFragmentNavigator_Factory getInstance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
