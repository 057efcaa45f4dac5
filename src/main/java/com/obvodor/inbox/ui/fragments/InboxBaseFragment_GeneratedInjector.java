/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * performs member injection on an InboxBaseFragment instance.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxBaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InboxBaseFragment_GeneratedInjector {
  void injectInboxBaseFragment(InboxBaseFragment inboxBaseFragment);
}
