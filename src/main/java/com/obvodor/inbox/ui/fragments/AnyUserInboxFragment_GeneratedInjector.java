/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the fields of an AnyUserInboxFragment instance.
 */
package com.obvodor.inbox.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnyUserInboxFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnyUserInboxFragment_GeneratedInjector {
  void injectAnyUserInboxFragment(AnyUserInboxFragment anyUserInboxFragment);
}
