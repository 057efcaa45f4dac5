/*
 * Wraps a server-supplied message in a throwable Error, exposing that text unchanged as its
 * message.
 */
package com.obvodor.auth.data.apis

class ObvoDorServerError(error: String?) : Error(error) {
    override val message: String? = error
}
