/*
 * NTSTokenAsyncTask calls this on the main thread with its parsed or default Example.
 */
package com.obvodor.healing.call.data.rtc

import com.obvodor.healing.call.data.rtc.models.Example

interface NetworkCallback {
    fun initializePeerConnection(example: Example?)
}
