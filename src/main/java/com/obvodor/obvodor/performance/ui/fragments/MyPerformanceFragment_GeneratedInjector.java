/*
 * Declares the entry point that Hilt installs in FragmentComponent, through which that component
 * injects the fields of MyPerformanceFragment.
 */
package com.obvodor.obvodor.performance.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyPerformanceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MyPerformanceFragment_GeneratedInjector {
  void injectMyPerformanceFragment(MyPerformanceFragment myPerformanceFragment);
}
