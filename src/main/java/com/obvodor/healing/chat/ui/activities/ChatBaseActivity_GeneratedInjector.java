/*
 * Hilt entry point that is installed in the activity component. Through it, that component injects
 * the annotated fields of a ChatBaseActivity when asked to.
 */
package com.obvodor.healing.chat.ui.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChatBaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChatBaseActivity_GeneratedInjector {
  void injectChatBaseActivity(ChatBaseActivity chatBaseActivity);
}
