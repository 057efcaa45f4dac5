/*
 * Declares the method the fragment component implements so Hilt_SessionUserKYCFragment can inject
 * its subclass, after casting its component to this interface.
 */
package com.obvodor.healing.healing.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component for injecting the warning dialog.
 */
@OriginatingElement(
    topLevelClass = SessionUserKYCFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionUserKYCFragment_GeneratedInjector {
  void injectSessionUserKYCFragment(SessionUserKYCFragment sessionUserKYCFragment);
}
