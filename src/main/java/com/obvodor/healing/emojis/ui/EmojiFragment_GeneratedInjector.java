/*
 * Declares the entry point that the FragmentComponent exposes so that the component can fill the
 * injected members of an EmojiFragment instance.
 */
package com.obvodor.healing.emojis.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmojiFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface EmojiFragment_GeneratedInjector {
  void injectEmojiFragment(EmojiFragment emojiFragment);
}
