/*
 * Supplies SessionWorkerRepository instances from two providers, one for RecordingWorkManger and
 * one for the upload API. get resolves both and passes them to newInstance, which calls the
 * repository constructor. create builds the factory from providers.
 */
package com.obvodor.healing.call.worker;

import com.obvodor.healing.call.data.apis.UploadSessionRecordingFileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionWorkerRepository_Factory implements Factory<SessionWorkerRepository> {
  private final Provider<RecordingWorkManger> recordingWorkMangerProvider;

  private final Provider<UploadSessionRecordingFileApi> uploadSessionRecordingFileApiProvider;

  public SessionWorkerRepository_Factory(
      Provider<RecordingWorkManger> recordingWorkMangerProvider,
      Provider<UploadSessionRecordingFileApi> uploadSessionRecordingFileApiProvider) {
    this.recordingWorkMangerProvider = recordingWorkMangerProvider;
    this.uploadSessionRecordingFileApiProvider = uploadSessionRecordingFileApiProvider;
  }

  @Override
  public SessionWorkerRepository get() {
    // The RecordingWorkManger provider is resolved first. If that binding comes from
    // RecordingWorkManger_Factory, each call here also runs that factory's get and its five
    // dependency lookups.
    return newInstance(recordingWorkMangerProvider.get(), uploadSessionRecordingFileApiProvider.get());
  }

  public static SessionWorkerRepository_Factory create(
      Provider<RecordingWorkManger> recordingWorkMangerProvider,
      Provider<UploadSessionRecordingFileApi> uploadSessionRecordingFileApiProvider) {
    return new SessionWorkerRepository_Factory(recordingWorkMangerProvider, uploadSessionRecordingFileApiProvider);
  }

  // Usable without providers when both collaborators are already in hand.
  public static SessionWorkerRepository newInstance(RecordingWorkManger recordingWorkManger,
      UploadSessionRecordingFileApi uploadSessionRecordingFileApi) {
    return new SessionWorkerRepository(recordingWorkManger, uploadSessionRecordingFileApi);
  }
}
