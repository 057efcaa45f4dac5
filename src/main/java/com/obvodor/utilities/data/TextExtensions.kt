/*
 * Builds styled text: clickable spans over chosen phrases in a TextView, a strikethrough over a
 * whole string, and two-decimal rounding of floats and doubles for display.
 */
package com.obvodor.utilities.data

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import java.math.RoundingMode

/** Turns the first occurrence of each given text in this TextView into a link that runs its listener. */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(text)
    for ((linkText, onClickListener) in links) {
        // The search is case-sensitive; a missing phrase gives -1 and is skipped.
        val start = text.indexOf(linkText)
        if (start < 0) continue
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClickListener.onClick(view)
            }
        }
        spannableString.setSpan(clickableSpan, start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // Without LinkMovementMethod the spans are drawn, but taps never reach onClick.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun String.strikeThroughText(): SpannableString = SpannableString(this).apply {
    setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

// Rounds half up on the decimal value as printed, so 0.295f gives "0.30" rather than "0.29".
fun Float.toTwoDigitAfterDecimal(): String = toBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString()

/**
 * A Double converts through its shortest decimal string, so 1.005 gives "1.01" instead of the
 * "1.00" its binary value would round to.
 */
fun Double.toTwoDigitAfterDecimal(): String = toBigDecimal().setScale(2, RoundingMode.HALF_UP).toPlainString()

/**
 * Java-facing name for the Double version.
 */
@JvmName("twoDigitAfterDecimalOf")
fun toTwoDigitAfterDecimal(value: Double) = value.toTwoDigitAfterDecimal()
