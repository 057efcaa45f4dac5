/*
 * Shows a bottom-sheet dialog that previews one sticker taken from the fragment arguments, shows
 * its price and, on send, either has the view model send it or opens a paywall. The sticker is
 * read lazily, so it is first read when the view is filled in onViewCreated. The binding from
 * onCreateView must exist before onViewCreated and the click handler use it. Whether a send is
 * allowed depends on the view model's check of the sticker's chargeable price, and whether a
 * wallet exists chooses which paywall opens.
 */
package com.obvodor.inbox.ui.dialogs

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.healing.healing.data.models.HealingSessionType
import com.obvodor.inbox.R
import com.obvodor.inbox.data.models.StickerModel
import com.obvodor.inbox.databinding.FragmentSendThisStickerDialogBinding
import com.obvodor.inbox.ui.viewmodels.SendThisStickerDialogViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SendThisStickerDialog: Hilt_SendThisStickerDialog() {
    private lateinit var binding: FragmentSendThisStickerDialogBinding
    /**
     * The !! throws if there are no arguments or the value under the key is missing. Below API 33
     * the safe cast also turns a value of another type into null, so that case throws too.
     */
    private val selectedStickerModel : StickerModel by lazy {
        arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
               getParcelable(SELECTED_STICKER_MODEL, StickerModel::class.java)
            } else {
                (getParcelable(SELECTED_STICKER_MODEL) as? StickerModel?)
            }
        }!!
    }
    private val sendThisStickerDialogViewModel: SendThisStickerDialogViewModel by viewModels()

    companion object {
        private const val TAG = "SendThisStickerDialog"
        // Callers must put a StickerModel parcelable under this key, or the lazy read above fails.
        const val SELECTED_STICKER_MODEL = "selectedStickerModel"
    }

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    @Inject
    lateinit var obvoDorAnalytics: ObvoDorAnalytics
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless style with the bottom-sheet theme lets the layout's own sheet supply the
        // look.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_BottomSheet)
        this.isCancelable = true
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSendThisStickerDialogBinding.inflate(inflater, container, false)
        // The behaviour comes from the sheet view inside the layout, and forcing it to expanded
        // shows all of the content as soon as the dialog opens.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.messageInfoBottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a paywall logs the screen again.
        obvoDorAnalytics.logScreenView(TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The placeholder shows while the image loads. RESOURCE caching stores the transformed
        // bitmap on disk.
        Glide.with(binding.stickerImageView.context).asBitmap()
            .placeholder(R.drawable.ic_photo)
            .load(selectedStickerModel.url)
            .fitCenter()
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.stickerImageView)
        binding.stickerPrice.visibility = if(selectedStickerModel.chargeablePrice == null) View.GONE else View.VISIBLE
        // With an actual price, it is drawn struck through next to the chargeable price. For
        // example, actual "100" and chargeable "50" show a struck "100" followed by " 50", and a
        // missing chargeable price shows " -".
        selectedStickerModel.actualPrice?.let {
            val chargeablePriceWithRupeeSymbol = buildString {
                append(" ")
                append(selectedStickerModel.chargeablePrice ?: "-")
            }
            binding.stickerPrice.setStrikingTextPlusNormalTextView(it, chargeablePriceWithRupeeSymbol, R.color.white_a75p, R.color.cyan_A400)
        } ?: kotlin.run {
            binding.stickerPrice.text = selectedStickerModel.chargeablePrice ?: "-"
        }
        binding.sendBt.setOnClickListener{
            handleSendClick(it)
        }
    }

    private fun handleSendClick(it: View?) {
        // The view model decides from the chargeable price as a Long.
        val isUserAllowedToSendSticker = sendThisStickerDialogViewModel.checkIfAllowedToSendThisSticker(selectedStickerModel.chargeablePriceLongValue)
        if (isUserAllowedToSendSticker){
            // The checkbox state goes along with the sticker, and the dialog closes only on this
            // allowed path.
            sendThisStickerDialogViewModel.sendThisSticker(selectedStickerModel, binding.doNotShowAgainCheckBox.isChecked)
            dialog?.dismiss()
        } else {
            // A blocked send always asks for the CALL medium.
            navigateToPaywallDialog(medium = HealingSessionType.CALL)
        }
    }

    /**
     * Each branch skips navigation when the target paywall is already the current destination, so
     * it is not pushed twice. When there is no current destination, it navigates anyway.
     */
    private fun navigateToPaywallDialog(medium: HealingSessionType) {
        val isUserExist = sendThisStickerDialogViewModel.isUserWalletExist()
        if (!isUserExist) {
            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id != R.id.payWallWithVideoDialog) {
                    findNavController().navigate(R.id.payWallWithVideoDialog)
                }
            } ?: kotlin.run {
                findNavController().navigate(R.id.payWallWithVideoDialog)
            }
        } else {
            findNavController().currentDestination?.let { currentDestination ->
                if (currentDestination.id != R.id.payWallDialogFragment) {
                    // Only this paywall gets the medium, by enum name under "selectedMedium".
                    findNavController().navigate(R.id.payWallDialogFragment, Bundle().apply { putString("selectedMedium", medium.name) })
                }
            } ?: kotlin.run {
                findNavController().navigate(R.id.payWallDialogFragment, Bundle().apply { putString("selectedMedium", medium.name) })
            }
        }
    }

}
