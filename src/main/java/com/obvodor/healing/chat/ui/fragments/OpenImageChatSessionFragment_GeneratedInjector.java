/*
 * Hilt entry point installed in FragmentComponent. Its single method lets the component inject an
 * OpenImageChatSessionFragment's fields.
 */
package com.obvodor.healing.chat.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OpenImageChatSessionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OpenImageChatSessionFragment_GeneratedInjector {
  void injectOpenImageChatSessionFragment(OpenImageChatSessionFragment openImageChatSessionFragment);
}
