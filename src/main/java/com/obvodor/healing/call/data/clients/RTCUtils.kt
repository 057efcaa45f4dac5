/*
 * Converts a WebRTC session description into a DataModel and lowercases its type name, so OFFER
 * becomes offer.
 */
package com.obvodor.healing.call.data.clients

import com.obvodor.healing.call.data.rtc.models.DataModel
import java.util.Locale
import org.webrtc.SessionDescription

fun SessionDescription.toDataModelObject() = DataModel(
    type = this.type.toString().lowercase(Locale.US),
    sdp = this.description,
)
