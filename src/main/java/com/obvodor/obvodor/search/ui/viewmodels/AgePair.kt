/*
 * Enumerates fixed age brackets, each holding a minimum and maximum age.
 */
package com.obvodor.obvodor.search.ui.viewmodels

enum class AgePair(val minAge:Int,val maxAge:Int){
    YEAR_21_30(21,30),
    YEAR_31_40(31,40),
    ABOVE_YEAR_40(40,100)
}
