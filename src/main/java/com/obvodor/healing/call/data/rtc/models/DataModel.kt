/*
 * Holds SDP text and type as plain strings; toDataModelObject copies a WebRTC SessionDescription
 * and lowercases its type, so OFFER becomes "offer".
 */
package com.obvodor.healing.call.data.rtc.models

import org.webrtc.SessionDescription
import java.util.Locale

class DataModel(
    var sdp: String? = null,
    var type: String? = null
) {

    companion object {
        private const val TAG = "DataModel"

        fun SessionDescription.toDataModelObject(): DataModel {
            return DataModel(description, type.toString().lowercase(Locale.US))
        }
    }

}
