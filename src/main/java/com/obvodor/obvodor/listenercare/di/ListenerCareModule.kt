/*
 * Hilt module, installed in the singleton component, that tells Dagger which concrete class to
 * supply wherever ListenerCareApi or PreviousQueriesFeedApi is requested. Consumers therefore
 * depend only on the interfaces, and each implementation must itself be injectable.
 */
package com.obvodor.obvodor.listenercare.di

import com.obvodor.obvodor.listenercare.data.apis.ListenerCareApi
import com.obvodor.obvodor.listenercare.data.apis.ListenerCareApiImpl
import com.obvodor.obvodor.listenercare.data.apis.PreviousQueriesFeedApi
import com.obvodor.obvodor.listenercare.data.apis.PreviousQueriesFeedApiImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ListenerCareModule {
    @Binds
    abstract fun bindListenerCareApi(listenerCareApiImpl: ListenerCareApiImpl) : ListenerCareApi

    @Binds
    abstract fun bindPreviousQueriesFeedApi(previousQueriesFeedApiImpl: PreviousQueriesFeedApiImpl) : PreviousQueriesFeedApi
}
