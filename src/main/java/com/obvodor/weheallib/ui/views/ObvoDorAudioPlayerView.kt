package com.obvodor.weheallib.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import com.obvodor.weheallib.databinding.LayoutAudioPlayerViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ObvoDorAudioPlayerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    /**
     * Inflated unattached and then added in init. Property initializers run before init, so the
     * binding is ready there.
     */
    private var viewBiding: LayoutAudioPlayerViewBinding =
        LayoutAudioPlayerViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(viewBiding.root)
    }

    fun setupUiListeners(
        btListener: View.OnClickListener,
        seekBarChangeListener: SeekBar.OnSeekBarChangeListener?= null
    ) {
        viewBiding.playPauseBt.setOnClickListener(btListener)
        // Passing null removes any seek bar listener set earlier.
        viewBiding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener)
    }

}
