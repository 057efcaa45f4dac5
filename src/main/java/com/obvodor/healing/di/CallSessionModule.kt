/*
 * Maps the call-session upload and POTS call interfaces to their implementations in Hilt's
 * app-wide component, so injecting an interface yields its Impl.
 */
package com.obvodor.healing.di

import com.obvodor.healing.call.data.apis.POTSCallApi
import com.obvodor.healing.call.data.apis.POTSCallApiImpl
import com.obvodor.healing.call.data.apis.UploadSessionFileApi
import com.obvodor.healing.call.data.apis.UploadSessionFileApiImpl
import com.obvodor.healing.call.data.apis.UploadSessionRecordingFileApi
import com.obvodor.healing.call.data.apis.UploadSessionRecordingFileApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CallSessionModule {
    /**
     * Dagger reads only the parameter type as the implementation and the return type as the bound
     * interface; the parameter name plays no part in the binding.
     */
    @Binds
    abstract fun bindUploadSessionFileApi(
        uploadSessionRecordingFileApiImpl: UploadSessionFileApiImpl,
    ): UploadSessionFileApi

    @Binds
    abstract fun bindUploadSessionRecordingFileApi(
        uploadSessionRecordingFileApiImpl: UploadSessionRecordingFileApiImpl,
    ): UploadSessionRecordingFileApi

    @Binds
    abstract fun bindPOTSCallApi(potsCallApiImpl: POTSCallApiImpl): POTSCallApi
}
