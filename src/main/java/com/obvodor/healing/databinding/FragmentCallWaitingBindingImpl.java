/*
 * Keeps the call-waiting views in step with a CallBaseActivityViewModel: it observes two
 * LiveData<String> values from the model and routes clicks on the cancel button back to it.
 * Changes arrive through setCallBaseActivityViewModel, invalidateAll or onFieldChange, each of
 * which sets a bit in mDirtyFlags. executeBindings later takes and clears those bits under the
 * object lock and updates only the views the bits cover. Bit 0x1 stands for the please-wait
 * LiveData, 0x2 for the timer LiveData, 0x4 for a new view model and 0x8 for a full refresh.
 */
package com.obvodor.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvodor.healing.BR;
import com.obvodor.healing.R;

public class FragmentCallWaitingBindingImpl extends FragmentCallWaitingBinding implements com.obvodor.healing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is the root and slots
        // 1 to 4 are not listed because those views are found through their binding tags.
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentCallWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root at 0, four views with expressions at 1 to 4 and the five
        // listed views at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCallWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the LiveData ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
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
        // Tags are cleared once each view is held in a field, so they no longer carry layout
        // markers.
        this.appCompatTextView.setTag(null);
        this.cancelRequestButton.setTag(null);
        this.chatSessionCountDown.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.minimizedCountDown.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.obvodor.healing.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first binding pass attaches the listener and fills all
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because it is part of 0xd, 0xe and
                // the listener check in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.callBaseActivityViewModel == variableId) {
            setCallBaseActivityViewModel((com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallBaseActivityViewModel(@Nullable com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel CallBaseActivityViewModel) {
        this.mCallBaseActivityViewModel = CallBaseActivityViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings fetch both LiveData objects from the new model and
            // move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callBaseActivityViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids come from updateLiveDataRegistration: 0 is the please-wait text, 1 the timer; any
        // other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData, int fieldId) {
        // Only a whole-value notification (BR._all) marks the binding dirty; returning true makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData(androidx.lifecycle.LiveData<java.lang.String> CallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData, int fieldId) {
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
            // Copy and clear happen inside the lock, so a change arriving during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = null;
        java.lang.String callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = null;
        java.lang.String callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = null;
        com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel callBaseActivityViewModel = mCallBaseActivityViewModel;

        // 0xd covers 0x1, 0x4 and 0x8. Example: a timer tick sets only 0x2, and 0x2 & 0xd is 0, so
        // the please-wait text is not reread.
        if ((dirtyFlags & 0xdL) != 0) {

                if (callBaseActivityViewModel != null) {
                    // read callBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData
                    callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = callBaseActivityViewModel.getWaitingFragmentPleaseWaitTextLiveData();
                }
                // Runs even when the model is null; passing null drops the observer on any earlier
                // LiveData.
                updateLiveDataRegistration(0, callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData);


                // With no model or no LiveData the value stays null, and the text view is set to
                // null.
                if (callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData != null) {
                    // read callBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.getValue()
                    callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData.getValue();
                }
        }
        // 0xe covers 0x2, 0x4 and 0x8, so that same timer tick (0x2 & 0xe = 0x2) reaches this
        // block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (callBaseActivityViewModel != null) {
                    // read callBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData
                    callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = callBaseActivityViewModel.getWaitingForOtherUserToJoinTimerLiveData();
                }
                updateLiveDataRegistration(1, callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData);


                if (callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData != null) {
                    // read callBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.getValue()
                    callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, callBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue);
        }
        // Attached only on a full refresh; a model change needs no new listener because the
        // callback reads mCallBaseActivityViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelRequestButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same timer string feeds both the full-screen countdown and the minimized card's
            // countdown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatSessionCountDown, callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimizedCountDown, callBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callBaseActivityViewModel
        com.obvodor.healing.call.ui.viewmodels.CallBaseActivityViewModel callBaseActivityViewModel = mCallBaseActivityViewModel;
        // callBaseActivityViewModel != null
        boolean callBaseActivityViewModelJavaLangObjectNull = false;



        // A click before any model is set, or after it is set to null, does nothing.
        callBaseActivityViewModelJavaLangObjectNull = (callBaseActivityViewModel) != (null);
        if (callBaseActivityViewModelJavaLangObjectNull) {


            // callBaseActivityViewModel.cancelThisCallSessionReq()
            callBaseActivityViewModel.cancelThisCallSessionReq();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
