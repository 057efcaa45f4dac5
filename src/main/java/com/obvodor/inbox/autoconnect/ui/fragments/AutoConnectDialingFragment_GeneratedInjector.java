/*
 * Entry point on the fragment component. Hilt_AutoConnectDialingFragment casts its component to
 * this interface and calls the single method once per instance to inject
 * AutoConnectDialingFragment's fields.
 */
package com.obvodor.inbox.autoconnect.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AutoConnectDialingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AutoConnectDialingFragment_GeneratedInjector {
  void injectAutoConnectDialingFragment(AutoConnectDialingFragment autoConnectDialingFragment);
}
