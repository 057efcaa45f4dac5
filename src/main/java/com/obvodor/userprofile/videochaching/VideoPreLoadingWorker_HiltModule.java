/*
 * Adds the worker's assisted factory to the singleton component's map of worker factories, so
 * WorkManager's Hilt factory can build this worker when asked for it by class name.
 */
package com.obvodor.userprofile.videochaching;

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
    topLevelClass = VideoPreLoadingWorker.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface VideoPreLoadingWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obvodor.userprofile.videochaching.VideoPreLoadingWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      VideoPreLoadingWorker_AssistedFactory factory);
}
