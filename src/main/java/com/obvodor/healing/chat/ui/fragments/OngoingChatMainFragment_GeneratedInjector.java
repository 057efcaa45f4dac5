/*
 * Hilt entry point installed in FragmentComponent. Its one method lets the component inject the
 * fields of an OngoingChatMainFragment.
 */
package com.obvodor.healing.chat.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OngoingChatMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OngoingChatMainFragment_GeneratedInjector {
  void injectOngoingChatMainFragment(OngoingChatMainFragment ongoingChatMainFragment);
}
