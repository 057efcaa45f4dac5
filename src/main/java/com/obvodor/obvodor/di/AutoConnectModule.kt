/*
 * Tells Hilt to supply AutoConnectApiImpl wherever AutoConnectApi is injected, for any class built
 * from the app-wide singleton component.
 */
package com.obvodor.obvodor.di

import com.obvodor.inbox.autoconnect.data.apis.AutoConnectApi
import com.obvodor.inbox.autoconnect.data.apis.AutoConnectApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AutoConnectModule {
    @Binds
    abstract fun bindAutoConnectApi(autoConnectApiImpl: AutoConnectApiImpl): AutoConnectApi
}
