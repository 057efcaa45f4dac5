package com.obvodor.obvodor.home.ui.fragments

import android.view.View

import androidx.appcompat.widget.AppCompatButton

internal class AutoConnectButtonVisibilityBinder(
    private val autoConnectBt: AppCompatButton
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (value == true) {
            autoConnectBt.visibility = View.VISIBLE
        } else {
            autoConnectBt.visibility = View.GONE
        }
    }
}
