/*
 * Declares the method through which Hilt's FragmentComponent injects an
 * ExpertCustomCouponFragment, linked to that class by @OriginatingElement.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpertCustomCouponFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpertCustomCouponFragment_GeneratedInjector {
  void injectExpertCustomCouponFragment(ExpertCustomCouponFragment expertCustomCouponFragment);
}
