/*
 * Volley retry policy with backoff multiplier 1, so each retry doubles the timeout.
 */
package com.obvodor.connectivity.repos

class RequestRetryPolicy(
    initialTimeoutMs: Int,
    maxNumRetries: Int
) : com.android.volley.DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, 1f)
