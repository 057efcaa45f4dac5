/*
 * Hilt entry point installed in the fragment component; its single method lets that component
 * inject the dependencies of an IntroductionMessageFragment, the class named in
 * OriginatingElement.
 */
package com.obvodor.obvodor.home.ui.fragments.chattemplates;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroductionMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroductionMessageFragment_GeneratedInjector {
  void injectIntroductionMessageFragment(IntroductionMessageFragment introductionMessageFragment);
}
