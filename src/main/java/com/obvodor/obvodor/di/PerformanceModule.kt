/*
 * Lets Hilt supply UserPerformanceApiImpl wherever UserPerformanceApi is injected, through the
 * singleton component that lives for the whole app.
 */
package com.obvodor.obvodor.di

import com.obvodor.obvodor.performance.data.apis.UserPerformanceApi
import com.obvodor.obvodor.performance.data.apis.UserPerformanceApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PerformanceModule {
    @Binds
    abstract fun bindUserPerformanceApi(userPerformanceApiImpl: UserPerformanceApiImpl): UserPerformanceApi
}
