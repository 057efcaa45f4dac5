/*
 * Hilt module for the app-wide singleton component that supplies ConnectionRepository wherever
 * RealtimeConnectionState, RealtimeStateEmitter or RealtimeEventEmitter is injected.
 */
package com.obvodor.connectivity.di

import com.obvodor.connectivity.repos.ConnectionRepository
import com.obvodor.connectivity.repos.RealtimeConnectionState
import com.obvodor.connectivity.repos.RealtimeEventEmitter
import com.obvodor.connectivity.repos.RealtimeStateEmitter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ConnectionRepoModule {

    @Binds
    abstract fun bindRealtimeConnectionState(connectionRepository: ConnectionRepository): RealtimeConnectionState

    @Binds
    abstract fun bindRealtimeStateEmitter(connectionRepository: ConnectionRepository): RealtimeStateEmitter

    @Binds
    abstract fun bindRealtimeEventEmitter(connectionRepository: ConnectionRepository): RealtimeEventEmitter

}
