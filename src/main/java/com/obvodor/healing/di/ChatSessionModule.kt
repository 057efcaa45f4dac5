/*
 * Tells Hilt to supply ChatMessageEventApiImpl wherever ChatMessageEventApi is injected, and
 * Dagger must be able to construct the Impl itself.
 */
package com.obvodor.healing.di

import com.obvodor.healing.chat.data.apis.ChatMessageEventApi
import com.obvodor.healing.chat.data.apis.ChatMessageEventApiImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ChatSessionModule {
    @Binds
    abstract fun bindChatMessageEventApi(
        chatMessageEventApiImpl: ChatMessageEventApiImpl
    ): ChatMessageEventApi
}
