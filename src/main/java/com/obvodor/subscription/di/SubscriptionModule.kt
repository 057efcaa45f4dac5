/*
 * Tells Hilt to provide SubscriptionApiImpl wherever SubscriptionApi is injected, across the
 * singleton component.
 */
package com.obvodor.subscription.di

import com.obvodor.subscription.data.api.SubscriptionApi
import com.obvodor.subscription.data.api.SubscriptionApiImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SubscriptionModule {

    @Binds
    internal abstract fun bindSubscriptionApi(subscriptionApiImpl: SubscriptionApiImpl): SubscriptionApi

}
