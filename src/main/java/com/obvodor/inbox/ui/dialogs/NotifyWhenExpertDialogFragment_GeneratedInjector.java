/*
 * Declares the fragment-component entry point whose single method injects a
 * NotifyWhenExpertDialogFragment. The component provides the implementation.
 */
package com.obvodor.inbox.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotifyWhenExpertDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotifyWhenExpertDialogFragment_GeneratedInjector {
  void injectNotifyWhenExpertDialogFragment(
      NotifyWhenExpertDialogFragment notifyWhenExpertDialogFragment);
}
