package com.obvodor.obvodor.home.ui.fragments

import androidx.appcompat.widget.AppCompatTextView

internal class DailyActiveHoursSelectedBinder(
    private val dailyTotalHealingHoursTv: AppCompatTextView
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        dailyTotalHealingHoursTv.isSelected = value
    }
}
