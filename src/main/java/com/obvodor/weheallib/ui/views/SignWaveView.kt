/*
 * setWaveParams stores the amplitude, frequency and phase and then invalidates the view. onDraw
 * rebuilds one path from those three values on each pass, starting at x = 0 and adding one line
 * segment per pixel up to the width, so the cost grows with the view's width.
 */
package com.obvodor.weheallib.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.sin

/**
 * Draws one sine wave across the full width, centred vertically. The caller animates it by
 * setting new wave parameters on every frame.
 */
class SignWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    private val wavePath = Path()

    private var maxAmplitude: Float = 0f
    private var frequency: Float = 0f
    private var phaseShift: Float = 0f

    /**
     * maxAmplitude is in pixels from the centre line, frequency in radians per pixel and
     * phaseShift in degrees.
     */
    fun setWaveParams(maxAmplitude: Float, frequency: Float, phaseShift: Float) {
        this.maxAmplitude = maxAmplitude
        this.frequency = frequency
        this.phaseShift = phaseShift
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        // Only the phase is converted from degrees. Frequency is used as given, so sin receives
        // frequency times x plus the phase in radians.
        val phase = Math.toRadians(phaseShift.toDouble())
        wavePath.reset()
        // With zero amplitude, the value before the first setWaveParams, every point lies on the
        // centre line and a flat line is drawn.
        wavePath.moveTo(0f, centerY + maxAmplitude * sin(phase).toFloat())
        for (x in 1..width) {
            val y = centerY + maxAmplitude * sin(frequency * x + phase).toFloat()
            wavePath.lineTo(x.toFloat(), y)
        }
        canvas.drawPath(wavePath, wavePaint)
    }
}
