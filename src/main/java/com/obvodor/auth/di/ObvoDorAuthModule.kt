/*
 * Binds interfaces to classes in the singleton component. Injecting InitializeAppApi,
 * SaveUserLanguageApi or UpdateUserProfileApi gives the matching Impl class, which Hilt must be
 * able to build itself. AuthRepository is also exposed under its AuthStateEmitter type.
 */
package com.obvodor.auth.di

import com.obvodor.auth.data.apis.InitializeAppApi
import com.obvodor.auth.data.apis.InitializeAppApiImpl
import com.obvodor.auth.data.apis.SaveUserLanguageApi
import com.obvodor.auth.data.apis.SaveUserLanguageApiImpl
import com.obvodor.auth.data.apis.UpdateUserProfileApi
import com.obvodor.auth.data.apis.UpdateUserProfileApiImpl
import com.obvodor.auth.data.repos.AuthRepository
import com.obvodor.auth.data.repos.AuthStateEmitter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ObvoDorAuthModule {

    @Binds
    abstract fun bindInitializeAppApi(initializeAppApiImpl: InitializeAppApiImpl): InitializeAppApi

    @Binds
    abstract fun bindSaveUserLanguageApi(saveUserLanguageApiImpl: SaveUserLanguageApiImpl): SaveUserLanguageApi

    @Binds
    abstract fun bindUpdateUserProfileApi(
        updateUserProfileApiImpl: UpdateUserProfileApiImpl
    ): UpdateUserProfileApi

    @Binds
    abstract fun bindAuthStateEmitter(authRepository: AuthRepository) : AuthStateEmitter

}
