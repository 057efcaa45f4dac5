/*
 * Holds the answer to whether the user may change state: a raw status, a parsed refusal type and
 * an optional untyped payload.
 */
package com.obvodor.healing.userstate.data.models

import com.obvodor.healing.userstate.data.enums.StateChangeNotAllowedType

data class IsUserAllowedToChangeStateModel(
    val status: String,
    val type: StateChangeNotAllowedType,
    val data: Any?
) {
    companion object {
        private const val TAG = "IsUserAllowedToChan"
        /**
         * Only the map's "data" entry is kept and other keys are ignored, so a missing key leaves
         * data null.
         */
        fun create(sts: String, type: String, hashMap: HashMap<String, Any>): IsUserAllowedToChangeStateModel {
            return IsUserAllowedToChangeStateModel(sts, StateChangeNotAllowedType.valueOfString(type), hashMap["data"])
        }
    }
}
