/*
 * Tells Hilt which concrete class to supply whenever one of four queue-session API interfaces is
 * injected. The four cover listing a listener's wait list, joining a queue, reading the current
 * user's queue details and removing a user from a queue. Installing the module in
 * SingletonComponent makes these bindings visible to every injection point in the app.
 */
package com.obvodor.obvodor.di

import com.obvodor.obvodor.inqueuesession.data.apis.GetAvailableWaitListOfThisListenerApi
import com.obvodor.obvodor.inqueuesession.data.apis.GetAvailableWaitListOfThisListenerApiImpl
import com.obvodor.obvodor.inqueuesession.data.apis.GetThisUserInQueueDetailsApi
import com.obvodor.obvodor.inqueuesession.data.apis.GetThisUserInQueueDetailsApiImpl
import com.obvodor.obvodor.inqueuesession.data.apis.JoinMeInQueueOfThisListenerApi
import com.obvodor.obvodor.inqueuesession.data.apis.JoinMeInQueueOfThisListenerApiImpl
import com.obvodor.obvodor.inqueuesession.data.apis.RemoveUserFromGivenHealerQueueApi
import com.obvodor.obvodor.inqueuesession.data.apis.RemoveUserFromGivenHealerQueueApiImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class QueueSessionModule {

    @Binds
    abstract fun bindGetAvailableWaitListOfThisListenerApi(
        getAvailableWaitListOfThisListenerApiImpl: GetAvailableWaitListOfThisListenerApiImpl
    ): GetAvailableWaitListOfThisListenerApi

    @Binds
    abstract fun bindRemoveUserFromGivenHealerQueueApi(
        removeUserFromGivenHealerQueueApiImpl: RemoveUserFromGivenHealerQueueApiImpl
    ): RemoveUserFromGivenHealerQueueApi

    @Binds
    abstract fun bindGetThisUserInQueueDetailsApi(
        getThisUserInQueueDetailsApiImpl: GetThisUserInQueueDetailsApiImpl
    ): GetThisUserInQueueDetailsApi

    @Binds
    abstract fun bindJoinMeInQueueOfThisListenerApi(
        joinMeInQueueOfThisListenerApiImpl: JoinMeInQueueOfThisListenerApiImpl
    ): JoinMeInQueueOfThisListenerApi
}
