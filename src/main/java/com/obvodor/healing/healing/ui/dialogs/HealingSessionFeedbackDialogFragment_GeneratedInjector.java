/*
 * Declares the Hilt entry point through which the fragment component injects a
 * HealingSessionFeedbackDialogFragment. Being installed in FragmentComponent, it is implemented by
 * that component.
 */
package com.obvodor.healing.healing.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entry point for Hilt components.
 */
@OriginatingElement(
    topLevelClass = HealingSessionFeedbackDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HealingSessionFeedbackDialogFragment_GeneratedInjector {
  void injectHealingSessionFeedbackDialogFragment(
      HealingSessionFeedbackDialogFragment healingSessionFeedbackDialogFragment);
}
