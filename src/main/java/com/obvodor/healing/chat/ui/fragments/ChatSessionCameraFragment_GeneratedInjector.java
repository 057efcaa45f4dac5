/*
 * Hilt entry point installed in FragmentComponent. Its single method lets that component inject
 * the fields of a ChatSessionCameraFragment.
 */
package com.obvodor.healing.chat.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatSessionCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChatSessionCameraFragment_GeneratedInjector {
  void injectChatSessionCameraFragment(ChatSessionCameraFragment chatSessionCameraFragment);
}
