/*
 * Binds the outgoing call request layout to a CallBaseActivityViewModel. Seven String LiveData
 * values set the text of seven views, one Integer status LiveData sets the visibility of four
 * views, and the cancel button calls the view model's cancelThisCallSessionReq. Setters and
 * LiveData change handlers only OR bits into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits, rereads and re-registers only the LiveData
 * whose own bit, the view-model bit 0x100 or the full-refresh bit 0x200 is set, and writes back
 * only the views those values feed.
 */
package com.obvodor.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvodor.healing.BR;
import com.obvodor.healing.R;

/**
 * Bit layout of mDirtyFlags: 0x1 to 0x80 mark LiveData slots 0 to 7, in order status, description,
 * name, step 1, step 2, please-wait text, step 3 and timer. 0x100 marks a new view model and 0x200
 * a full refresh. Bits from 0x400 up are only ever set on the local copy inside executeBindings.
 */
public class LayoutOutgoingCallRequestBindingImpl extends LayoutOutgoingCallRequestBinding implements com.obvodor.healing.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings must be mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the four id-bearing views that carry no expressions the slots 11 to 14, after the
     * tagged views in slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_outgoing, 11);
        sViewsWithIds.put(R.id.waiting_animation_call, 12);
        sViewsWithIds.put(R.id.waiting_progress_layout, 13);
        sViewsWithIds.put(R.id.verticalBarrier1, 14);
    }
    /**
     * The single click callback in this class, so _internalCallbackOnClick can ignore its
     * sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutOutgoingCallRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 must cover the highest slot, 14, used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutOutgoingCallRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching registration ids 0 to 7 in
        // executeBindings and the cases in onFieldChange. The cast order fixes which array slot
        // becomes which view field, and slot 0 is the root layout.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tags that let mapBindings find these views, so the layout's tag strings do
        // not stay on them.
        this.cancelChatButton.setTag(null);
        this.chatCountDown.setTag(null);
        this.chatWaitingReason.setTag(null);
        this.expertConnection.setTag(null);
        this.expertConnectionStatus.setTag(null);
        this.expertDescription.setTag(null);
        this.fullScreenRequestLayout.setTag(null);
        this.otherUserNameWaiting.setTag(null);
        this.serverConnection.setTag(null);
        this.serverConnectionStatus.setTag(null);
        this.textView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvodor.healing.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback1 is assigned, because the first pass, driven by bit 0x200,
        // hands that listener to the cancel button.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x200 alone is in every mask of executeBindings, so it
     * already forces every value to be reread and every view to be written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or change until executeBindings clears the flags, including right
     * after construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true only for BR.callBaseActivityViewModel, so a caller can tell that other variable
     * ids do not belong to this layout. A value of another type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callBaseActivityViewModel == variableId) {
            setCallBaseActivityViewModel((com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is part of every mask, so the next pass rereads all eight LiveData from the new
     * view model and re-registers them. Only a full refresh re-attaches the click listener.
     */
    @Override
    public void setCallBaseActivityViewModel(@Nullable com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel CallBaseActivityViewModel) {
        this.mCallBaseActivityViewModel = CallBaseActivityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.callBaseActivityViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots return
     * false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeCallBaseActivityViewModelOtherUserDescriptionLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCallBaseActivityViewModelOtherUserNameLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCallBaseActivityViewModelStep1TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCallBaseActivityViewModelStep2TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCallBaseActivityViewModelStep3TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, marks its own bit under the lock and returns true so a
     * rebind is scheduled; any other fieldId leaves the flags unchanged.
     */
    private boolean onChangeCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData(androidx.lifecycle.LiveData<java.lang.Integer> CallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelOtherUserDescriptionLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelOtherUserDescriptionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelOtherUserNameLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelOtherUserNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelStep1TextLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelStep1TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelStep2TextLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelStep2TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelStep3TextLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelStep3TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: compute values for each dirty group, then apply them to views under the
     * same masks. Applying under a different mask would write the default null or 0 still held by
     * a group that was not recomputed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> callBaseActivityViewModelCurrentOutGoingRequestStatusLiveData = null;
        int callBaseActivityViewModelOtherUserNameWaitingStatus = 0;
        int callBaseActivityViewModelServerConnectionStatus = 0;
        int androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData = 0;
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelOtherUserDescriptionLiveData = null;
        java.lang.String callBaseActivityViewModelOtherUserDescriptionLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelOtherUserNameLiveData = null;
        java.lang.String callBaseActivityViewModelOtherUserNameLiveDataGetValue = null;
        // The view model is read once, so a concurrent setter cannot swap it halfway through the
        // pass.
        com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel callBaseActivityViewModel = mCallBaseActivityViewModel;
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelStep1TextLiveData = null;
        java.lang.String callBaseActivityViewModelStep1TextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelStep2TextLiveData = null;
        java.lang.String callBaseActivityViewModelStep2TextLiveDataGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt2Int0 = false;
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = null;
        java.lang.String callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelStep3TextLiveData = null;
        java.lang.String callBaseActivityViewModelStep3TextLiveDataGetValue = null;
        java.lang.String callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = null;
        int callBaseActivityViewModelExpertConnectionStatus = 0;
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = null;

        // 0x3ff covers bits 0x1 to 0x200; if none is set, no value is computed, but the apply
        // checks below still run on the same flags.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means the status LiveData changed, a new view model was set, or a full refresh
            // was requested.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (callBaseActivityViewModel != null) {
                        // read callBaseActivityViewModel.currentOutGoingRequestStatusLiveData
                        callBaseActivityViewModelCurrentOutGoingRequestStatusLiveData = callBaseActivityViewModel.getCurrentOutGoingRequestStatusLiveData();
                    }
                    // Slot 0 must match case 0 in onFieldChange so later status changes set bit
                    // 0x1. With no view model the LiveData stays null and is registered as null.
                    updateLiveDataRegistration(0, callBaseActivityViewModelCurrentOutGoingRequestStatusLiveData);


                    // safeUnbox turns a null value into 0, and a missing LiveData leaves the
                    // default 0. Either way all four status-driven views end up GONE.
                    if (callBaseActivityViewModelCurrentOutGoingRequestStatusLiveData != null) {
                        // read callBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData = androidx.databinding.ViewDataBinding.safeUnbox(callBaseActivityViewModelCurrentOutGoingRequestStatusLiveData.getValue());
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(callBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt0 = (androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData) > (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(callBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) >= 2
                    androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt2Int0 = (androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData) >= (2);
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt2Int0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x301L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt2Int0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(callBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) > 0 ? View.VISIBLE : View.GONE
                callBaseActivityViewModelOtherUserNameWaitingStatus = ((androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(callBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) >= 2 ? View.VISIBLE : View.GONE
                callBaseActivityViewModelServerConnectionStatus = ((androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt2Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(callBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) >= 2 ? View.VISIBLE : View.GONE
                callBaseActivityViewModelExpertConnectionStatus = ((androidxDatabindingViewDataBindingSafeUnboxCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValueInt2Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same pattern for the description: its own bit 0x2 plus 0x100 or 0x200. If only 0x4
            // is dirty, this and every block except the name block are skipped.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (callBaseActivityViewModel != null) {
                        // read callBaseActivityViewModel.otherUserDescriptionLiveData
                        callBaseActivityViewModelOtherUserDescriptionLiveData = callBaseActivityViewModel.getOtherUserDescriptionLiveData();
                    }
                    updateLiveDataRegistration(1, callBaseActivityViewModelOtherUserDescriptionLiveData);


                    if (callBaseActivityViewModelOtherUserDescriptionLiveData != null) {
                        // read callBaseActivityViewModel.otherUserDescriptionLiveData.getValue()
                        callBaseActivityViewModelOtherUserDescriptionLiveDataGetValue = callBaseActivityViewModelOtherUserDescriptionLiveData.getValue();
                    }
            }
            // Slot 2 and bit 0x4 pair with case 2 in onFieldChange; the name value stays null when
            // there is no view model or LiveData.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (callBaseActivityViewModel != null) {
                        // read callBaseActivityViewModel.otherUserNameLiveData
                        callBaseActivityViewModelOtherUserNameLiveData = callBaseActivityViewModel.getOtherUserNameLiveData();
                    }
                    updateLiveDataRegistration(2, callBaseActivityViewModelOtherUserNameLiveData);


                    if (callBaseActivityViewModelOtherUserNameLiveData != null) {
                        // read callBaseActivityViewModel.otherUserNameLiveData.getValue()
                        callBaseActivityViewModelOtherUserNameLiveDataGetValue = callBaseActivityViewModelOtherUserNameLiveData.getValue();
                    }
            }
            // Slot 3 and bit 0x8, step 1 text, which feeds serverConnection's text independently
            // of its visibility.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (callBaseActivityViewModel != null) {
                        // read callBaseActivityViewModel.step1TextLiveData
                        callBaseActivityViewModelStep1TextLiveData = callBaseActivityViewModel.getStep1TextLiveData();
                    }
                    updateLiveDataRegistration(3, callBaseActivityViewModelStep1TextLiveData);


                    if (callBaseActivityViewModelStep1TextLiveData != null) {
                        // read callBaseActivityViewModel.step1TextLiveData.getValue()
                        callBaseActivityViewModelStep1TextLiveDataGetValue = callBaseActivityViewModelStep1TextLiveData.getValue();
                    }
            }
            // Slot 4 and bit 0x10, step 2 text for expertConnection.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (callBaseActivityViewModel != null) {
                        // read callBaseActivityViewModel.step2TextLiveData
                        callBaseActivityViewModelStep2TextLiveData = callBaseActivityViewModel.getStep2TextLiveData();
                    }
                    updateLiveDataRegistration(4, callBaseActivityViewModelStep2TextLiveData);


                    if (callBaseActivityViewModelStep2TextLiveData != null) {
                        // read callBaseActivityViewModel.step2TextLiveData.getValue()
                        callBaseActivityViewModelStep2TextLiveDataGetValue = callBaseActivityViewModelStep2TextLiveData.getValue();
                    }
            }
            // Slot 5 pairs with bit 0x20, the please-wait text, not with 0x40.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (callBaseActivityViewModel != null) {
                        // read callBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData
                        callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = callBaseActivityViewModel.getWaitingFragmentPleaseWaitTextLiveData();
                    }
                    updateLiveDataRegistration(5, callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData);


                    if (callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData != null) {
                        // read callBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.getValue()
                        callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData.getValue();
                    }
            }
            // Slot 6 pairs with bit 0x40, the step 3 text for textView3.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (callBaseActivityViewModel != null) {
                        // read callBaseActivityViewModel.step3TextLiveData
                        callBaseActivityViewModelStep3TextLiveData = callBaseActivityViewModel.getStep3TextLiveData();
                    }
                    updateLiveDataRegistration(6, callBaseActivityViewModelStep3TextLiveData);


                    if (callBaseActivityViewModelStep3TextLiveData != null) {
                        // read callBaseActivityViewModel.step3TextLiveData.getValue()
                        callBaseActivityViewModelStep3TextLiveDataGetValue = callBaseActivityViewModelStep3TextLiveData.getValue();
                    }
            }
            // Slot 7 and bit 0x80, the timer text shown in chatCountDown.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (callBaseActivityViewModel != null) {
                        // read callBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData
                        callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = callBaseActivityViewModel.getWaitingForOtherUserToJoinTimerLiveData();
                    }
                    updateLiveDataRegistration(7, callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData);


                    if (callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData != null) {
                        // read callBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.getValue()
                        callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData.getValue();
                    }
            }
        }
        // The listener is attached only on a full refresh, not on a new view model, since the
        // callback reads mCallBaseActivityViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelChatButton.setOnClickListener(mCallback1);
        }
        // A null value is passed through when the timer LiveData or the view model is missing.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatCountDown, callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatWaitingReason, callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertConnection, callBaseActivityViewModelStep2TextLiveDataGetValue);
        }
        // With status 1, the > 0 test holds and the >= 2 test fails, so serverConnection and
        // serverConnectionStatus are VISIBLE while expertConnectionStatus and textView3 are GONE.
        // With status 2 or more, all four are VISIBLE; with 0, negative or null, all four are
        // GONE.
        if ((dirtyFlags & 0x301L) != 0) {

            this.expertConnectionStatus.setVisibility(callBaseActivityViewModelExpertConnectionStatus);
            // serverConnection and its status icon share the > 0 result.
            this.serverConnection.setVisibility(callBaseActivityViewModelOtherUserNameWaitingStatus);
            this.serverConnectionStatus.setVisibility(callBaseActivityViewModelOtherUserNameWaitingStatus);
            // textView3 follows the >= 2 result, the same as expertConnectionStatus.
            this.textView3.setVisibility(callBaseActivityViewModelServerConnectionStatus);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertDescription, callBaseActivityViewModelOtherUserDescriptionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherUserNameWaiting, callBaseActivityViewModelOtherUserNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // This text is set under 0x308, while the visibility of the same view is set under
            // 0x301, so each is refreshed only by its own LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverConnection, callBaseActivityViewModelStep1TextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, callBaseActivityViewModelStep3TextLiveDataGetValue);
        }
    }
    /**
     * Runs for clicks on the cancel button through mCallback1; sourceId is not checked because it
     * is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once, so a setter on another thread cannot make it null between
        // the check and the call.
        com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel callBaseActivityViewModel = mCallBaseActivityViewModel;
        // callBaseActivityViewModel != null
        boolean callBaseActivityViewModelJavaLangObjectNull = false;



        callBaseActivityViewModelJavaLangObjectNull = (callBaseActivityViewModel) != (null);
        // A click before any view model is set does nothing.
        if (callBaseActivityViewModelJavaLangObjectNull) {




            callBaseActivityViewModel.cancelThisCallSessionReq();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
