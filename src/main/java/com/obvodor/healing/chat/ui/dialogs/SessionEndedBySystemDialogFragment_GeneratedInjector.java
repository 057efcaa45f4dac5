/*
 * Hilt entry point in the fragment component. The component uses it to inject the annotated fields
 * of a SessionEndedBySystemDialogFragment.
 */
package com.obvodor.healing.chat.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionEndedBySystemDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionEndedBySystemDialogFragment_GeneratedInjector {
  void injectSessionEndedBySystemDialogFragment(
      SessionEndedBySystemDialogFragment sessionEndedBySystemDialogFragment);
}
