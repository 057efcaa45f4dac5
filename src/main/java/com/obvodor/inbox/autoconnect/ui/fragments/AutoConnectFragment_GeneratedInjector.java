/*
 * Fragment-component entry point. Hilt_AutoConnectFragment casts its component to this interface
 * and calls the method once to fill AutoConnectFragment's injected fields.
 */
package com.obvodor.inbox.autoconnect.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoConnectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoConnectFragment_GeneratedInjector {
  void injectAutoConnectFragment(AutoConnectFragment autoConnectFragment);
}
