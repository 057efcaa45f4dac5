/*
 * Maps four home-page API interfaces to their implementations in the app-wide singleton component.
 * Callers depend only on the interfaces, and Hilt constructs the matching Impl class for each one.
 */
package com.obvodor.obvodor.di

import com.obvodor.obvodor.home.data.api.ChangeChargeRateApi
import com.obvodor.obvodor.home.data.api.ChangeChargeRateApiImpl
import com.obvodor.obvodor.home.data.api.ChatTemplateApi
import com.obvodor.obvodor.home.data.api.ChatTemplateApiImpl
import com.obvodor.obvodor.home.data.api.ExpertCustomCouponApi
import com.obvodor.obvodor.home.data.api.ExpertCustomCouponApiImpl
import com.obvodor.obvodor.home.data.api.ExpertsLeaveApi
import com.obvodor.obvodor.home.data.api.ExpertsLeaveApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HomePageModule {
    @Binds
    abstract fun bindChangeChargeRateApi(changeChargeRateApiImpl: ChangeChargeRateApiImpl): ChangeChargeRateApi

    @Binds
    abstract fun bindExpertCustomCouponApi(expertCustomCouponApiImpl: ExpertCustomCouponApiImpl): ExpertCustomCouponApi

    @Binds
    abstract fun bindChatTemplateApi(chatTemplateApiImpl: ChatTemplateApiImpl): ChatTemplateApi

    @Binds
    abstract fun bindExpertsLeaveApi(expertsLeaveApiImpl: ExpertsLeaveApiImpl): ExpertsLeaveApi
}
