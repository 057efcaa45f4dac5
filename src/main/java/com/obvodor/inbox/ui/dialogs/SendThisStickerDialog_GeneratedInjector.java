/*
 * Declares the fragment-component entry point that injects a SendThisStickerDialog through its
 * single method.
 */
package com.obvodor.inbox.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendThisStickerDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendThisStickerDialog_GeneratedInjector {
  void injectSendThisStickerDialog(SendThisStickerDialog sendThisStickerDialog);
}
