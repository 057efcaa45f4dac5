/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of an InboxFeedFragment instance.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxFeedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InboxFeedFragment_GeneratedInjector {
  void injectInboxFeedFragment(InboxFeedFragment inboxFeedFragment);
}
