/*
 * Draws a white stroke 8 dp wide that stays fully inside the view's bounds. showForDuration makes
 * the view visible and posts a hide after the given delay.
 */
package com.obvodor.weheallib.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A border drawn round its bounds that flashes, for example when a screenshot is taken in a video
 * call: [showForDuration] shows it, then hides it again.
 */
class FlashBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 8f * resources.displayMetrics.density
    }

    private val hideRunnable = Runnable { visibility = GONE }

    fun showForDuration(durationMillis: Long) {
        // Any pending hide is cancelled first, so a new call restarts the timer. For example, a
        // 500 ms call followed 200 ms later by another 500 ms call keeps the border shown for 700
        // ms.
        removeCallbacks(hideRunnable)
        visibility = VISIBLE
        invalidate()
        postDelayed(hideRunnable, durationMillis)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on the rectangle's edge, so insetting by half its width keeps the
        // whole border on screen.
        val inset = borderPaint.strokeWidth / 2
        canvas.drawRect(inset, inset, width - inset, height - inset, borderPaint)
    }
}
