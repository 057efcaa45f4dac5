/*
 * Declares the entry point that the activity-level injection component uses to fill the injected
 * fields of a VideoCallBaseActivity, since the interface is installed in ActivityComponent.
 */
package com.obvodor.healing.videocall.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = VideoCallBaseActivity.class
)
public interface VideoCallBaseActivity_GeneratedInjector {
  void injectVideoCallBaseActivity(VideoCallBaseActivity videoCallBaseActivity);
}
