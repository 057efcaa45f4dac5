/*
 * Hilt entry point installed in FragmentComponent, so the fragment-level component implements
 * injectMakeUserUnderstandDialog and fills the dialog's injected members through it.
 */
package com.obvodor.healing.healing.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakeUserUnderstandDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MakeUserUnderstandDialog_GeneratedInjector {
  void injectMakeUserUnderstandDialog(MakeUserUnderstandDialog makeUserUnderstandDialog);
}
