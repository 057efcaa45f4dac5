/*
 * Hilt entry point on the singleton component; Hilt_SessionNotificationEventReceiver.inject casts
 * the component to this type and calls its one method to fill the receiver.
 */
package com.obvodor.obvodor.home.data.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = SessionNotificationEventReceiver.class
)
public interface SessionNotificationEventReceiver_GeneratedInjector {
  void injectSessionNotificationEventReceiver(
      SessionNotificationEventReceiver sessionNotificationEventReceiver);
}
