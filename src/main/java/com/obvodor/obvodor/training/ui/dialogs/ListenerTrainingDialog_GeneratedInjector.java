/*
 * Hilt entry point installed in the fragment component: that component implements this interface,
 * so calling injectListenerTrainingDialog on it fills the dialog's injected fields.
 */
package com.obvodor.obvodor.training.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListenerTrainingDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListenerTrainingDialog_GeneratedInjector {
  void injectListenerTrainingDialog(ListenerTrainingDialog listenerTrainingDialog);
}
