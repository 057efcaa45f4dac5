package com.obvodor.obvodor.onboarding.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 *
 * <p><b>WARNING:</b> Do {@code NOT} depend directly on this class.</p>
 */
@OriginatingElement(
    topLevelClass = AppStartupFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppStartupFragment_GeneratedInjector {
  /**
   * Called by the fragment-scoped Hilt component to fill the startup fragment's injected fields
   * before they are read.
   */
  void injectAppStartupFragment(AppStartupFragment appStartupFragment);
}
