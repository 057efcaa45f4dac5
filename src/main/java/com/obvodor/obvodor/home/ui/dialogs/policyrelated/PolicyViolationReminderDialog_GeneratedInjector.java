/*
 * Declares the method through which Hilt's FragmentComponent injects a
 * PolicyViolationReminderDialog. Because it is installed there, injection happens only within that
 * fragment-level component.
 */
package com.obvodor.obvodor.home.ui.dialogs.policyrelated;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PolicyViolationReminderDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PolicyViolationReminderDialog_GeneratedInjector {
  void injectPolicyViolationReminderDialog(
      PolicyViolationReminderDialog policyViolationReminderDialog);
}
