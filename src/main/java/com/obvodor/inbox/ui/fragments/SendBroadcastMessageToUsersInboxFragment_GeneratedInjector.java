/*
 * Declares a Hilt entry point installed in the fragment component, through which that component
 * injects dependencies into a SendBroadcastMessageToUsersInboxFragment instance;
 * @OriginatingElement ties it to that fragment class.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SendBroadcastMessageToUsersInboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SendBroadcastMessageToUsersInboxFragment_GeneratedInjector {
  void injectSendBroadcastMessageToUsersInboxFragment(
      SendBroadcastMessageToUsersInboxFragment sendBroadcastMessageToUsersInboxFragment);
}
