/*
 * Binds one feedback entry into a RecyclerView row, showing its star rating, text and timestamp,
 * plus a share icon and one action button whose role depends on the entry.
 * setHealingSessionFeedBackModel is the entry point: it chooses what is visible and hands off to
 * the setup methods, which attach click listeners. Share and Report clicks navigate through the
 * clicked view's NavController with Bundle arguments, and any navigation exception is caught and
 * recorded to crash reporting instead. A Status click opens a dialog showing the reviewed reason.
 * Because holders are reused, every branch sets the visibility of both the share icon and the
 * action button explicitly.
 */
package com.obvodor.userprofile.ui.viewholders

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.obvodor.analytics.data.ObvoDorAnalytics
import com.obvodor.analytics.data.ObvoDorCrashlytics
import com.obvodor.healing.healing.data.models.FeedbackModel
import com.obvodor.userprofile.R
import com.obvodor.userprofile.databinding.LayoutUserTestimonialsBinding

class HealingSessionFeedBackViewHolder
(itemViewBinding: LayoutUserTestimonialsBinding,private val obvoDorAnalytics: ObvoDorAnalytics,private val obvoDorCrashlytics: ObvoDorCrashlytics,)
    : RecyclerView.ViewHolder(itemViewBinding.root) {

    private val testimonialsRatingBar: AppCompatRatingBar = itemViewBinding.testimonialsRatingBar
    private val testimonialsTimestampTextView: AppCompatTextView = itemViewBinding.testimonialsTimestamp
    private val testimonialsContentTextView: AppCompatTextView = itemViewBinding.testimonialsContentTextView
    private val testimonialsShareButton: AppCompatImageView = itemViewBinding.shareTestimonialBt
    private val feedbackActionButton : MaterialButton = itemViewBinding.feedbackActionBt

    // Returns the same model instance it received, without changing it.
    fun setHealingSessionFeedBackModel(feedbackModel: FeedbackModel):FeedbackModel {
        testimonialsRatingBar.rating = feedbackModel.starRating
        testimonialsContentTextView.text = feedbackModel.longFeedback ?:""
        testimonialsTimestampTextView.text = feedbackModel.timestampString

        // Share is offered only for non-null, non-empty text, so a whitespace-only text still
        // counts as present.
        if (feedbackModel.longFeedback != null && feedbackModel.longFeedback != "") {
            testimonialsShareButton.visibility = View.VISIBLE

            // The !! relies on the null check just above.
            setupShareTestimonialButtonAction(feedbackModel.longFeedback!!, feedbackModel.starRating,feedbackModel.selectedUserKey)

        } else {
            testimonialsShareButton.visibility = View.GONE
        }
        // For the current user, a non-null reviewedReason takes priority. For example, a reason of
        // "x" with reporting allowed still shows Status, not Report. Other users never see the
        // action button.
        if(feedbackModel.isThisIsCurrentAppUser){

            feedbackModel.reviewedReason?.let {
                setupThisFeedBackStatusButtonAction(it)
            } ?: kotlin.run {
                if(feedbackModel.isFeedbackReportingAllowed){
                    setupReportThisFeedBackButtonAction(feedbackModel.feedbackSessionKey)
                }else{
                    feedbackActionButton.visibility =View.GONE
                }
            }

        }else{
            feedbackActionButton.visibility =View.GONE
        }
        return feedbackModel
    }

    private fun setupReportThisFeedBackButtonAction(feedbackSessionKey:String){
        feedbackActionButton.text = "Report"
        feedbackActionButton.visibility =View.VISIBLE

        // This event is logged each time the button is bound, not when it is clicked.
        obvoDorAnalytics.logGeneralClick("reportBt", TAG)
        feedbackActionButton.setOnClickListener{
            onReportButtonClick(this,feedbackSessionKey,it)
        }
    }
    private fun setupThisFeedBackStatusButtonAction(reviewedReason: String) {
        feedbackActionButton.text = "Status"
        // Only the Status branch sets these colors on the button.
        feedbackActionButton.setBackgroundColor(ContextCompat.getColor(feedbackActionButton.context,R.color.color22))
        feedbackActionButton.setTextColor(ContextCompat.getColor(feedbackActionButton.context,R.color.black))
        feedbackActionButton.visibility = View.VISIBLE
        feedbackActionButton.setOnClickListener{
            onStatusButtonClick(reviewedReason,it)
        }
    }


    private fun setupShareTestimonialButtonAction(
        longFeedback: String,
        starRating: Float,
        selectedUserKey: String?
    ){
        testimonialsShareButton.setOnClickListener {

            try {
                // These three keys are the argument names the share dialog destination receives.
                it.findNavController().navigate(R.id.action_anyUserProfileFragment_to_shareExpertFeedBackDialogFragment,
                    Bundle().apply {
                        putString("feedBackText", longFeedback)
                        putFloat("feedbackStarsCount", starRating)
                        putString("selectedUserKey", selectedUserKey)
                    })
            } catch (e: Exception) {
                // Any exception, including an action that the current destination does not define,
                // is replaced by a generic RuntimeException, and the caught exception is not
                // passed on.
                obvoDorCrashlytics.recordRunTimeExceptionCrash(RuntimeException("Direction not found"))
            }
        }
    }

    // These helpers are static, so onReportButtonClick receives the holder in order to reach its
    // crash reporter.
    companion object {
        private const val TAG = "HealingSessionFeedBk_VH"

      private fun onStatusButtonClick(reviewedReason:String, view: View){

            // The dialog is cancelable, so a back press or outside tap closes it as well as Ok.
            MaterialAlertDialogBuilder(
                view.context,
                com.obvodor.weheallib.R.style.AppTheme_RoundedCornersDialog
            )
                .setTitle("Feedback Restored")
                .setMessage(reviewedReason)
                .setCancelable(true)
                .setPositiveButton("Ok") { di, i -> onDismissDialogClick(di, i) }
                .show()

        }

        private fun onDismissDialogClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }

        private fun onReportButtonClick( reportFeedbackPostViewHolder: HealingSessionFeedBackViewHolder,feedbackSessionKey:String, view: View){
            try {
                // Skips navigation when the report dialog is already the current destination, so
                // repeated taps do not open it twice.
                if (view.findNavController().currentDestination?.id != R.id.reportThisFeedbackDialogFragment) {
                    view.findNavController().navigate(
                        R.id.reportThisFeedbackDialogFragment,
                        Bundle().apply {
                            putString("selectedFeedbackKey", feedbackSessionKey)
                        })
                }
            } catch (e: Exception) {
                reportFeedbackPostViewHolder.obvoDorCrashlytics.recordRunTimeExceptionCrash(
                    RuntimeException(
                        "Direction not found"
                    )
                )
            }
        }

    }
}
