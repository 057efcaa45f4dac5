/*
 * A throwable Error whose equality, as a data class, covers its optional message and its data map.
 */
package com.obvodor.healing.userstate.data.models

data class KYCNotCompletedError(
        override val message: String? = null,
        val data: HashMap<String, Any?>,
) : Error(message)
