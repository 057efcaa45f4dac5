/*
 * Hilt entry point installed in the fragment component. Through it, that component injects the
 * annotated fields of a ChatEndedByHealeeCustomDialog.
 */
package com.obvodor.healing.chat.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatEndedByHealeeCustomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatEndedByHealeeCustomDialog_GeneratedInjector {
  void injectChatEndedByHealeeCustomDialog(ChatEndedByHealeeCustomDialog chatEndedByHealeeCustomDialog);
}
