package com.obvodor.obvodor.onboarding.ui.dialogs;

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
    topLevelClass = ComingSoonInCountryDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComingSoonInCountryDialog_GeneratedInjector {
  /**
   * Called by the fragment-scoped Hilt component to fill the dialog's injected fields; the dialog
   * must not use those fields before this call.
   */
  void injectComingSoonInCountryDialog(ComingSoonInCountryDialog comingSoonInCountryDialog);
}
