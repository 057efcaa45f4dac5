/*
 * Declares the entry point through which Hilt's FragmentComponent injects fields into a
 * UsersInQueueDialogFragment. The annotations tie it to that fragment class and that component.
 */
package com.obvodor.obvodor.inqueuesession.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UsersInQueueDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UsersInQueueDialogFragment_GeneratedInjector {
  void injectUsersInQueueDialogFragment(UsersInQueueDialogFragment usersInQueueDialogFragment);
}
