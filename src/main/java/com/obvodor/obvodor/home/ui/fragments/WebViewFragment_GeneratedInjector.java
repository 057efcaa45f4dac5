/*
 * Declares the entry point that the FragmentComponent, per InstallIn, uses to inject a
 * WebViewFragment through its one method.
 */
package com.obvodor.obvodor.home.ui.fragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
