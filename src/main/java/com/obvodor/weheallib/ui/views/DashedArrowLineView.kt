/*
 * Each draw pass draws a dashed grey stroke along the vertical centre, from the left padding to
 * the base of a filled triangle whose tip touches the right padding edge. Sizes scale with
 * density: dashes are 6 dp on and 4 dp off, and the line is 2 dp thick.
 */
package com.obvodor.weheallib.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * A horizontal dashed line across the view's width, ending in an arrow head at the right edge
 * (the progress line of the performance page).
 */
class DashedArrowLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        pathEffect = DashPathEffect(floatArrayOf(6 * density, 4 * density), 0f)
    }

    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.GRAY
        style = Paint.Style.FILL
    }

    private val arrowPath = Path()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        // The arrow's half-height is 6 dp, capped at half the view height. For example, at density
        // 2 and a height of 8 px it is min(12, 4) = 4, so the head stays inside the view.
        val arrowSize = minOf(6 * density, height / 2f)
        val lineEnd = width - paddingRight - arrowSize
        canvas.drawLine(paddingLeft.toFloat(), centerY, lineEnd, centerY, linePaint)
        // The path is reused across draws, so it is emptied before being rebuilt.
        arrowPath.reset()
        arrowPath.moveTo(lineEnd, centerY - arrowSize)
        arrowPath.lineTo((width - paddingRight).toFloat(), centerY)
        arrowPath.lineTo(lineEnd, centerY + arrowSize)
        arrowPath.close()
        canvas.drawPath(arrowPath, arrowPaint)
    }
}
