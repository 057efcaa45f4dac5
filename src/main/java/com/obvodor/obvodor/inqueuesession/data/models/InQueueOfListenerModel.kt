/*
 * Describes one listener whose queue the user is in, either filled from a server map or carrying
 * only an error intent with every data field null.
 */
package com.obvodor.obvodor.inqueuesession.data.models

import java.util.ArrayList
import java.util.HashMap

data class InQueueOfListenerModel(
    val listenerKey: String? = null,
    val listenerName: String? = null,
    val positionInQueue: String? = null,
    val listenerImageUrl: String? = null
) {

    /**
     * Declared outside the constructor, so it takes no part in equals, hashCode, toString or copy.
     */
    var errorIntent: IntentToChangeStateModel? = null

    companion object {
        private const val TAG = "InQueueOfListenerModel"

        fun create(hashmap: HashMap<String, Any?>): InQueueOfListenerModel {
            // A missing n or wc becomes "-", while a missing hrUID becomes the text "null" rather
            // than null.
            return InQueueOfListenerModel(
                listenerKey = hashmap["hrUID"].toString(),
                listenerName = hashmap["n"]?.toString() ?: "-",
                positionInQueue = hashmap["wc"]?.toString() ?: "-",
                listenerImageUrl = hashmap["puri"]?.toString(),
            )

        }

        /**
         * Maps each entry in input order; an empty input returns a new empty list.
         */
        fun createList(arrayList: ArrayList<HashMap<String, Any?>>): ArrayList<InQueueOfListenerModel> {
            val list = arrayListOf<InQueueOfListenerModel>()
            if(arrayList.isNotEmpty()){
                arrayList.forEach { listenerHashmap ->
                    list.add(create(listenerHashmap))
                }
            }

            return list

        }

        fun createWithErrorModel(errorModel: IntentToChangeStateModel): InQueueOfListenerModel {
            // All four data fields keep their null defaults, so only errorIntent carries
            // information.
            val model = InQueueOfListenerModel()
            model.errorIntent = errorModel
            return model

        }


    }
}
