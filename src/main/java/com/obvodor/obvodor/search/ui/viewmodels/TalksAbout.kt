/*
 * Declares five fixed TalksAbout values, from BREAKUP to LONELINESS.
 */
package com.obvodor.obvodor.search.ui.viewmodels

enum class TalksAbout {
    BREAKUP, RELATIONSHIP, STRESS, FRIENDSHIP, LONELINESS
}
