/*
 * Stores the nullable timer value in the repository's showIfListenerIsAITimerMutableStateFlow
 * through an invoke operator.
 */
package com.obvodor.healing.session.data.repos

internal class ShowIfListenerIsAITimerCollector(private val repository: SessionRepository) {

    suspend operator fun invoke(showIfListenerIsAITimer: Int?) {
        repository.showIfListenerIsAITimerMutableStateFlow.emit(showIfListenerIsAITimer)
    }
}
