/*
 * Registers the three onboarding API interfaces with Hilt's singleton component, each backed by
 * its Impl class. Screens and view models injecting PhoneAuthApi, GetUserBeforeOnBoardingApi or
 * OnBoardingWithFeedApi receive those implementations.
 */
package com.obvodor.obvodor.di

import com.obvodor.obvodor.onboarding.data.apis.GetUserBeforeOnBoardingApi
import com.obvodor.obvodor.onboarding.data.apis.GetUserBeforeOnBoardingApiImpl
import com.obvodor.obvodor.onboarding.data.apis.OnBoardingWithFeedApi
import com.obvodor.obvodor.onboarding.data.apis.OnBoardingWithFeedApiImpl
import com.obvodor.obvodor.onboarding.data.apis.PhoneAuthApi
import com.obvodor.obvodor.onboarding.data.apis.PhoneAuthApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class OnBoardingModule {
    @Binds
    abstract fun bindPhoneAuthApi(phoneAuthApiImpl: PhoneAuthApiImpl): PhoneAuthApi

    @Binds
    abstract fun bindGetUserBeforeOnBoardingApi(getUserBeforeOnBoardingApiImpl: GetUserBeforeOnBoardingApiImpl): GetUserBeforeOnBoardingApi

    @Binds
    abstract fun bindOnBoardingWithFeedApi(onBoardingWithFeedApiImpl: OnBoardingWithFeedApiImpl): OnBoardingWithFeedApi
}
