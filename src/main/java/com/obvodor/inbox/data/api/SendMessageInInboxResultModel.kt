/*
 * Holds the outcome of sending an inbox message: a status, optional text and returned data, which
 * defaults to an empty map.
 */
package com.obvodor.inbox.data.api

import com.obvodor.content.data.enums.ResultStatus
import java.util.HashMap

data class SendMessageInInboxResultModel(
    val status: ResultStatus,
    val message: String? = null,
    val resultData: HashMap<String,Any> = hashMapOf()
)
