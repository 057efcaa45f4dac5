/*
 * Keeps the recharge-details views in step with six LiveData values exposed by the recharge view
 * model. A bitmask of dirty flags records what changed. Setting the view model, invalidating
 * everything, or any observed LiveData emitting sets a bit and requests a rebind. executeBindings
 * then takes the mask, clears it, and re-reads and re-registers only the affected LiveData. It
 * writes text into the matching views. For the three Float amounts it also shows or hides each
 * amount together with its title, depending on whether the value is non-zero. All access to the
 * mask happens under a lock on this object.
 */
package com.obvodor.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvodor.inbox.BR;
import com.obvodor.inbox.R;

public class LayoutRechargeDetailsBindingImpl extends LayoutRechargeDetailsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of four views that carry no bound expressions to slots 10 to 13 of the
        // bindings array. The views with expressions fill slots 0 to 9 through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_talk_time_title, 10);
        sViewsWithIds.put(R.id.recharge_amount_title, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.amount_to_be_paid_title, 13);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRechargeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 through 13 are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutRechargeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5 in onFieldChange. The slot
        // order below matches the parent constructor's parameters; for example, slot 9 becomes
        // amountToBePaidAmount and slot 13 becomes amountToBePaidTitle.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views; the four views mapped
        // by id keep their tags.
        this.amountToBePaidAmount.setTag(null);
        this.couponReceiptAmount.setTag(null);
        this.couponReceiptTitle.setTag(null);
        this.discountCouponReceiptAmount.setTag(null);
        this.discountCouponReceiptTitle.setTag(null);
        this.gstChargeAmount.setTag(null);
        this.gstChargeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rechargeAmountValue.setTag(null);
        this.totalTalkTimeAmount.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass, requested with all flags
        // set, can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the invalidateAll bit alone. Every condition in
                // executeBindings includes 0x80, so the next pass refreshes all six values.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change that has not been bound yet,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false without touching
        // state; a value of the wrong class throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obvodor.inbox.ui.viewmodels.InboxSessionRechargeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvodor.inbox.ui.viewmodels.InboxSessionRechargeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every rebind mask in executeBindings includes 0x40, so a new view model, even null,
            // re-reads and re-registers all six LiveData.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slot passed to updateLiveDataRegistration in executeBindings
        // and the flag bits 0x1 to 0x20. An unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEffectiveRechargeAmountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCouponCreditAmount((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 2 :
                return onChangeViewModelOriginalRechargeAmountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCouponDiscountAmount((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 4 :
                return onChangeViewModelTaxAmountLiveData((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeViewModelEffectiveTalkTimeValueLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEffectiveRechargeAmountLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelEffectiveRechargeAmountLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag. Returning true tells the caller that
        // this binding must be rebound; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponCreditAmount(androidx.lifecycle.LiveData<java.lang.Float> ViewModelCouponCreditAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOriginalRechargeAmountLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelOriginalRechargeAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCouponDiscountAmount(androidx.lifecycle.LiveData<java.lang.Float> ViewModelCouponDiscountAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaxAmountLiveData(androidx.lifecycle.LiveData<java.lang.Float> ViewModelTaxAmountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEffectiveTalkTimeValueLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelEffectiveTalkTimeValueLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the mask in a single locked step. A change arriving while the views are
        // being written then sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses a single view model even if setViewModel runs on
        // another thread midway.
        com.obvodor.inbox.ui.viewmodels.InboxSessionRechargeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEffectiveRechargeAmountLiveData = null;
        java.lang.String viewModelEffectiveRechargeAmountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelCouponCreditAmount = null;
        java.lang.Float viewModelCouponCreditAmountGetValue = null;
        java.lang.String viewModelCouponCreditAmountToString = null;
        int viewModelCouponCreditAmountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelOriginalRechargeAmountLiveData = null;
        java.lang.String viewModelOriginalRechargeAmountLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelCouponDiscountAmount = null;
        java.lang.Float viewModelCouponDiscountAmountGetValue = null;
        java.lang.String viewModelCouponDiscountAmountToString = null;
        int viewModelCouponDiscountAmountViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Float> viewModelTaxAmountLiveData = null;
        java.lang.Float viewModelTaxAmountLiveDataGetValue = null;
        java.lang.String viewModelTaxAmountLiveDataToString = null;
        int viewModelTaxAmountLiveDataViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelEffectiveTalkTimeValueLiveData = null;
        java.lang.String viewModelEffectiveTalkTimeValueLiveDataGetValue = null;

        // 0xff covers flags 0 to 7, that is, each source of change. If none is set, every local
        // stays null or 0.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines invalidateAll (0x80), a new view model (0x40) and this LiveData's own
            // change (0x01). For example, a couponCreditAmount emission sets only 0x2, and 0x2 &
            // 0xc1 is 0, so this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.effectiveRechargeAmountLiveData
                        viewModelEffectiveRechargeAmountLiveData = viewModel.getEffectiveRechargeAmountLiveData();
                    }
                    // Observes the current LiveData in slot 0 and replaces any earlier one. With a
                    // null view model the LiveData is null, and the slot is unregistered. LiveData
                    // observers only deliver once the binding has a lifecycle owner set.
                    updateLiveDataRegistration(0, viewModelEffectiveRechargeAmountLiveData);


                    if (viewModelEffectiveRechargeAmountLiveData != null) {
                        // read viewModel.effectiveRechargeAmountLiveData.getValue()
                        viewModelEffectiveRechargeAmountLiveDataGetValue = viewModelEffectiveRechargeAmountLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponCreditAmount
                        viewModelCouponCreditAmount = viewModel.getCouponCreditAmount();
                    }
                    updateLiveDataRegistration(1, viewModelCouponCreditAmount);


                    if (viewModelCouponCreditAmount != null) {
                        // read viewModel.couponCreditAmount.getValue()
                        viewModelCouponCreditAmountGetValue = viewModelCouponCreditAmount.getValue();
                    }


                    // A null value leaves the string null, so the text view is cleared rather than
                    // showing "null".
                    if (viewModelCouponCreditAmountGetValue != null) {
                        // read viewModel.couponCreditAmount.getValue().toString()
                        viewModelCouponCreditAmountToString = viewModelCouponCreditAmountGetValue.toString();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponCreditAmount.getValue()) != 0
                    boolean viewModelCouponCreditAmountNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponCreditAmountGetValue) != 0.0;
                    // safeUnbox turns a null Float into 0, so null and 0.0 both take the hidden
                    // branch. For example, 12.5f shows "12.5" and is VISIBLE, while 0.0f sets
                    // "0.0" but is GONE.
                    if (viewModelCouponCreditAmountNotZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }


                    // One visibility value drives both the coupon amount and its title, so the
                    // pair is always shown or hidden together.
                    viewModelCouponCreditAmountViewVISIBLEViewGONE = ((viewModelCouponCreditAmountNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern as the block above, for slot 2 and bit 0x4: re-register, then read the
            // String value.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalRechargeAmountLiveData
                        viewModelOriginalRechargeAmountLiveData = viewModel.getOriginalRechargeAmountLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelOriginalRechargeAmountLiveData);


                    if (viewModelOriginalRechargeAmountLiveData != null) {
                        // read viewModel.originalRechargeAmountLiveData.getValue()
                        viewModelOriginalRechargeAmountLiveDataGetValue = viewModelOriginalRechargeAmountLiveData.getValue();
                    }
            }
            // Same rules as the coupon-credit block: slot 3 and bit 0x8, and a null or zero value
            // hides both discount views.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponDiscountAmount
                        viewModelCouponDiscountAmount = viewModel.getCouponDiscountAmount();
                    }
                    updateLiveDataRegistration(3, viewModelCouponDiscountAmount);


                    if (viewModelCouponDiscountAmount != null) {
                        // read viewModel.couponDiscountAmount.getValue()
                        viewModelCouponDiscountAmountGetValue = viewModelCouponDiscountAmount.getValue();
                    }


                    if (viewModelCouponDiscountAmountGetValue != null) {
                        // read viewModel.couponDiscountAmount.getValue().toString()
                        viewModelCouponDiscountAmountToString = viewModelCouponDiscountAmountGetValue.toString();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.couponDiscountAmount.getValue()) != 0
                    boolean viewModelCouponDiscountAmountNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCouponDiscountAmountGetValue) != 0.0;
                    if (viewModelCouponDiscountAmountNotZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }


                    viewModelCouponDiscountAmountViewVISIBLEViewGONE = ((viewModelCouponDiscountAmountNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 is 0x80, 0x40 and this field's 0x10. A null or zero tax hides both the GST
            // amount and its title.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.taxAmountLiveData
                        viewModelTaxAmountLiveData = viewModel.getTaxAmountLiveData();
                    }
                    updateLiveDataRegistration(4, viewModelTaxAmountLiveData);


                    if (viewModelTaxAmountLiveData != null) {
                        // read viewModel.taxAmountLiveData.getValue()
                        viewModelTaxAmountLiveDataGetValue = viewModelTaxAmountLiveData.getValue();
                    }


                    if (viewModelTaxAmountLiveDataGetValue != null) {
                        // read viewModel.taxAmountLiveData.getValue().toString()
                        viewModelTaxAmountLiveDataToString = viewModelTaxAmountLiveDataGetValue.toString();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.taxAmountLiveData.getValue()) != 0
                    boolean viewModelTaxAmountLiveDataNotZero = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaxAmountLiveDataGetValue) != 0.0;
                    if (viewModelTaxAmountLiveDataNotZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }


                    viewModelTaxAmountLiveDataViewVISIBLEViewGONE = ((viewModelTaxAmountLiveDataNotZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe0 is 0x80, 0x40 and 0x20 for the talk-time LiveData in slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.effectiveTalkTimeValueLiveData
                        viewModelEffectiveTalkTimeValueLiveData = viewModel.getEffectiveTalkTimeValueLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelEffectiveTalkTimeValueLiveData);


                    if (viewModelEffectiveTalkTimeValueLiveData != null) {
                        // read viewModel.effectiveTalkTimeValueLiveData.getValue()
                        viewModelEffectiveTalkTimeValueLiveDataGetValue = viewModelEffectiveTalkTimeValueLiveData.getValue();
                    }
            }
        }
        // View writes use the same masks as the reads above, so a view is only touched when its
        // own value was re-read in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountToBePaidAmount, viewModelEffectiveRechargeAmountLiveDataGetValue);
        }
        // Sets the text before the visibility. A hidden amount still receives its "0.0" text, or
        // null.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponReceiptAmount, viewModelCouponCreditAmountToString);
            this.couponReceiptAmount.setVisibility(viewModelCouponCreditAmountViewVISIBLEViewGONE);
            this.couponReceiptTitle.setVisibility(viewModelCouponCreditAmountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCouponReceiptAmount, viewModelCouponDiscountAmountToString);
            this.discountCouponReceiptAmount.setVisibility(viewModelCouponDiscountAmountViewVISIBLEViewGONE);
            this.discountCouponReceiptTitle.setVisibility(viewModelCouponDiscountAmountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gstChargeAmount, viewModelTaxAmountLiveDataToString);
            this.gstChargeAmount.setVisibility(viewModelTaxAmountLiveDataViewVISIBLEViewGONE);
            this.gstChargeTitle.setVisibility(viewModelTaxAmountLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeAmountValue, viewModelOriginalRechargeAmountLiveDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTalkTimeAmount, viewModelEffectiveTalkTimeValueLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.effectiveRechargeAmountLiveData
        flag 1 (0x2L): viewModel.couponCreditAmount
        flag 2 (0x4L): viewModel.originalRechargeAmountLiveData
        flag 3 (0x8L): viewModel.couponDiscountAmount
        flag 4 (0x10L): viewModel.taxAmountLiveData
        flag 5 (0x20L): viewModel.effectiveTalkTimeValueLiveData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.couponCreditAmount.getValue() == 0
        flag 9 (0x200L): viewModel.couponCreditAmount.getValue() != 0
        flag 10 (0x400L): viewModel.couponDiscountAmount.getValue() == 0
        flag 11 (0x800L): viewModel.couponDiscountAmount.getValue() != 0
        flag 12 (0x1000L): viewModel.taxAmountLiveData.getValue() == 0
        flag 13 (0x2000L): viewModel.taxAmountLiveData.getValue() != 0
    flag mapping end*/
}
