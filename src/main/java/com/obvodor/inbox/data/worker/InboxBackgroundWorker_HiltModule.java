/*
 * Adds InboxBackgroundWorker's assisted factory to the singleton component's map of worker
 * factories. The key is the worker's fully qualified class name, so a Hilt worker factory can look
 * up the factory by that name.
 */
package com.obvodor.inbox.data.worker;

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
    topLevelClass = InboxBackgroundWorker.class
)
public interface InboxBackgroundWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.obvodor.inbox.data.worker.InboxBackgroundWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(InboxBackgroundWorker_AssistedFactory factory);
}
