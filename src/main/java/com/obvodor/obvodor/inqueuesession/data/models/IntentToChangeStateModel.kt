/*
 * Carries a wanted state number with optional message and status, built from the number alone or
 * parsed from a HashMap.
 */
package com.obvodor.obvodor.inqueuesession.data.models

import com.obvodor.content.data.enums.ResultStatus

data class IntentToChangeStateModel(val changeToState: Int?, val message: String? = null, val resStatus: ResultStatus? = null){
    companion object{
        fun createWithIntentState(changeToState: Int): IntentToChangeStateModel{
            return IntentToChangeStateModel(changeToState)
        }

        fun create(hashMap: HashMap<String, Any>, resultStatus: ResultStatus? = null): IntentToChangeStateModel{
            // Values go through their text: 3 or "3" give 3; "x" or no key give null.
            val itcsFromHashMap: Int? = hashMap["itcs"]?.toString()?.toIntOrNull()
            val msgFromHashMap: String? = hashMap["msg"]?.toString()
            return IntentToChangeStateModel(itcsFromHashMap, msgFromHashMap, resultStatus)
        }
    }
}
