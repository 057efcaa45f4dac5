/*
 * Declares an empty Audio class that holds no state or behavior.
 */
package com.obvodor.healing.call.data.rtc

class Audio
