/*
 * Describes one ICE server entry; every field is a non-null String, so the parsers in
 * NTSTokenApiImpl fill absent values with empty strings.
 */
package com.obvodor.healing.call.data.rtc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IceServer(
    @field:SerializedName("url")
    @field:Expose
    var url: String,
    @field:SerializedName("urls")
    @field:Expose
    var urls: String,
    @field:SerializedName("username")
    @field:Expose
    var username: String,
    @field:SerializedName("credential")
    @field:Expose
    var credential: String
)
