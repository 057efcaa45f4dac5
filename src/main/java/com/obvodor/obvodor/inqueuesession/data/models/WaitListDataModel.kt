/*
 * Pairs a ResultStatus with an untyped payload and optional type label; create just forwards to
 * the constructor.
 */
package com.obvodor.obvodor.inqueuesession.data.models

import com.obvodor.content.data.enums.ResultStatus

data class WaitListDataModel(val status: ResultStatus, val data: Any? = null, val type: String? = null){
    companion object{
        fun create(sts: ResultStatus, data: Any? = null, type: String? = null): WaitListDataModel{
            return WaitListDataModel(sts, data, type)
        }
    }
}
