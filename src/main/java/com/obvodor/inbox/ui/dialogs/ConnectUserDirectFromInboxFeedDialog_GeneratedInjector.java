/*
 * Declares the entry point, installed in the fragment component, through which a
 * ConnectUserDirectFromInboxFeedDialog receives its injected fields. The component implements this
 * single method.
 */
package com.obvodor.inbox.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConnectUserDirectFromInboxFeedDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConnectUserDirectFromInboxFeedDialog_GeneratedInjector {
  void injectConnectUserDirectFromInboxFeedDialog(
      ConnectUserDirectFromInboxFeedDialog connectUserDirectFromInboxFeedDialog);
}
