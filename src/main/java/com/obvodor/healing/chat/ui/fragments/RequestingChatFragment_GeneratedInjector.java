/*
 * Hilt entry point installed in FragmentComponent. Its one method lets the component inject a
 * RequestingChatFragment's fields.
 */
package com.obvodor.healing.chat.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RequestingChatFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RequestingChatFragment_GeneratedInjector {
  void injectRequestingChatFragment(RequestingChatFragment requestingChatFragment);
}
