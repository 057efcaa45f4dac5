/*
 * Lets Hilt's worker factory build VideoPreLoadingWorker, passing the runtime parameters in at
 * creation.
 */
package com.obvodor.userprofile.videochaching;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface VideoPreLoadingWorker_AssistedFactory extends WorkerAssistedFactory<VideoPreLoadingWorker> {
}
