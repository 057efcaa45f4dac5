/*
 * Hilt entry point installed in the fragment component, through which AnyUserTestimonialsFragment
 * receives its injected fields. The component supplies the body of
 * injectAnyUserTestimonialsFragment.
 */
package com.obvodor.userprofile.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnyUserTestimonialsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnyUserTestimonialsFragment_GeneratedInjector {
  void injectAnyUserTestimonialsFragment(AnyUserTestimonialsFragment anyUserTestimonialsFragment);
}
