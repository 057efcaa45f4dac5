/*
 * Binds SearchHomeApi to SearchHomeApiImpl in the singleton component, so any injection of the
 * interface receives that implementation.
 */
package com.obvodor.obvodor.di

import com.obvodor.obvodor.search.data.apis.SearchHomeApi
import com.obvodor.obvodor.search.data.apis.SearchHomeApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SearchModule {
    @Binds
    abstract fun bindSearchHomeApi(searchHomeApiImpl: SearchHomeApiImpl): SearchHomeApi
}
