/*
 * Declares the Hilt entry point that the fragment-scoped component calls to inject a
 * CreateHealerDialogFragment's fields.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateHealerDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateHealerDialogFragment_GeneratedInjector {
  void injectCreateHealerDialogFragment(CreateHealerDialogFragment createHealerDialogFragment);
}
