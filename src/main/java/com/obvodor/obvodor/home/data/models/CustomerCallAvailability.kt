/*
 * Maps a status string onto a fixed set of call availability values.
 */
package com.obvodor.obvodor.home.data.models

enum class CustomerCallAvailability{
    AVAILABLE,
    NOT_AVAILABLE,
    OTHERS;
    companion object{
        fun valueOfString(value:String):CustomerCallAvailability{
            // The match is exact and case-sensitive, so empty or unknown strings become OTHERS.
            return when(value){
                AVAILABLE.name-> AVAILABLE
                NOT_AVAILABLE.name -> NOT_AVAILABLE
                else->OTHERS
            }
        }
    }
}
