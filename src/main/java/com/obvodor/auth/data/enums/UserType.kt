/*
 * Turns a nullable string into a UserType, returning NULL for null or any text other than exactly
 * "HEALEE" or "HEALER".
 */
package com.obvodor.auth.data.enums

enum class UserType {
    NULL, HEALEE, HEALER;

    companion object{
        fun valueOfString(value:String?):UserType{
            return when(value){
                "HEALEE" -> HEALEE
                "HEALER" -> HEALER
                else -> NULL
            }
        }
    }
}
