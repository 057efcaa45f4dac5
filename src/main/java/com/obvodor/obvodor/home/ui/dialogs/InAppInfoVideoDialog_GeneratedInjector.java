/*
 * Declares the hook through which the fragment-level Hilt component injects an
 * InAppInfoVideoDialog. Its single method takes the dialog whose injectable fields are to be
 * filled.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InAppInfoVideoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InAppInfoVideoDialog_GeneratedInjector {
  void injectInAppInfoVideoDialog(InAppInfoVideoDialog inAppInfoVideoDialog);
}
