package com.obvodor.weheallib.ui.views

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.obvodor.weheallib.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Each setter replaces the current text with the first part and appends the second. The colorN
 * arguments are color resource ids resolved through ContextCompat. Both parts must be non-empty,
 * because setSpan rejects a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span.
 */
@AndroidEntryPoint
class TwoColorTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context,attributeSet) {

    fun setNormalTextPlusStrikingSecondTextView(txt1: String, txt2: String, color1: Int, color2: Int) {
        val ss1: SpannableString = SpannableString(txt1)
        val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(context,color1))
        ss1.setSpan(foregroundSpan, 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Assigning text before append() drops any earlier content, so repeated calls do not
        // accumulate.
        text = ss1

        val ss2 = SpannableString(txt2)
        val foregroundSpan2 = ForegroundColorSpan(ContextCompat.getColor(context,color2))
        ss2.setSpan(foregroundSpan2, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss2.setSpan(StrikethroughSpan(), 0, txt2.length, 0)

        append(ss2)

    }
    fun setStrikingTextPlusNormalTextView(txt1: String, txt2: String, color1: Int, color2: Int) {

        val ss1  = SpannableString(txt1)
        val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(context,color1))
        ss1.setSpan(foregroundSpan, 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss1.setSpan(StrikethroughSpan(),0, txt1.length, 0)

        text = ss1


        val ss2 = SpannableString(txt2)
        val foregroundSpan2 = ForegroundColorSpan(ContextCompat.getColor(context,color2))
        ss2.setSpan(foregroundSpan2, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        append(ss2)

    }

    /**
     * style1 and style2 are Typeface style constants such as Typeface.BOLD, not resource ids.
     */
    fun setTextWithTextStyles(txt1: String, txt2: String, style1: Int, style2: Int) {
        val ss1: SpannableString = SpannableString(txt1)
        val foregroundSpan = StyleSpan(style1)
        ss1.setSpan(foregroundSpan, 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text = ss1

        val ss2 = SpannableString(txt2)
        ss2.setSpan(StyleSpan(style2), 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        append(ss2)

    }

    fun setTextsWithColors(txt1: String, txt2: String, color1: Int, color2: Int) {
        val ss1: SpannableString = SpannableString(txt1)
        val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(context,color1))
        ss1.setSpan(foregroundSpan, 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        text = ss1

        val ss2 = SpannableString(txt2)
        val foregroundSpan2 = ForegroundColorSpan(ContextCompat.getColor(context,color2))
        ss2.setSpan(foregroundSpan2, 0, ss2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        append(ss2)

    }

    // list having map(textTo display, color of that text in string format)
    fun setTextsWithColors(listOfTextWithColorMap: List<Map<String, String>>) {
        // Cleared first because every segment below is appended.
        text=""
        listOfTextWithColorMap.forEach {
            // Empty maps are skipped. Only the first entry of each map is used and any others are
            // ignored.
            if(it.isEmpty())return@forEach
            // Every segment gets a leading space, so the result starts with one. For example,
            // [{"a" to "#FF0000"}, {"b" to "#00FF00"}] gives " a b".
            append(" ")

            // This local shadows the view's text property inside the lambda.
            val text = it.keys.first()

            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as "FF0000" without the leading '#'.
            val ss1 = SpannableString(text)
            val color = it.values.first()
            val foregroundSpan2 = ForegroundColorSpan(
                if(color!=null)
                Color.parseColor(color) else
                    ContextCompat.getColor(context,R.color.cyan_A400))
            ss1.setSpan(foregroundSpan2, 0, ss1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            append(ss1)
        }

    }

}
