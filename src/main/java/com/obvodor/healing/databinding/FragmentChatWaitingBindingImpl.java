/*
 * Connects a chat-waiting layout to a chat view model through data binding. A please-wait text and
 * a countdown timer, both LiveData of String, are written into three text views, and a click on
 * the cancel button is passed to the view model. Setting the view model, or a change in either
 * LiveData, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the instance lock and refreshes only the views whose bits are set. The
 * constructor stores the views found by mapBindings before invalidateAll asks for the first full
 * pass.
 */
package com.obvodor.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvodor.healing.BR;
import com.obvodor.healing.R;

/**
 * Implements the click Listener so that the cancel button's listener can route clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentChatWaitingBindingImpl extends FragmentChatWaitingBinding implements com.obvodor.healing.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered for this layout.
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to slots 5 to 9 of the bindings
        // array. Slots 0 to 4 are the root and the four views the constructor casts and this class
        // writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.minimized_card_view, 5);
        sViewsWithIds.put(R.id.full_screen_request_layout, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.animation_waiting, 8);
        sViewsWithIds.put(R.id.please_wait_text, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentChatWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 10 views. Slot 0 is the root layout, 1 to 4 are the
        // expression-bound views, and 5 to 9 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChatWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching local field ids 0
        // and 1 used by updateLiveDataRegistration and onFieldChange.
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
        // Resets to null the tags of the four expression-bound views and the root once they are
        // held in fields.
        this.appCompatTextView.setTag(null);
        this.cancelRequestButton.setTag(null);
        this.chatSessionCountDown.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.minimizedCountDown.setTag(null);
        // Stores this binding on the root view, so later lookups on that view find it.
        setRootTag(root);
        // listeners
        mCallback5 = new com.obvodor.healing.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and still covers every pending bit, because both masks
                // 0xd and 0xe contain 0x8. Example: 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8, so both
                // texts are reloaded and the click listener is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which is the only place the bits are
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; for any other id nothing changes, and false tells
        // the caller that this layout does not use the variable. A value of the wrong type fails
        // the cast with ClassCastException.
        if (BR.chatBaseActivityViewModel == variableId) {
            setChatBaseActivityViewModel((com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatBaseActivityViewModel(@Nullable com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel ChatBaseActivityViewModel) {
        // Written outside the lock; executeBindings and _internalCallbackOnClick each read it once
        // into a local.
        this.mChatBaseActivityViewModel = ChatBaseActivityViewModel;
        synchronized(this) {
            // Flag 2 lies in both masks 0xd and 0xe, so a new view model, or null, makes
            // executeBindings re-read and re-register both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.chatBaseActivityViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for the please-wait text
        // and 1 for the timer. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData, int fieldId) {
        // Only BR._all marks flag 0 (0x1); returning true reports that the binding is now dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData, int fieldId) {
        // Same rule for the timer LiveData, which sets flag 1 (0x2).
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
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model or a LiveData is null, and the text views are then
        // set to null.
        java.lang.String chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = null;
        java.lang.String textViewBindingAdapterBindingStringChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = null;
        com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel chatBaseActivityViewModel = mChatBaseActivityViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd covers flags 0, 2 and 3: the please-wait LiveData changed, the view
                // model was replaced, or everything was invalidated. Example: with dirty 0x2, 0x2
                // & 0xd = 0, so this read and the please-wait text update are skipped.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (chatBaseActivityViewModel != null) {
                            // read ChatBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData
                            chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = chatBaseActivityViewModel.getWaitingFragmentPleaseWaitTextLiveData();
                        }
                        // Registers the current LiveData, or null, under local field id 0 so that
                        // its later changes reach onFieldChange with that id.
                        updateLiveDataRegistration(0, chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData);

                        if (chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData != null) {
                            // read ChatBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.getValue()
                            chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData.getValue();
                        }
                }
                // Mask 0xe covers flags 1, 2 and 3: the timer LiveData changed, a new view model
                // was set, or there was a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (chatBaseActivityViewModel != null) {
                            // read ChatBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData
                            chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = chatBaseActivityViewModel.getWaitingForOtherUserToJoinTimerLiveData();
                        }
                        updateLiveDataRegistration(1, chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData);

                        if (chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData != null) {
                            // read ChatBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.getValue()
                            textViewBindingAdapterBindingStringChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData.getValue();
                        }
                }
        }
        // Uses the same mask as the read above, so the text is written only when its value was
        // actually re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue);
        }
        // Flag 3 is set only by invalidateAll, so the listener is attached on full passes and left
        // alone on partial ones.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancelRequestButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both countdown views always receive the same timer string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatSessionCountDown, textViewBindingAdapterBindingStringChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minimizedCountDown, textViewBindingAdapterBindingStringChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
        }
    }
    /**
     * Ignores sourceId and the clicked view. Any call cancels the chat session request through the
     * view model, and it does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatBaseActivityViewModel
        com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel chatBaseActivityViewModel = mChatBaseActivityViewModel;
        // chatBaseActivityViewModel != null
        boolean chatBaseActivityViewModelJavaLangObjectNull = false;



        chatBaseActivityViewModelJavaLangObjectNull = (chatBaseActivityViewModel) != (null);
        if (chatBaseActivityViewModelJavaLangObjectNull) {




            chatBaseActivityViewModel.cancelThisChatSessionReq();
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData
        flag 1 (0x2L): chatBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData
        flag 2 (0x4L): chatBaseActivityViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
