/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to fill the injected fields of an InboxHealeeNicknameFragment passed to it.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxHealeeNicknameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InboxHealeeNicknameFragment_GeneratedInjector {
  void injectInboxHealeeNicknameFragment(InboxHealeeNicknameFragment inboxHealeeNicknameFragment);
}
