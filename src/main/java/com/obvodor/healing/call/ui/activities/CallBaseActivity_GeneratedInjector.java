/*
 * Hilt entry point installed in the activity component; it declares the method that performs field
 * injection into a CallBaseActivity.
 */
package com.obvodor.healing.call.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CallBaseActivity.class
)
public interface CallBaseActivity_GeneratedInjector {
  void injectCallBaseActivity(CallBaseActivity callBaseActivity);
}
