/*
 * Holds the outcome of sending a broadcast: a status, optional text and an untyped payload.
 */
package com.obvodor.inbox.data.api

import com.obvodor.content.data.enums.ResultStatus

data class SendBroadCastMessageResultDataModel(
    val status: ResultStatus,
    val message: String? = null,
    val data: Any? = null
)
