/*
 * Registers interface-to-implementation bindings for session-related APIs in Hilt's app-wide
 * component. Each abstract @Binds method tells Dagger that a request for the return type is met
 * with the parameter type. No code runs here, and every Impl needs its own way to be built, such
 * as an @Inject constructor. None of these bindings carries a scope annotation, so whether an Impl
 * is shared or created per injection depends on the Impl class.
 */
package com.obvodor.healing.di

import com.obvodor.healing.call.data.rtc.api.NTSTokenApi
import com.obvodor.healing.call.data.rtc.api.NTSTokenApiImpl
import com.obvodor.healing.chat.data.apis.ModerationAPIImpl
import com.obvodor.healing.chat.data.apis.ModerationApi
import com.obvodor.healing.healing.data.apis.GetAllInSessionRechargePacksApi
import com.obvodor.healing.healing.data.apis.GetAllInSessionRechargePacksApiImpl
import com.obvodor.healing.healing.data.apis.HealingEventsApi
import com.obvodor.healing.healing.data.apis.HealingEventsApiImpl
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApi
import com.obvodor.healing.healing.data.apis.OtherUserDetailsOfThisSessionApiImpl
import com.obvodor.healing.healing.data.apis.ReportAnySessionApi
import com.obvodor.healing.healing.data.apis.ReportAnySessionApiImpl
import com.obvodor.healing.healing.data.apis.SessionFeedbackApi
import com.obvodor.healing.healing.data.apis.SessionFeedbackApiImpl
import com.obvodor.healing.healing.data.apis.StreakApi
import com.obvodor.healing.healing.data.apis.StreakApiImpl
import com.obvodor.healing.healing.data.apis.UpdateNicknameApi
import com.obvodor.healing.healing.data.apis.UpdateUserNicknameApiImpl
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApi
import com.obvodor.healing.userstate.data.apis.InSessionUserStateApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class HealingModule {
    @Binds
    abstract fun bindInSessionUserStateApi(
        inSessionUserStateApiImpl: InSessionUserStateApiImpl
    ): InSessionUserStateApi

    @Binds
    abstract fun bindHealingEventsApi(
        healingEventsApiImpl: HealingEventsApiImpl
    ): HealingEventsApi

    @Binds
    abstract fun bindModerationApi(
        moderationAPIImpl: ModerationAPIImpl
    ): ModerationApi

    @Binds
    abstract fun bindStreakApiImpl(
        streakApiImpl: StreakApiImpl
    ): StreakApi

    /**
     * This name breaks the bind prefix of its neighbours, but Dagger ignores method names; only
     * the parameter and return types decide the binding.
     */
    @Binds
    abstract fun reportAnySessionApi(
        reportAnySessionApiImpl: ReportAnySessionApiImpl
    ): ReportAnySessionApi

    /**
     * The implementation and interface names differ here, and the binding still holds because
     * Dagger matches on types, not names.
     */
    @Binds
    abstract fun bindUpdateNicknameApi(
        updateUserNicknameApiImpl: UpdateUserNicknameApiImpl
    ): UpdateNicknameApi

    @Binds
    abstract fun bindGetAllInSessionRechargePacksApi(
        getAllInSessionRechargePacksApiImpl: GetAllInSessionRechargePacksApiImpl
    ): GetAllInSessionRechargePacksApi

    @Binds
    abstract fun bindOtherUserDetailsOfThisSessionApi(
        otherUserDetailsOfThisSessionApiImpl: OtherUserDetailsOfThisSessionApiImpl
    ): OtherUserDetailsOfThisSessionApi

    @Binds
    abstract fun bindSessionFeedbackApi(
        sessionFeedbackApiImpl: SessionFeedbackApiImpl
    ): SessionFeedbackApi

    /**
     * Binding this interface a second time anywhere in the singleton component would cause a
     * duplicate-binding compile error.
     */
    @Binds
    abstract fun bindNTSTokenApi(
        ntsTokenApiImpl: NTSTokenApiImpl
    ): NTSTokenApi
}
