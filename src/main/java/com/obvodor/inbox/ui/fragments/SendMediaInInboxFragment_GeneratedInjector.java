/*
 * Hilt entry point in FragmentComponent, through which that component injects
 * SendMediaInInboxFragment.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendMediaInInboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendMediaInInboxFragment_GeneratedInjector {
  /**
   * The component implements this method to fill the fragment's injected fields.
   */
  void injectSendMediaInInboxFragment(SendMediaInInboxFragment sendMediaInInboxFragment);
}
