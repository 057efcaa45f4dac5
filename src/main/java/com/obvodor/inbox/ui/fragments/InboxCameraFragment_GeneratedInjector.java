/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to inject the fields of an InboxCameraFragment passed to it.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InboxCameraFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InboxCameraFragment_GeneratedInjector {
  void injectInboxCameraFragment(InboxCameraFragment inboxCameraFragment);
}
