/*
 * Keeps the waiting screen's views in step with the video call view model. Two countdown labels
 * follow the model's timer LiveData, one label follows its please-wait text LiveData, and the
 * cancel button calls cancelThisCallSessionReq. Changes are recorded as bits in mDirtyFlags by the
 * setter, by onFieldChange when an observed LiveData emits, and by invalidateAll. executeBindings
 * later consumes the bits and touches only the views whose sources changed. Every read and write
 * of the flags happens under the instance lock, so a change recorded while a rebind is prepared is
 * kept for the next pass.
 */
package com.obvodor.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvodor.healing.BR;
import com.obvodor.healing.R;

public class FragmentWaitingVideoCallBindingImpl extends FragmentWaitingVideoCallBinding implements com.obvodor.healing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 5 to 9 of the bindings
        // array. Slots 0 to 4 are filled from the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minimized_card_view, 5);
        sViewsWithIds.put(R.id.full_screen_request_layout, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.animation_waiting, 8);
        sViewsWithIds.put(R.id.please_wait_text, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentWaitingVideoCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a ten-slot array, which the private
        // constructor then indexes view by view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentWaitingVideoCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData sources, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // These views were located through their binding tags, and those tags are cleared once
        // each view is held in a field.
        this.appCompatTextView.setTag(null);
        this.cancelRequestButton.setTag(null);
        this.chatSessionCountDown.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.minimizedCountDown.setTag(null);
        // Tags the root so the binding can later be retrieved from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.obvodor.healing.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8, so the first executeBindings both assigns the click listener and fills
        // all three text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, which marks a full refresh. The
                // 0x8 bit is part of every mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. executeBindings clears the
            // flags as its first step.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is known here. Any other id returns false, so the caller
        // can tell that nothing was stored.
        if (BR.videoCallBaseActivityViewModel == variableId) {
            setVideoCallBaseActivityViewModel((com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoCallBaseActivityViewModel(@Nullable com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel VideoCallBaseActivityViewModel) {
        // The field is assigned before the flag is raised, so the rebind requested below sees the
        // new model.
        this.mVideoCallBaseActivityViewModel = VideoCallBaseActivityViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both masks 0xd and 0xe. A new model therefore re-registers both
            // LiveData sources and refreshes all three labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.videoCallBaseActivityViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the timer LiveData and 1 is the please-wait text LiveData, as
        // registered in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true asks the base class to schedule a
        // rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A change recorded after this
            // point sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = null;
        java.lang.String videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = null;
        java.lang.String videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = null;
        com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel videoCallBaseActivityViewModel = mVideoCallBaseActivityViewModel;

        // 0xf covers all four flag bits, so with no bit set nothing is read and nothing below is
        // written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the timer bit 0x1, the model bit 0x4 and the full-refresh bit 0x8. For
            // example, when the timer emits, onFieldChange sets 0x1. Here 0x1 & 0xd is non-zero
            // while 0x1 & 0xe is zero, so only the two countdown labels are rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (videoCallBaseActivityViewModel != null) {
                        // read videoCallBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData
                        videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = videoCallBaseActivityViewModel.getWaitingForOtherUserToJoinTimerLiveData();
                    }
                    // Points observation slot 0 at the model's current timer LiveData. With a null
                    // model the variable stays null, so the slot observes nothing.
                    updateLiveDataRegistration(0, videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData);


                    // A missing LiveData, or one that holds no value, leaves the text null, and
                    // the labels are set to that null.
                    if (videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData != null) {
                        // read videoCallBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.getValue()
                        videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData.getValue();
                    }
            }
            // Mask 0xe is the text bit 0x2, the model bit 0x4 and the full-refresh bit 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (videoCallBaseActivityViewModel != null) {
                        // read videoCallBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData
                        videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = videoCallBaseActivityViewModel.getWaitingFragmentPleaseWaitTextLiveData();
                    }
                    // Same as slot 0 but for the please-wait LiveData, whose emissions reach
                    // onFieldChange with local id 1.
                    updateLiveDataRegistration(1, videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData);


                    if (videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData != null) {
                        // read videoCallBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.getValue()
                        videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue);
        }
        // Only the full-refresh bit assigns the listener. mCallback4 reads the current model at
        // click time, so a later model change needs no new listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelRequestButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One timer value drives both the full-screen and the minimized countdown labels, so
            // the two always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatSessionCountDown, videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimizedCountDown, videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
        }
    }
    /**
     * sourceId is not checked, since mCallback4 with id 1 is the only callback. A click made while
     * no model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // videoCallBaseActivityViewModel != null
        boolean videoCallBaseActivityViewModelJavaLangObjectNull = false;
        com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel videoCallBaseActivityViewModel = mVideoCallBaseActivityViewModel;



        videoCallBaseActivityViewModelJavaLangObjectNull = (videoCallBaseActivityViewModel) != (null);
        if (videoCallBaseActivityViewModelJavaLangObjectNull) {


            videoCallBaseActivityViewModel.cancelThisCallSessionReq();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCallBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData
        flag 1 (0x2L): videoCallBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData
        flag 2 (0x4L): videoCallBaseActivityViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
