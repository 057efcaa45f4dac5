/*
 * Hilt entry point installed in the fragment component. The component implements this method so
 * that UserImageDialogFragment can have its fields injected.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UserImageDialogFragment.class)
@GeneratedEntryPoint
public interface UserImageDialogFragment_GeneratedInjector {

  void injectUserImageDialogFragment(UserImageDialogFragment userImageDialogFragment);
}
