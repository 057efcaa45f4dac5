/*
 * Tells Hilt which implementation class to supply whenever one of seven user-profile API
 * interfaces is injected. Because it is installed in SingletonComponent, these interfaces can be
 * injected anywhere in the app-wide graph. The class is abstract because @Binds methods only
 * declare a mapping and have no body. Each implementation class needs an @Inject constructor or
 * its own binding for this to compile. @Binds adds no scope, so each implementation's own
 * annotations decide whether it is shared or created anew.
 */
package com.obvodor.userprofile.di

import com.obvodor.userprofile.data.apis.AnyUserReviewsFeedApi
import com.obvodor.userprofile.data.apis.AnyUserReviewsFeedApiImpl
import com.obvodor.userprofile.data.apis.GetDynamicLinkApi
import com.obvodor.userprofile.data.apis.GetDynamicLinkApiImpl
import com.obvodor.userprofile.data.apis.GetOrCreateInboxApi
import com.obvodor.userprofile.data.apis.GetOrCreateInboxApiImpl
import com.obvodor.userprofile.data.apis.GetUserDataApi
import com.obvodor.userprofile.data.apis.GetUserDataApiImpl
import com.obvodor.userprofile.data.apis.NotifyMeWhenExpertIsOnlineApi
import com.obvodor.userprofile.data.apis.NotifyMeWhenExpertIsOnlineApiImpl
import com.obvodor.userprofile.data.apis.ReportAbusesAgainstListenerApi
import com.obvodor.userprofile.data.apis.ReportAbusesAgainstListenerApiImpl
import com.obvodor.userprofile.data.apis.ReportUsersFeedbackApi
import com.obvodor.userprofile.data.apis.ReportUsersFeedbackApiImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class UserProfileModule {
    @Binds
    abstract fun bindGetUserDataApi(getUserDataApiImpl: GetUserDataApiImpl): GetUserDataApi

    @Binds
    abstract fun bindGetOrCreateInboxApi(getOrCreateInboxApiImpl: GetOrCreateInboxApiImpl): GetOrCreateInboxApi

    @Binds
    abstract fun bindNotifyMeWhenExpertIsOnlineApi(notifyMeWhenExpertIsOnlineApiImpl: NotifyMeWhenExpertIsOnlineApiImpl): NotifyMeWhenExpertIsOnlineApi

    @Binds
    abstract fun bindReportUsersFeedbackApi(reportUsersFeedbackApiImpl: ReportUsersFeedbackApiImpl): ReportUsersFeedbackApi

    @Binds
    abstract fun bindAnyUserReviewsFeedApi(anyUserReviewsFeedApiImpl: AnyUserReviewsFeedApiImpl): AnyUserReviewsFeedApi

    @Binds
    abstract fun bindReportAbusesAgainstListenerApi(reportAbusesAgainstListenerApiImpl: ReportAbusesAgainstListenerApiImpl): ReportAbusesAgainstListenerApi

    @Binds
    abstract fun bindGetDynamicLinkApi(getDynamicLinkApiImpl: GetDynamicLinkApiImpl): GetDynamicLinkApi


}
