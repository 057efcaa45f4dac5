/*
 * Declares the method through which Hilt's FragmentComponent injects an
 * ExpertsLeavesDashboardFragment. @OriginatingElement ties this interface to that fragment class.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExpertsLeavesDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpertsLeavesDashboardFragment_GeneratedInjector {
  void injectExpertsLeavesDashboardFragment(
      ExpertsLeavesDashboardFragment expertsLeavesDashboardFragment);
}
