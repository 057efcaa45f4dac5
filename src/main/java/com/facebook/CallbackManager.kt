/*
 * Declares a contract for handling activity results; Factory.create returns a new
 * CallbackManagerImpl, and onActivityResult reports a Boolean.
 */
package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

interface CallbackManager {
    object Factory {
        @kotlin.jvm.JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }

    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
