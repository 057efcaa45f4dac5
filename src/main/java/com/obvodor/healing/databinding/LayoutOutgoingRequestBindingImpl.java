/*
 * Binds the outgoing chat-request layout to a ChatBaseActivityViewModel: eight LiveData values
 * supply several texts, a countdown and a request status, and the cancel button calls back into
 * the view model. A bit mask in mDirtyFlags records what changed. Setters and LiveData change
 * callbacks set bits under the object's lock and request a rebind. executeBindings later snapshots
 * and clears the mask, re-reads only the affected LiveData, re-registers observers for them and
 * pushes the values into the views. The constructor must map and untag the views, create the click
 * callback and invalidate everything before the first pass can run.
 */
package com.obvodor.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvodor.healing.BR;
import com.obvodor.healing.R;

/**
 * Implements the callback listener interface so the single click callback created in the
 * constructor can route presses back into this object's _internalCallbackOnClick.
 */
public class LayoutOutgoingRequestBindingImpl extends LayoutOutgoingRequestBinding implements com.obvodor.healing.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are declared, so mapBindings has nothing to resolve through
     * includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 11
        // to 14 of the bindings array; slots 0 to 10 hold the other views, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_outgoing, 11);
        sViewsWithIds.put(R.id.waiting_animation, 12);
        sViewsWithIds.put(R.id.waiting_progress_layout, 13);
        sViewsWithIds.put(R.id.verticalBarrier1, 14);
    }
    /**
     * Shared click listener for the cancel button; its id 1 is the sourceId that comes back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutOutgoingRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 15-slot array (indices 0 to 14), which the
        // private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutOutgoingRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching localFieldId cases 0 to 7 in
        // onFieldChange and the registration indices in executeBindings; each cast relies on its
        // array slot holding that view type, so the slot order fixes which view each field gets.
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
        // Views located by tag have their tags cleared once mapped, and setRootTag marks the root
        // so the binding can be looked up from it.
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
        // Created before invalidateAll so that the first executeBindings, which sees bit 0x200,
        // has a listener to attach to the cancel button.
        mCallback1 = new com.obvodor.healing.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass: 0x200 is part of every mask tested in executeBindings, so
        // every view is written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x200; nothing is lost
                // because every section mask in executeBindings includes 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read holds the same lock as every writer
            // of the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id leaves all state unchanged and
        // returns false to tell the caller this layout does not declare it.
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
        // The reference is stored outside the lock; executeBindings and the click handler each
        // read it once into a local.
        this.mChatBaseActivityViewModel = ChatBaseActivityViewModel;
        synchronized(this) {
            // Bit 0x100 is part of every section mask, so a new view model re-reads all eight
            // LiveData; with null every text becomes null and the status unboxes to 0.
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged announces the new variable to observers of this binding, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.chatBaseActivityViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData emits; localFieldId is the slot passed to
        // updateLiveDataRegistration, so slot 3 is the Integer request status and the others are
        // Strings. An unknown slot sets no bit and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeChatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChatBaseActivityViewModelOtherUserDescriptionLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChatBaseActivityViewModelStep2TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChatBaseActivityViewModelCurrentOutGoingRequestStatusLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeChatBaseActivityViewModelOtherUserNameLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeChatBaseActivityViewModelStep3TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeChatBaseActivityViewModelStep1TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData, int fieldId) {
        // Each handler below follows this pattern: only a BR._all notification sets the slot's bit
        // (0x1 here for slot 0) and returns true to report that a rebind is needed; any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelOtherUserDescriptionLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelOtherUserDescriptionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelStep2TextLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelStep2TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelCurrentOutGoingRequestStatusLiveData(androidx.lifecycle.LiveData<java.lang.Integer> ChatBaseActivityViewModelCurrentOutGoingRequestStatusLiveData, int fieldId) {
        // Slot 3 sets 0x8, which drives the four visibility updates in executeBindings rather than
        // a text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelOtherUserNameLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelOtherUserNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelStep3TextLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelStep3TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatBaseActivityViewModelStep1TextLiveData(androidx.lifecycle.LiveData<java.lang.String> ChatBaseActivityViewModelStep1TextLiveData, int fieldId) {
        // Slot 7 sets 0x80, which updates serverConnection's text; that view's visibility comes
        // from the status bit 0x8 instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = null;
        java.lang.String chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelOtherUserDescriptionLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelStep2TextLiveData = null;
        int chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONE = 0;
        int chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewGONEViewVISIBLE = 0;
        int chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONE1 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelOtherUserNameLiveData = null;
        java.lang.String chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = null;
        java.lang.String chatBaseActivityViewModelOtherUserDescriptionLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelStep3TextLiveData = null;
        java.lang.String chatBaseActivityViewModelStep1TextLiveDataGetValue = null;
        java.lang.Integer chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValue = null;
        int chatBaseActivityViewModelCurrentOutGoingRequestStatus = 0;
        java.lang.String chatBaseActivityViewModelOtherUserNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelStep1TextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = null;
        java.lang.String chatBaseActivityViewModelStep3TextLiveDataGetValue = null;
        java.lang.String chatBaseActivityViewModelStep2TextLiveDataGetValue = null;
        boolean chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewMCurrentOutGoingRequestStatus2 = false;
        boolean chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewMCurrentOutGoingRequestStatusInt01 = false;
        boolean chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONECurrentOutGoingRequestStatus1 = false;
        // The view model is read once so the whole pass works on one instance even if the setter
        // runs at the same time.
        com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel chatBaseActivityViewModel = mChatBaseActivityViewModel;

        // 0x3ff covers the eight LiveData bits plus 0x100 and 0x200. Each inner mask is one
        // LiveData bit OR'd with 0x300, e.g. 0x301 = 0x200 | 0x100 | 0x1, so a value is refreshed
        // when its own LiveData fired, the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                if (chatBaseActivityViewModel != null) {
                    // read chatBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData
                    chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = chatBaseActivityViewModel.getWaitingFragmentPleaseWaitTextLiveData();
                }
                // Re-registering on each pass attaches the slot-0 observer to whatever LiveData
                // the current view model returns, and drops it when that is null, so later
                // emissions keep reaching onFieldChange case 0.
                updateLiveDataRegistration(0, chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData);

                // If the LiveData is missing or holds no value, the text stays null.
                if (chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData != null) {
                    // read chatBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.getValue()
                    chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (chatBaseActivityViewModel != null) {
                    // read chatBaseActivityViewModel.otherUserDescriptionLiveData
                    chatBaseActivityViewModelOtherUserDescriptionLiveData = chatBaseActivityViewModel.getOtherUserDescriptionLiveData();
                }
                updateLiveDataRegistration(1, chatBaseActivityViewModelOtherUserDescriptionLiveData);

                if (chatBaseActivityViewModelOtherUserDescriptionLiveData != null) {
                    // read chatBaseActivityViewModel.otherUserDescriptionLiveData.getValue()
                    chatBaseActivityViewModelOtherUserDescriptionLiveDataGetValue = chatBaseActivityViewModelOtherUserDescriptionLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                if (chatBaseActivityViewModel != null) {
                    // read chatBaseActivityViewModel.step2TextLiveData
                    chatBaseActivityViewModelStep2TextLiveData = chatBaseActivityViewModel.getStep2TextLiveData();
                }
                updateLiveDataRegistration(2, chatBaseActivityViewModelStep2TextLiveData);

                if (chatBaseActivityViewModelStep2TextLiveData != null) {
                    // read chatBaseActivityViewModel.step2TextLiveData.getValue()
                    chatBaseActivityViewModelStep2TextLiveDataGetValue = chatBaseActivityViewModelStep2TextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (chatBaseActivityViewModel != null) {
                    // read chatBaseActivityViewModel.currentOutGoingRequestStatusLiveData
                    chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveData = chatBaseActivityViewModel.getCurrentOutGoingRequestStatusLiveData();
                }
                updateLiveDataRegistration(3, chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveData);

                if (chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveData != null) {
                    // read chatBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()
                    chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValue = chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveData.getValue();
                }

                // safeUnbox turns a null status into 0, so a missing view model, LiveData or value
                // behaves like status 0 and hides all four status views.
                chatBaseActivityViewModelCurrentOutGoingRequestStatus = androidx.databinding.ViewDataBinding.safeUnbox(chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValue);
                // Three thresholds drive four views: above 1 shows expertConnectionStatus, above 0
                // shows serverConnection and serverConnectionStatus, below 2 hides textView3.
                // Example: status 1 gives false, true, true, so expertConnectionStatus and
                // textView3 are GONE and both server views VISIBLE; status 2 makes all four
                // VISIBLE.
                chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewMCurrentOutGoingRequestStatus2 = (chatBaseActivityViewModelCurrentOutGoingRequestStatus) > (1);
                chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewMCurrentOutGoingRequestStatusInt01 = (chatBaseActivityViewModelCurrentOutGoingRequestStatus) > (0);
                chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONECurrentOutGoingRequestStatus1 = (chatBaseActivityViewModelCurrentOutGoingRequestStatus) < (2);
                if((dirtyFlags & 0x308L) != 0) {
                    if(chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewMCurrentOutGoingRequestStatus2) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewMCurrentOutGoingRequestStatusInt01) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONECurrentOutGoingRequestStatus1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // status > 1 ? View.VISIBLE : View.GONE
                chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONE = ((chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewMCurrentOutGoingRequestStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // status > 0 ? View.VISIBLE : View.GONE
                chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONE1 = ((chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewMCurrentOutGoingRequestStatusInt01) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // status < 2 ? View.GONE : View.VISIBLE
                chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewGONEViewVISIBLE = ((chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONECurrentOutGoingRequestStatus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (chatBaseActivityViewModel != null) {
                    // read chatBaseActivityViewModel.otherUserNameLiveData
                    chatBaseActivityViewModelOtherUserNameLiveData = chatBaseActivityViewModel.getOtherUserNameLiveData();
                }
                updateLiveDataRegistration(4, chatBaseActivityViewModelOtherUserNameLiveData);

                if (chatBaseActivityViewModelOtherUserNameLiveData != null) {
                    // read chatBaseActivityViewModel.otherUserNameLiveData.getValue()
                    chatBaseActivityViewModelOtherUserNameLiveDataGetValue = chatBaseActivityViewModelOtherUserNameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (chatBaseActivityViewModel != null) {
                    // read chatBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData
                    chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = chatBaseActivityViewModel.getWaitingForOtherUserToJoinTimerLiveData();
                }
                updateLiveDataRegistration(5, chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData);

                if (chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData != null) {
                    // read chatBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.getValue()
                    chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (chatBaseActivityViewModel != null) {
                    // read chatBaseActivityViewModel.step3TextLiveData
                    chatBaseActivityViewModelStep3TextLiveData = chatBaseActivityViewModel.getStep3TextLiveData();
                }
                updateLiveDataRegistration(6, chatBaseActivityViewModelStep3TextLiveData);

                if (chatBaseActivityViewModelStep3TextLiveData != null) {
                    // read chatBaseActivityViewModel.step3TextLiveData.getValue()
                    chatBaseActivityViewModelStep3TextLiveDataGetValue = chatBaseActivityViewModelStep3TextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (chatBaseActivityViewModel != null) {
                    // read chatBaseActivityViewModel.step1TextLiveData
                    chatBaseActivityViewModelStep1TextLiveData = chatBaseActivityViewModel.getStep1TextLiveData();
                }
                updateLiveDataRegistration(7, chatBaseActivityViewModelStep1TextLiveData);

                if (chatBaseActivityViewModelStep1TextLiveData != null) {
                    // read chatBaseActivityViewModel.step1TextLiveData.getValue()
                    chatBaseActivityViewModelStep1TextLiveDataGetValue = chatBaseActivityViewModelStep1TextLiveData.getValue();
                }
            }
        }
        // 0x200 only comes from invalidateAll, so the click listener is attached on the first pass
        // and after later full invalidations, not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelChatButton.setOnClickListener(mCallback1);
        }
        // Each write below tests the same mask as the read above it, so a view is touched only
        // when its source was re-read; in a skipped section the local would still be null and
        // would wrongly blank the view.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatCountDown, chatBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatWaitingReason, chatBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertConnection, chatBaseActivityViewModelStep2TextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // serverConnection receives both this visibility and, under mask 0x380, its text from
            // the step 1 LiveData.
            this.expertConnectionStatus.setVisibility(chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONE);
            this.serverConnection.setVisibility(chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONE1);
            this.serverConnectionStatus.setVisibility(chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewVISIBLEViewGONE1);
            this.textView3.setVisibility(chatBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertDescription, chatBaseActivityViewModelOtherUserDescriptionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherUserNameWaiting, chatBaseActivityViewModelOtherUserNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverConnection, chatBaseActivityViewModelStep1TextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, chatBaseActivityViewModelStep3TextLiveDataGetValue);
        }
    }
    /**
     * sourceId is not checked because mCallback1 with id 1 is the only callback. A click while no
     * view model is set does nothing; otherwise it calls cancelThisChatSessionReq on the locally
     * read instance.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // chatBaseActivityViewModel != null
        boolean chatBaseActivityViewModelJavaLangObjectNull = false;
        // chatBaseActivityViewModel
        com.obvodor.healing.chat.ui.viewmodels.ChatBaseActivityViewModel chatBaseActivityViewModel = mChatBaseActivityViewModel;



        chatBaseActivityViewModelJavaLangObjectNull = (chatBaseActivityViewModel) != (null);
        if (chatBaseActivityViewModelJavaLangObjectNull) {



            chatBaseActivityViewModel.cancelThisChatSessionReq();
        }
    }
    /**
     * Dirty bit mask guarded by this object's lock: 0x1 to 0x80 are LiveData slots 0 to 7, 0x100
     * is the view model and 0x200 a full invalidation. The all-ones start value is replaced by
     * 0x200 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
