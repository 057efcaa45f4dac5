package com.obvodor.obvodor.home.ui.fragments

import androidx.appcompat.widget.AppCompatTextView

internal class DailyActiveHoursTextBinder(
    private val dailyTotalHealingHoursTv: AppCompatTextView
) : (String?) -> Unit {
    override fun invoke(value: String?) {
        value?.let {
            dailyTotalHealingHoursTv.text = it
        }
    }
}
