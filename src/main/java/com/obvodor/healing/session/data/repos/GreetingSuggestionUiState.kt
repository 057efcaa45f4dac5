/*
 * Pairs an in-session user type with a list of greeting suggestion models; the list is a mutable
 * ArrayList.
 */
package com.obvodor.healing.session.data.repos

import com.obvodor.healing.chat.data.models.sessionaction.GreetingSuggestionModel
import com.obvodor.healing.healing.data.enums.InSessionUserType

data class GreetingSuggestionUiState(
    val inSessionUserType: InSessionUserType,
    val allSuggestions: ArrayList<GreetingSuggestionModel>
)
