/*
 * Declares the single method through which the fragment-level component injects a
 * PermanentBlockedInfoDialogFragment; InstallIn attaches it to FragmentComponent, and
 * OriginatingElement ties it to that fragment class.
 */
package com.obvodor.userprofile.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PermanentBlockedInfoDialogFragment.class
)
public interface PermanentBlockedInfoDialogFragment_GeneratedInjector {
  void injectPermanentBlockedInfoDialogFragment(
      PermanentBlockedInfoDialogFragment permanentBlockedInfoDialogFragment);
}
