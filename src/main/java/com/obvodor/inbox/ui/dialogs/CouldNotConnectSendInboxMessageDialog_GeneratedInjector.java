/*
 * Declares the fragment-component entry point whose single method injects the fields of a
 * CouldNotConnectSendInboxMessageDialog. The component supplies its implementation.
 */
package com.obvodor.inbox.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouldNotConnectSendInboxMessageDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CouldNotConnectSendInboxMessageDialog_GeneratedInjector {
  void injectCouldNotConnectSendInboxMessageDialog(
      CouldNotConnectSendInboxMessageDialog couldNotConnectSendInboxMessageDialog);
}
