/*
 * Gson TypeToken subclass that captures List<String>, so the element type is not lost to erasure.
 */
package com.obvodor.auth.data.repos

import com.google.gson.reflect.TypeToken

internal class AvailabilityListTypeToken: TypeToken<List<String>>()
