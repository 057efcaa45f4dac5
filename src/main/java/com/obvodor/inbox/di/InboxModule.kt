/*
 * Maps each inbox API interface to its implementation for Hilt, so any class in the app that
 * injects one of these interfaces receives the matching implementation class instead.
 */
package com.obvodor.inbox.di

import com.obvodor.inbox.data.api.AnyUserInboxApi
import com.obvodor.inbox.data.api.AnyUserInboxApiImpl
import com.obvodor.inbox.data.api.BroadcastInboxMessageApi
import com.obvodor.inbox.data.api.BroadcastInboxMessageApiImpl
import com.obvodor.inbox.data.api.EarningInfoApi
import com.obvodor.inbox.data.api.EarningInfoApiImpl
import com.obvodor.inbox.data.api.InboxFeedApi
import com.obvodor.inbox.data.api.InboxFeedApiImpl
import com.obvodor.inbox.data.api.InboxMessagesApi
import com.obvodor.inbox.data.api.InboxMessagesApiImpl
import com.obvodor.inbox.data.api.InboxStickersApi
import com.obvodor.inbox.data.api.InboxStickersApiImpl
import com.obvodor.inbox.data.api.InboxUserNickNameApi
import com.obvodor.inbox.data.api.InboxUserNickNameApiImpl
import com.obvodor.inbox.data.api.InboxUserStateApi
import com.obvodor.inbox.data.api.InboxUserStateApiImpl
import com.obvodor.inbox.data.api.MessageActionApi
import com.obvodor.inbox.data.api.MessageActionApiImpl
import com.obvodor.inbox.data.api.PreviouslyContactedFeedApi
import com.obvodor.inbox.data.api.PreviouslyContactedFeedApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class InboxModule {


    /**
     * Dagger builds the implementation through its own injectable constructor and hands it out
     * wherever the interface is asked for.
     */
    @Binds
    abstract fun bindAnyUserInboxApi(anyUserInboxApiImpl: AnyUserInboxApiImpl): AnyUserInboxApi

    /**
     * Being internal keeps this method out of other modules' API without stopping Dagger from
     * using the binding.
     */
    @Binds
    internal abstract fun bindBroadcastInboxMessageApi(broadcastInboxMessageApiImpl: BroadcastInboxMessageApiImpl): BroadcastInboxMessageApi

    @Binds
    abstract fun bindEarningInfoApi(earningInfoApiImpl: EarningInfoApiImpl): EarningInfoApi

    @Binds
    abstract fun bindInboxFeedApi(inboxFeedApiImpl: InboxFeedApiImpl): InboxFeedApi

    @Binds
    abstract fun bindInboxStickersApi(inboxStickersApiImpl: InboxStickersApiImpl): InboxStickersApi

    @Binds
    abstract fun bindInboxUserNickNameApi(inboxUserNickNameApiImpl: InboxUserNickNameApiImpl): InboxUserNickNameApi

    @Binds
    abstract fun bindInboxUserStateApi(inboxUserStateApiImpl: InboxUserStateApiImpl): InboxUserStateApi

    @Binds
    abstract fun bindMessageActionApi(messageActionApiImpl: MessageActionApiImpl): MessageActionApi

    @Binds
    abstract fun bindPreviouslyContactedFeedApi(previouslyContactedFeedApiImpl: PreviouslyContactedFeedApiImpl): PreviouslyContactedFeedApi

    /**
     * Dagger matches bindings by return type, not by method name, so the missing bind prefix
     * changes nothing.
     */
    @Binds
    abstract fun inboxMessagesApi(inboxMessagesApiImpl: InboxMessagesApiImpl) : InboxMessagesApi

}
