/*
 * Binds UserStateApi to UserStateApiImpl in Hilt's app-wide component, so injecting the interface
 * yields the Impl.
 */
package com.obvodor.healing.di

import com.obvodor.healing.userstate.data.apis.UserStateApi
import com.obvodor.healing.userstate.data.apis.UserStateApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserStateRepoModule {
    @Binds
    abstract fun bindUserStateApi(
        userStateApiImpl: UserStateApiImpl
    ): UserStateApi
}
