/*
 * Marker class in which any two instances compare equal, whatever their identity.
 */
package com.obvodor.content.data.models.feedrelated

class EndOfFeedModel {
    override fun equals(other: Any?): Boolean {
        return other is EndOfFeedModel
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
