/*
 * Declares a Hilt entry point installed in the fragment component, with one method that injects
 * the fields of a NotificationPendingIntentDialogFragment, its originating class.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationPendingIntentDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NotificationPendingIntentDialogFragment_GeneratedInjector {
  void injectNotificationPendingIntentDialogFragment(
      NotificationPendingIntentDialogFragment notificationPendingIntentDialogFragment);
}
