/*
 * Hilt entry point in the fragment component. The component uses it to inject the annotated fields
 * of a ChatEndedByHealerCustomDialog.
 */
package com.obvodor.healing.chat.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatEndedByHealerCustomDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatEndedByHealerCustomDialog_GeneratedInjector {
  void injectChatEndedByHealerCustomDialog(ChatEndedByHealerCustomDialog chatEndedByHealerCustomDialog);
}
