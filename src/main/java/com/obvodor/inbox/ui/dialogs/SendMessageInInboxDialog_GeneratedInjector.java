/*
 * Entry-point interface that Hilt's FragmentComponent implements to inject a
 * SendMessageInInboxDialog; OriginatingElement links it back to that dialog class.
 */
package com.obvodor.inbox.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SendMessageInInboxDialog.class
)
public interface SendMessageInInboxDialog_GeneratedInjector {
  void injectSendMessageInInboxDialog(SendMessageInInboxDialog sendMessageInInboxDialog);
}
