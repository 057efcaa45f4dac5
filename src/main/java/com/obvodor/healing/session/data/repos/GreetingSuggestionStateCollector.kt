/*
 * Stores each collected GreetingSuggestionUiState in the repository's
 * allGreetingsSuggestionUiStateMutableStateFlow.
 */
package com.obvodor.healing.session.data.repos

import kotlinx.coroutines.flow.FlowCollector

internal class GreetingSuggestionStateCollector(private val repository: SessionRepository) : FlowCollector<GreetingSuggestionUiState> {

    override suspend fun emit(greetingSuggestionUiState: GreetingSuggestionUiState) {
        repository.allGreetingsSuggestionUiStateMutableStateFlow.emit(greetingSuggestionUiState)
    }
}
