/*
 * This entry point is installed in FragmentComponent. The fragment base casts its component to
 * this interface and calls its one method to fill ObvoDorCustomDialogFragment's injected fields.
 */
package com.obvodor.weheallib.ui.dialogs;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ObvoDorCustomDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ObvoDorCustomDialogFragment_GeneratedInjector {
  void injectObvoDorCustomDialogFragment(ObvoDorCustomDialogFragment obvoDorCustomDialogFragment);
}
