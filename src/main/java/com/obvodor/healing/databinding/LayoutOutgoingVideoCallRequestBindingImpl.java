/*
 * Binds an outgoing video-call waiting layout to a VideoCallBaseActivityViewModel. Eight LiveData
 * values from the model set the text of seven text views and the visibility of four views, and a
 * click on the cancel button calls the model's cancelThisCallSessionReq. The shared state is one
 * long of dirty bits. Setters, invalidateAll and LiveData change callbacks set bits under the
 * object's lock and ask for a rebind. executeBindings takes and clears those bits, then re-reads,
 * re-observes and writes only the values whose bits are set. The constructor runs mapBindings
 * first to find the fifteen views, then clears their tags and calls invalidateAll so that the
 * first pass binds everything.
 */
package com.obvodor.healing.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvodor.healing.BR;
import com.obvodor.healing.R;

/**
 * Implements the Listener interface so the click listener built in the constructor can hand clicks
 * back to _internalCallbackOnClick on this binding.
 */
public class LayoutOutgoingVideoCallRequestBindingImpl extends LayoutOutgoingVideoCallRequestBinding implements com.obvodor.healing.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no nested layouts, so mapBindings has no child bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the slot numbers for views that mapBindings finds by resource id rather than by tag.
     * These are the four views that executeBindings never writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the four id-located views in slots 11 to 14 of the 15-slot bindings array, after
        // the tag-located slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_outgoing, 11);
        sViewsWithIds.put(R.id.waiting_animation_call, 12);
        sViewsWithIds.put(R.id.waiting_progress_layout, 13);
        sViewsWithIds.put(R.id.verticalBarrier1, 14);
    }
    /**
     * One listener instance, created once in the constructor and attached to cancelChatButton.
     * Because the listener reads the view model at click time, it never has to be rebuilt when the
     * model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the root view and fills an array of 15 views, each at its slot index. The
     * private constructor then unpacks that array.
     */
    public LayoutOutgoingVideoCallRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same 15-slot layout. Otherwise the
     * casts below fail or pick the wrong view.
     */
    private LayoutOutgoingVideoCallRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the number of observable local fields. It matches ids
        // 0 to 7 used with updateLiveDataRegistration and onFieldChange. The order of the casts
        // must match the base constructor's parameter order, and the slot numbers come from the
        // layout.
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
        // Resets the tags that mapBindings used to locate views in slots 0 to 10. The id-located
        // views in slots 11 to 14 have no such tag and are left alone.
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
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvodor.healing.generated.callback.OnClickListener(this, 1);
        // The listener is created before this call, so the first executeBindings can attach it.
        // This call replaces the all-ones starting value with 0x200 and requests the first rebind.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding. It assigns rather than ORs, because bit 0x200 alone is
     * included in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: after this assignment, 0x200 & 0x301 is nonzero, and so are all the
                // other 0x3xx masks. Every LiveData is re-read, every view is written, and the
                // click listener is attached again.
                mDirtyFlags = 0x200L;
        }
        // Called outside the lock so the rebind request does not run while this object is held.
        requestRebind();
    }

    /**
     * True from the moment any change sets a bit until the next executeBindings clears them. This
     * layout has no child bindings that would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a layout variable by its BR id. The view model is the only id recognised.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A matching id with an object of another type throws ClassCastException at the cast
        // below.
        if (BR.videoCallBaseActivityViewModel == variableId) {
            setVideoCallBaseActivityViewModel((com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel) variable);
        }
        else {
            // Unknown ids leave every field and dirty bit untouched, and false tells the caller
            // the variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, marks it dirty, notifies observers and requests a rebind.
     */
    @Override
    public void setVideoCallBaseActivityViewModel(@Nullable com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel VideoCallBaseActivityViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new model.
        this.mVideoCallBaseActivityViewModel = VideoCallBaseActivityViewModel;
        synchronized(this) {
            // Bit 0x100 is in every 0x3xx mask, so the next pass re-reads all eight LiveData from
            // the new model. With a null model, every LiveData registration is dropped, the texts
            // are bound to null, and the status counts as 0, so all four visibility-bound views
            // become GONE.
            mDirtyFlags |= 0x100L;
        }
        // Reports the variable change to anything observing this binding, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.videoCallBaseActivityViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData changes. localFieldId is the id it was
     * registered under in executeBindings: 0 step1, 1 please-wait text, 2 step3, 3 other user
     * name, 4 timer, 5 description, 6 request status, 7 step2.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoCallBaseActivityViewModelStep1TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoCallBaseActivityViewModelStep3TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoCallBaseActivityViewModelOtherUserNameLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVideoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVideoCallBaseActivityViewModelOtherUserDescriptionLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVideoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVideoCallBaseActivityViewModelStep2TextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 7 cause no rebind.
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true. True makes the base class
     * schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeVideoCallBaseActivityViewModelStep1TextLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelStep1TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x302 mask reads back to refresh the chatWaitingReason text.
     */
    private boolean onChangeVideoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which the 0x304 mask reads back to refresh the textView3 text.
     */
    private boolean onChangeVideoCallBaseActivityViewModelStep3TextLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelStep3TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which the 0x308 mask reads back to refresh the otherUserNameWaiting text.
     */
    private boolean onChangeVideoCallBaseActivityViewModelOtherUserNameLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelOtherUserNameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which the 0x310 mask reads back to refresh the chatCountDown text.
     */
    private boolean onChangeVideoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, which the 0x320 mask reads back to refresh the expertDescription text.
     */
    private boolean onChangeVideoCallBaseActivityViewModelOtherUserDescriptionLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelOtherUserDescriptionLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40, which the 0x340 mask reads back to recompute the four visibilities.
     */
    private boolean onChangeVideoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData(androidx.lifecycle.LiveData<java.lang.Integer> VideoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which the 0x380 mask reads back to refresh the expertConnection text.
     */
    private boolean onChangeVideoCallBaseActivityViewModelStep2TextLiveData(androidx.lifecycle.LiveData<java.lang.String> VideoCallBaseActivityViewModelStep2TextLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes pending model values into the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads the bits and clears them in one locked step. A change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes one copy of the model, so the whole pass uses a single model even if the setter
        // runs meanwhile.
        com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel videoCallBaseActivityViewModel = mVideoCallBaseActivityViewModel;
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelStep1TextLiveData = null;
        java.lang.String videoCallBaseActivityViewModelOtherUserDescriptionLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = null;
        java.lang.String videoCallBaseActivityViewModelStep1TextLiveDataGetValue = null;
        int videoCallBaseActivityViewModelCurrentOutGoingRequestStatusInt = 0;
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelOtherUserDescriptionLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelStep3TextLiveData = null;
        int serverConnectionVisibility = 0;
        java.lang.String videoCallBaseActivityViewModelStep3TextLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelOtherUserNameLiveData = null;
        java.lang.String videoCallBaseActivityViewModelOtherUserNameLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> videoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData = null;
        boolean statusGreaterThanOne = false;
        java.lang.String videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> videoCallBaseActivityViewModelStep2TextLiveData = null;
        java.lang.String videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = null;
        java.lang.String videoCallBaseActivityViewModelStep2TextLiveDataGetValue = null;
        int textView3Visibility = 0;
        java.lang.Integer videoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValue = null;
        boolean statusGreaterThanZero = false;
        int expertConnectionStatusVisibility = 0;

        // 0x3ff covers all ten dirty bits. When none is set, nothing is read, and every write
        // block below is skipped as well.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // Each mask is one LiveData's own bit plus 0x100 and 0x200. Example: if only step2
                // changed, dirtyFlags is 0x80, so only the 0x380 read and the expertConnection
                // write run.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (videoCallBaseActivityViewModel != null) {
                            // read videoCallBaseActivityViewModel.step1TextLiveData
                            videoCallBaseActivityViewModelStep1TextLiveData = videoCallBaseActivityViewModel.getStep1TextLiveData();
                        }
                        // Runs even when the LiveData is null. With no model, this drops the old
                        // observer for slot 0. Otherwise it observes the current LiveData in place
                        // of any previous one.
                        updateLiveDataRegistration(0, videoCallBaseActivityViewModelStep1TextLiveData);


                        // A LiveData with no value yet returns null from getValue, and that null
                        // is what the text view receives.
                        if (videoCallBaseActivityViewModelStep1TextLiveData != null) {
                            // read videoCallBaseActivityViewModel.step1TextLiveData.getValue()
                            videoCallBaseActivityViewModelStep1TextLiveDataGetValue = videoCallBaseActivityViewModelStep1TextLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (videoCallBaseActivityViewModel != null) {
                            // read videoCallBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData
                            videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData = videoCallBaseActivityViewModel.getWaitingFragmentPleaseWaitTextLiveData();
                        }
                        // Slot 1 in onFieldChange maps back to this please-wait LiveData.
                        updateLiveDataRegistration(1, videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData);


                        if (videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData != null) {
                            // read videoCallBaseActivityViewModel.waitingFragmentPleaseWaitTextLiveData.getValue()
                            videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue = videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (videoCallBaseActivityViewModel != null) {
                            // read videoCallBaseActivityViewModel.step3TextLiveData
                            videoCallBaseActivityViewModelStep3TextLiveData = videoCallBaseActivityViewModel.getStep3TextLiveData();
                        }
                        // Slot 2 is the step3 LiveData, whose text lands on textView3.
                        updateLiveDataRegistration(2, videoCallBaseActivityViewModelStep3TextLiveData);


                        if (videoCallBaseActivityViewModelStep3TextLiveData != null) {
                            // read videoCallBaseActivityViewModel.step3TextLiveData.getValue()
                            videoCallBaseActivityViewModelStep3TextLiveDataGetValue = videoCallBaseActivityViewModelStep3TextLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                        if (videoCallBaseActivityViewModel != null) {
                            // read videoCallBaseActivityViewModel.otherUserNameLiveData
                            videoCallBaseActivityViewModelOtherUserNameLiveData = videoCallBaseActivityViewModel.getOtherUserNameLiveData();
                        }
                        // Slot 3 is the other user name LiveData.
                        updateLiveDataRegistration(3, videoCallBaseActivityViewModelOtherUserNameLiveData);


                        if (videoCallBaseActivityViewModelOtherUserNameLiveData != null) {
                            // read videoCallBaseActivityViewModel.otherUserNameLiveData.getValue()
                            videoCallBaseActivityViewModelOtherUserNameLiveDataGetValue = videoCallBaseActivityViewModelOtherUserNameLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (videoCallBaseActivityViewModel != null) {
                            // read videoCallBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData
                            videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData = videoCallBaseActivityViewModel.getWaitingForOtherUserToJoinTimerLiveData();
                        }
                        // Slot 4 is the timer LiveData shown in chatCountDown.
                        updateLiveDataRegistration(4, videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData);


                        if (videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData != null) {
                            // read videoCallBaseActivityViewModel.waitingForOtherUserToJoinTimerLiveData.getValue()
                            videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue = videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (videoCallBaseActivityViewModel != null) {
                            // read videoCallBaseActivityViewModel.otherUserDescriptionLiveData
                            videoCallBaseActivityViewModelOtherUserDescriptionLiveData = videoCallBaseActivityViewModel.getOtherUserDescriptionLiveData();
                        }
                        // Slot 5 is the other user description LiveData.
                        updateLiveDataRegistration(5, videoCallBaseActivityViewModelOtherUserDescriptionLiveData);


                        if (videoCallBaseActivityViewModelOtherUserDescriptionLiveData != null) {
                            // read videoCallBaseActivityViewModel.otherUserDescriptionLiveData.getValue()
                            videoCallBaseActivityViewModelOtherUserDescriptionLiveDataGetValue = videoCallBaseActivityViewModelOtherUserDescriptionLiveData.getValue();
                        }
                }
                // The status drives four visibilities. Worked cases: null or 0 hides all four; 1
                // shows serverConnection and serverConnectionStatus but hides
                // expertConnectionStatus and textView3; 2 or more shows all four.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (videoCallBaseActivityViewModel != null) {
                            // read videoCallBaseActivityViewModel.currentOutGoingRequestStatusLiveData
                            videoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData = videoCallBaseActivityViewModel.getCurrentOutGoingRequestStatusLiveData();
                        }
                        updateLiveDataRegistration(6, videoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData);


                        // safeUnbox turns a null Integer into 0, so a missing status behaves like
                        // 0.
                        if (videoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData != null) {
                            // read videoCallBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()
                            videoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValue = videoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveData.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(videoCallBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue())
                        videoCallBaseActivityViewModelCurrentOutGoingRequestStatusInt = androidx.databinding.ViewDataBinding.safeUnbox(videoCallBaseActivityViewModelCurrentOutGoingRequestStatusLiveDataGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(videoCallBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) > 1
                        statusGreaterThanOne = (videoCallBaseActivityViewModelCurrentOutGoingRequestStatusInt) > (1);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(videoCallBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) > 0
                        statusGreaterThanZero = (videoCallBaseActivityViewModelCurrentOutGoingRequestStatusInt) > (0);
                        if((dirtyFlags & 0x340L) != 0) {
                            if(statusGreaterThanOne) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        if((dirtyFlags & 0x340L) != 0) {
                            if(statusGreaterThanZero) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                        if((dirtyFlags & 0x340L) != 0) {
                            if(statusGreaterThanOne) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                            // read androidx.databinding.ViewDataBinding.safeUnbox(videoCallBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) > 1 ? View.VISIBLE : View.GONE
                        expertConnectionStatusVisibility = ((statusGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read androidx.databinding.ViewDataBinding.safeUnbox(videoCallBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) > 0 ? View.VISIBLE : View.GONE
                        serverConnectionVisibility = ((statusGreaterThanZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            // read androidx.databinding.ViewDataBinding.safeUnbox(videoCallBaseActivityViewModel.currentOutGoingRequestStatusLiveData.getValue()) > 1 ? View.VISIBLE : View.GONE
                        textView3Visibility = ((statusGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Step2 is the last LiveData, slot 7, read under mask 0x380.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (videoCallBaseActivityViewModel != null) {
                            // read videoCallBaseActivityViewModel.step2TextLiveData
                            videoCallBaseActivityViewModelStep2TextLiveData = videoCallBaseActivityViewModel.getStep2TextLiveData();
                        }
                        updateLiveDataRegistration(7, videoCallBaseActivityViewModelStep2TextLiveData);


                        if (videoCallBaseActivityViewModelStep2TextLiveData != null) {
                            // read videoCallBaseActivityViewModel.step2TextLiveData.getValue()
                            videoCallBaseActivityViewModelStep2TextLiveDataGetValue = videoCallBaseActivityViewModelStep2TextLiveData.getValue();
                        }
                }
        }
        // Only a full rebind (0x200) attaches the listener. Changing the model does not need a new
        // listener, because the click handler reads the current model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cancelChatButton.setOnClickListener(mCallback2);
        }
        // Each write uses the same mask as the read that produced its value, so a view is touched
        // only when that value was recomputed in this pass.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatCountDown, videoCallBaseActivityViewModelWaitingForOtherUserToJoinTimerLiveDataGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatWaitingReason, videoCallBaseActivityViewModelWaitingFragmentPleaseWaitTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertConnection, videoCallBaseActivityViewModelStep2TextLiveDataGetValue);
        }
        // serverConnection and serverConnectionStatus share the greater-than-zero visibility.
        // expertConnectionStatus and textView3 share the greater-than-one visibility.
        if ((dirtyFlags & 0x340L) != 0) {

            this.expertConnectionStatus.setVisibility(expertConnectionStatusVisibility);
            this.serverConnection.setVisibility(serverConnectionVisibility);
            this.serverConnectionStatus.setVisibility(serverConnectionVisibility);
            this.textView3.setVisibility(textView3Visibility);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expertDescription, videoCallBaseActivityViewModelOtherUserDescriptionLiveDataGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherUserNameWaiting, videoCallBaseActivityViewModelOtherUserNameLiveDataGetValue);
        }
        // serverConnection gets both a visibility above and the step1 text here, from separate
        // masks.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverConnection, videoCallBaseActivityViewModelStep1TextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, videoCallBaseActivityViewModelStep3TextLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obvodor.healing.videocall.ui.viewmodels.VideoCallBaseActivityViewModel videoCallBaseActivityViewModel = mVideoCallBaseActivityViewModel;
        // Holds true when the model is non-null. It is computed from a local copy, so a concurrent
        // setter cannot null the model between the check and the call.
        boolean videoCallBaseActivityViewModelJavaLangObjectNull = false;



        videoCallBaseActivityViewModelJavaLangObjectNull = (videoCallBaseActivityViewModel) != (null);
        // With no model set, the click does nothing. sourceId is not checked because this binding
        // creates only one callback, with id 1.
        if (videoCallBaseActivityViewModelJavaLangObjectNull) {


            // Calls the model that is current at click time, not the one that was present when the
            // listener was attached.
            videoCallBaseActivityViewModel.cancelThisCallSessionReq();
        }
    }
    // dirty flag: bits 0-7 mark the view model's LiveData fields, bit 8 the view model itself, bit 9 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
