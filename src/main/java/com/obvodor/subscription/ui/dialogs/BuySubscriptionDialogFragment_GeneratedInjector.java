/*
 * Declares the Hilt entry point, installed in the fragment component. The component implements its
 * single method to inject the fields of a BuySubscriptionDialogFragment.
 */
package com.obvodor.subscription.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BuySubscriptionDialogFragment.class
)
public interface BuySubscriptionDialogFragment_GeneratedInjector {
  void injectBuySubscriptionDialogFragment(BuySubscriptionDialogFragment buySubscriptionDialogFragment);
}
