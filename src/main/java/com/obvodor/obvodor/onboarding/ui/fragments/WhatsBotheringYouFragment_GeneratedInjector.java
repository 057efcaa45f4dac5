/*
 * Declares the injection method that Hilt's fragment component exposes, so a
 * WhatsBotheringYouFragment can have its injected fields filled once that component exists.
 */
package com.obvodor.obvodor.onboarding.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WhatsBotheringYouFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WhatsBotheringYouFragment_GeneratedInjector {
  void injectWhatsBotheringYouFragment(WhatsBotheringYouFragment whatsBotheringYouFragment);
}
