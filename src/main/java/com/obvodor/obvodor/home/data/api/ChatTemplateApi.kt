/*
 * Declares suspend calls to load a user's chat templates, fetch a type's rules, validate a
 * sentence and submit a welcome message.
 */
package com.obvodor.obvodor.home.data.api

import java.util.HashMap
import kotlin.Result

interface ChatTemplateApi {
    suspend fun getCurrentUserChatTemplates(currentAppUserKey: String): Result<HashMap<String, String>>
    suspend fun getRulesForThisChatTemplateType(type: String): Result<List<String>>
    suspend fun validateSentenceForThisType(sentence: String, type: String): Result<String>
    suspend fun submitAllMyChatTemplates(
        currentAppUserKey: String,
        welcomeMessage: String
    ): Result<Any>
}
