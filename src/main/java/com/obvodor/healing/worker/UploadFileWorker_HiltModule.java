package com.obvodor.healing.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Module class that binds the {@link WorkerAssistedFactory} of {@link UploadFileWorker}
 * into the worker factory map, keyed by the worker's class name.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = UploadFileWorker.class
)
public interface UploadFileWorker_HiltModule {
  /**
   * The map key must equal the worker's fully qualified class name, since WorkManager looks up
   * factories by that name; moving or renaming the class without updating the key leaves the
   * worker unfound.
   */
  @Binds
  @IntoMap
  @StringKey("com.obvodor.healing.worker.UploadFileWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(UploadFileWorker_AssistedFactory factory);
}
