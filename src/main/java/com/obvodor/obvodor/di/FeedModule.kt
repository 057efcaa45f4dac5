/*
 * Binds the two feed API interfaces to their implementations in the singleton component. Consumers
 * ask for AllExpertsFeedApi or SearchFeedApi, and Hilt builds the matching Impl class in their
 * place.
 */
package com.obvodor.obvodor.di

import com.obvodor.obvodor.feeds.apis.AllExpertsFeedApi
import com.obvodor.obvodor.feeds.apis.AllExpertsFeedApiImpl
import com.obvodor.obvodor.feeds.apis.SearchFeedApi
import com.obvodor.obvodor.feeds.apis.SearchFeedApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class FeedModule {
    @Binds
    abstract fun bindAllExpertsFeedApi(allExpertsFeedApiImpl: AllExpertsFeedApiImpl): AllExpertsFeedApi

    @Binds
    abstract fun bindSearchFeedApi(searchFeedApiImpl: SearchFeedApiImpl): SearchFeedApi
}
