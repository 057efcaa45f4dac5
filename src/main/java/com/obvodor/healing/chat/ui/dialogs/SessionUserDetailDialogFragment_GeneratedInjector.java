/*
 * Hilt entry point installed in the fragment component. Through it, that component injects the
 * annotated fields of a SessionUserDetailDialogFragment.
 */
package com.obvodor.healing.chat.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionUserDetailDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionUserDetailDialogFragment_GeneratedInjector {
  void injectSessionUserDetailDialogFragment(
      SessionUserDetailDialogFragment sessionUserDetailDialogFragment);
}
