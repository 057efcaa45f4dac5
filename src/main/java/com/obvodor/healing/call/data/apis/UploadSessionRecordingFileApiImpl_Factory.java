/*
 * Supplies UploadSessionRecordingFileApiImpl objects, which need no dependencies. create() returns
 * one shared factory kept in a nested holder class, and each get() goes through newInstance to
 * build a new object.
 */
package com.obvodor.healing.call.data.apis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class UploadSessionRecordingFileApiImpl_Factory implements Factory<UploadSessionRecordingFileApiImpl> {
  @Override
  public UploadSessionRecordingFileApiImpl get() {
    return newInstance();
  }

  public static UploadSessionRecordingFileApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadSessionRecordingFileApiImpl newInstance() {
    return new UploadSessionRecordingFileApiImpl();
  }

  // The JVM initialises this holder only when INSTANCE is first read, so the shared factory is
  // created once and only on first use.
  public static final class InstanceHolder {
    private static final UploadSessionRecordingFileApiImpl_Factory INSTANCE = new UploadSessionRecordingFileApiImpl_Factory();

    private InstanceHolder() {
    }
  }
}
