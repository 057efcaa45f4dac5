/*
 * Registers FetchNotificationWorker's assisted factory into a SingletonComponent map keyed by the
 * worker's fully qualified class name, from which Hilt's worker factory picks the builder for a
 * requested worker class.
 */
package com.obvodor.notifications.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FetchNotificationWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface FetchNotificationWorker_HiltModule {
  // Lookup is by this string, so it must equal the worker class's fully qualified name.
  @Binds
  @IntoMap
  @StringKey("com.obvodor.notifications.data.worker.FetchNotificationWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FetchNotificationWorker_AssistedFactory factory);
}
