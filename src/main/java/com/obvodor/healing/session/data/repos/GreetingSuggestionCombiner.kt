/*
 * Builds a greeting suggestion UI state by pairing the session's inSessionUserType with the
 * suggestion list.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.chat.data.models.sessionaction.GreetingSuggestionModel
import com.obvodor.healing.session.data.models.SessionModel

import java.util.ArrayList

internal class GreetingSuggestionCombiner {

    /**
     * This does no suspending work itself and returns a new state on each call; the list is passed
     * to the constructor exactly as given, even when it is empty.
     */
    suspend fun combine(sessionModel: SessionModel,
                        sessionActionModels: ArrayList<GreetingSuggestionModel>): GreetingSuggestionUiState {
        return GreetingSuggestionUiState(
            inSessionUserType = sessionModel.inSessionUserType,
            allSuggestions = sessionActionModels
        )
    }
}
