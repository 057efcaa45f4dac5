/*
 * Acts as a function that builds a GreetingSuggestionRepository on each call, passing the factory
 * and the view model's chatSessionKey and currentAppUserKey as read at call time, not at
 * construction.
 */
package com.obvodor.healing.chat.ui.viewmodels

import com.obvodor.healing.chat.data.repos.GreetingSuggestionRepository

class GreetingSuggestionRepositoryProvider(
    private val factory: GreetingSuggestionRepository.Factory,
    private val viewModel: ChatBaseActivityViewModel
) : () -> GreetingSuggestionRepository {
    override fun invoke(): GreetingSuggestionRepository {
        return GreetingSuggestionRepository.provideGreetingSessionRepo(
            factory,
            viewModel.chatSessionKey,
            viewModel.currentAppUserKey
        )
    }

}
