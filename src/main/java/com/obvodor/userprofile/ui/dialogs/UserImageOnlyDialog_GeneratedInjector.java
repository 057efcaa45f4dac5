/*
 * Hilt entry point in the fragment component, through which UserImageOnlyDialog asks the component
 * to inject its fields.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UserImageOnlyDialog.class)
@GeneratedEntryPoint
public interface UserImageOnlyDialog_GeneratedInjector {

  void injectUserImageOnlyDialog(UserImageOnlyDialog userImageOnlyDialog);
}
