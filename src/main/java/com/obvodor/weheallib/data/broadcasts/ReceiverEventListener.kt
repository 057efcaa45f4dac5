/*
 * Callback that receives each intent the receiver forwards, which may be null.
 */
package com.obvodor.weheallib.data.broadcasts

import android.content.Intent

interface ReceiverEventListener {
    fun onChanged(receiverIntent : Intent?)
}
