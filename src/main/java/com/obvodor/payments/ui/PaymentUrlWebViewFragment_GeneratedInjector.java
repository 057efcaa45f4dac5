/*
 * Declares the entry point through which the fragment component injects a
 * PaymentUrlWebViewFragment.
 */
package com.obvodor.payments.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentUrlWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentUrlWebViewFragment_GeneratedInjector {
  /**
   * Called once from the base class's inject() during attach.
   */
  void injectPaymentUrlWebViewFragment(PaymentUrlWebViewFragment paymentUrlWebViewFragment);
}
