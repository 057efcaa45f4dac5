/*
 * Declares the Hilt entry point, installed in the fragment component, that the component uses to
 * inject the fields of an ExtendClarityPassDialogFragment.
 */
package com.obvodor.obvodor.wallet.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExtendClarityPassDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExtendClarityPassDialogFragment_GeneratedInjector {
  void injectExtendClarityPassDialogFragment(ExtendClarityPassDialogFragment extendClarityPassDialogFragment);
}
