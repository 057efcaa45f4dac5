/*
 * Carries the credentials and ICE servers from the token request; Gson reads the server list under
 * the key ice_servers.
 */
package com.obvodor.healing.call.data.rtc.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Example(
    @field:SerializedName("username")
    @field:Expose
    var username: String? = null,

    @field:SerializedName("password")
    @field:Expose
    var password: String? = null,
    @field:SerializedName("ice_servers")
    @field:Expose
    var iceServers: List<IceServer>? = null
) {
    /**
     * The copy is shallow: the new Example shares the same iceServers list.
     */
    fun getExampleValue() = Example(username, password, iceServers)
}
