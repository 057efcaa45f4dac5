/*
 * Binds a recharge-summary layout to a RechargeOffersActivityViewModel: six LiveData values from
 * the view model fill text views, and the three Float amounts also decide whether their rows are
 * shown. Setting the view model, or a change in any observed LiveData, sets a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits.
 * It then re-reads only the values whose bits are set, moves each LiveData observation to the
 * LiveData it just read, and writes text and visibility to the matching views. A Float amount that
 * is zero or null hides both its title view and its amount view.
 */
package com.obvodor.obvodor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvodor.obvodor.R;

/**
 * Holds one binding variable, the view model, settable through setVariable with id 1 or through
 * the typed setter; the inherited fields receive the fourteen views gathered by mapBindings.
 */
public class LayoutRechargeDetailsSingleBindingImpl extends LayoutRechargeDetailsSingleBinding {

    /**
     * Null because no other layouts are included, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but take no bound value; mapBindings places each one at the index
        // given here, after the indices 0 to 9 that hold the tagged views, with the
        // ConstraintLayout at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.total_talk_time_title, 10);
        sViewsWithIds.put(R.id.recharge_amount_title, 11);
        sViewsWithIds.put(R.id.view, 12);
        sViewsWithIds.put(R.id.amount_to_be_paid_title, 13);
    }

    public LayoutRechargeDetailsSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be at least 14 because the private constructor reads index 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutRechargeDetailsSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding tracks, matching the localFieldId
        // values 0 to 5 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views; the four views at indices 10
        // to 13 were found by ID and are not touched here.
        this.amountToBePaidAmount.setTag(null);
        this.couponReceiptAmount.setTag(null);
        this.couponReceiptTitle.setTag(null);
        this.discountCouponReceiptAmount.setTag(null);
        this.discountCouponReceiptTitle.setTag(null);
        this.gstChargeAmount.setTag(null);
        this.gstChargeTitle.setTag(null);
        this.layoutRechargeDetailsSingle.setTag(null);
        this.rechargeAmountValue.setTag(null);
        this.totalTalkTimeAmount.setTag(null);
        // Links the root view to this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view; this also replaces
        // the all-ones starting value of mDirtyFlags with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because every section mask in executeBindings includes
                // 0x80, so any other pending bits add nothing once this one is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings clears them, including the
            // 0x80 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 belongs to this layout; any other id changes nothing and returns
        // false so the caller knows the variable was not taken. A value of the wrong type for id 1
        // fails the cast with ClassCastException.
        if (1 == variableId) {
            setThisUserWalletViewModel((com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThisUserWalletViewModel(@Nullable com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersActivityViewModel ThisUserWalletViewModel) {
        // The field is written outside the lock. Bit 0x40 is in every section mask, so a new view
        // model makes the next pass re-read all six values and move every LiveData registration to
        // the new object. With null, every slot is unregistered and all three Float-driven rows
        // are hidden.
        this.mThisUserWalletViewModel = ThisUserWalletViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Reports property id 1 as changed to callbacks observing this binding, then schedules the
        // rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so the
        // slot numbers in both places must stay paired. Each slot sets the bit 1 shifted left by
        // the slot, so slot 3 sets 0x8. An unknown slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThisUserWalletViewModelCouponCreditAmount((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 1 :
                return onChangeThisUserWalletViewModelEffectiveTalkTimeValueLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThisUserWalletViewModelCouponDiscountAmount((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeThisUserWalletViewModelOriginalRechargeAmountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeThisUserWalletViewModelEffectiveRechargeAmountLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeThisUserWalletViewModelTaxAmountLiveData((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThisUserWalletViewModelCouponCreditAmount(androidx.lifecycle.LiveData<Float> ThisUserWalletViewModelCouponCreditAmount, int fieldId) {
        // A LiveData observer reports fieldId 0 for a new value, so only that case marks bit 0x1;
        // returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, setting 0x2; the handlers below use slots 2 to 5 and bits 0x4 to
     * 0x20.
     */
    private boolean onChangeThisUserWalletViewModelEffectiveTalkTimeValueLiveData(androidx.lifecycle.LiveData<java.lang.String> ThisUserWalletViewModelEffectiveTalkTimeValueLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThisUserWalletViewModelCouponDiscountAmount(androidx.lifecycle.LiveData<Float> ThisUserWalletViewModelCouponDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThisUserWalletViewModelOriginalRechargeAmountLiveData(androidx.lifecycle.LiveData<java.lang.String> ThisUserWalletViewModelOriginalRechargeAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThisUserWalletViewModelEffectiveRechargeAmountLiveData(androidx.lifecycle.LiveData<java.lang.String> ThisUserWalletViewModelEffectiveRechargeAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThisUserWalletViewModelTaxAmountLiveData(androidx.lifecycle.LiveData<Float> ThisUserWalletViewModelTaxAmountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears the field in one locked step, so a LiveData change that
        // arrives while views are being written sets a fresh bit and is handled by the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0; each one reaches a view only under the same mask that
        // computed it, so a section that is skipped never writes its defaults.
        java.lang.String effectiveRechargeAmountText = null;
        java.lang.String couponCreditAmountText = null;
        java.lang.Float couponDiscountAmountValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> thisUserWalletViewModelCouponCreditAmount = null;
        int couponCreditVisibility = 0;
        java.lang.String couponDiscountAmountText = null;
        androidx.lifecycle.LiveData<java.lang.String> thisUserWalletViewModelEffectiveTalkTimeValueLiveData = null;
        int couponDiscountVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> thisUserWalletViewModelOriginalRechargeAmountLiveData = null;
        java.lang.String effectiveTalkTimeText = null;
        java.lang.Float taxAmountValue = null;
        androidx.lifecycle.LiveData<java.lang.String> thisUserWalletViewModelEffectiveRechargeAmountLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Float> thisUserWalletViewModelCouponDiscountAmount = null;
        androidx.lifecycle.LiveData<java.lang.Float> thisUserWalletViewModelTaxAmountLiveData = null;
        boolean taxAmountNonZero = false;
        // Read once so every section of this pass uses the same view model even if the setter runs
        // meanwhile.
        com.obvodor.obvodor.wallet.ui.viewmodels.RechargeOffersActivityViewModel thisUserWalletViewModel = mThisUserWalletViewModel;
        java.lang.Float couponCreditAmountValue = null;
        boolean couponCreditAmountNonZero = false;
        boolean couponDiscountAmountNonZero = false;
        java.lang.String originalRechargeAmountText = null;
        int taxVisibility = 0;
        java.lang.String taxAmountText = null;

        // 0xff covers bits 0 to 7: the six LiveData bits, the view-model bit and the
        // invalidate-all bit. The higher bits are only set on the local copy further down.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x01, so this section runs after invalidateAll, after a new
            // view model, or when the coupon credit LiveData changed; for example a dirty value of
            // 0x4 skips it and leaves the coupon receipt views as they were.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ThisUserWalletViewModel.couponCreditAmount
                    thisUserWalletViewModelCouponCreditAmount = null;
                if (thisUserWalletViewModel != null) {
                    // read ThisUserWalletViewModel.couponCreditAmount
                    thisUserWalletViewModelCouponCreditAmount = thisUserWalletViewModel.getCouponCreditAmount();
                }
                // Moves slot 0's observer to whatever LiveData the current view model returns, or
                // just removes it when that is null, so a previous view model's LiveData no longer
                // triggers rebinds.
                updateLiveDataRegistration(0, thisUserWalletViewModelCouponCreditAmount);


                // safeUnbox turns a null Float into 0f, so a missing value counts as zero: 12.5f
                // gives VISIBLE and text "12.5", while null gives GONE and null text.
                if (thisUserWalletViewModelCouponCreditAmount != null) {
                    // read ThisUserWalletViewModel.couponCreditAmount.getValue()
                    couponCreditAmountValue = thisUserWalletViewModelCouponCreditAmount.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ThisUserWalletViewModel.couponCreditAmount.getValue()) != 0f
                    couponCreditAmountNonZero = (androidx.databinding.ViewDataBinding.safeUnbox(couponCreditAmountValue)) != 0.0f;
                // Records on the local copy which visibility branch applies: 0x200 for a non-zero
                // amount, 0x100 for zero.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(couponCreditAmountNonZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ThisUserWalletViewModel.couponCreditAmount.getValue()) != 0f ? View.VISIBLE : View.GONE
                    couponCreditVisibility = ((couponCreditAmountNonZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // Float.toString gives text such as "50.0", or "1.0E7" for ten million; no
                // rounding or currency formatting happens here.
                if (couponCreditAmountValue != null) {
                    // read ThisUserWalletViewModel.couponCreditAmount.getValue().toString()
                    couponCreditAmountText = couponCreditAmountValue.toString();
                }
            }
            // 0xc2 adds bit 0x2; the talk-time value is already a String and is shown as is, so no
            // visibility is derived from it.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read ThisUserWalletViewModel.effectiveTalkTimeValueLiveData
                    thisUserWalletViewModelEffectiveTalkTimeValueLiveData = null;
                if (thisUserWalletViewModel != null) {
                    // read ThisUserWalletViewModel.effectiveTalkTimeValueLiveData
                    thisUserWalletViewModelEffectiveTalkTimeValueLiveData = thisUserWalletViewModel.getEffectiveTalkTimeValueLiveData();
                }
                // Slot 1 must match the case 1 handler in onFieldChange, which sets bit 0x2.
                updateLiveDataRegistration(1, thisUserWalletViewModelEffectiveTalkTimeValueLiveData);


                if (thisUserWalletViewModelEffectiveTalkTimeValueLiveData != null) {
                    // read ThisUserWalletViewModel.effectiveTalkTimeValueLiveData.getValue()
                    effectiveTalkTimeText = thisUserWalletViewModelEffectiveTalkTimeValueLiveData.getValue();
                }
            }
            // Same steps as the coupon credit section, on slot 2 and bit 0x4, with 0x800 and 0x400
            // marking the non-zero and zero branches.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read ThisUserWalletViewModel.couponDiscountAmount
                    thisUserWalletViewModelCouponDiscountAmount = null;
                if (thisUserWalletViewModel != null) {
                    // read ThisUserWalletViewModel.couponDiscountAmount
                    thisUserWalletViewModelCouponDiscountAmount = thisUserWalletViewModel.getCouponDiscountAmount();
                }
                updateLiveDataRegistration(2, thisUserWalletViewModelCouponDiscountAmount);


                if (thisUserWalletViewModelCouponDiscountAmount != null) {
                    // read ThisUserWalletViewModel.couponDiscountAmount.getValue()
                    couponDiscountAmountValue = thisUserWalletViewModelCouponDiscountAmount.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ThisUserWalletViewModel.couponDiscountAmount.getValue()) != 0f
                    couponDiscountAmountNonZero = (androidx.databinding.ViewDataBinding.safeUnbox(couponDiscountAmountValue)) != 0.0f;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(couponDiscountAmountNonZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ThisUserWalletViewModel.couponDiscountAmount.getValue()) != 0f ? View.VISIBLE : View.GONE
                    couponDiscountVisibility = ((couponDiscountAmountNonZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (couponDiscountAmountValue != null) {
                    // read ThisUserWalletViewModel.couponDiscountAmount.getValue().toString()
                    couponDiscountAmountText = couponDiscountAmountValue.toString();
                }
            }
            // 0xc8 serves slot 3; the original amount String goes straight to its text view.
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read ThisUserWalletViewModel.originalRechargeAmountLiveData
                    thisUserWalletViewModelOriginalRechargeAmountLiveData = null;
                if (thisUserWalletViewModel != null) {
                    // read ThisUserWalletViewModel.originalRechargeAmountLiveData
                    thisUserWalletViewModelOriginalRechargeAmountLiveData = thisUserWalletViewModel.getOriginalRechargeAmountLiveData();
                }
                updateLiveDataRegistration(3, thisUserWalletViewModelOriginalRechargeAmountLiveData);


                if (thisUserWalletViewModelOriginalRechargeAmountLiveData != null) {
                    // read ThisUserWalletViewModel.originalRechargeAmountLiveData.getValue()
                    originalRechargeAmountText = thisUserWalletViewModelOriginalRechargeAmountLiveData.getValue();
                }
            }
            // 0xd0 serves slot 4; the effective amount String is later written to the
            // amount-to-be-paid view.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read ThisUserWalletViewModel.effectiveRechargeAmountLiveData
                    thisUserWalletViewModelEffectiveRechargeAmountLiveData = null;
                if (thisUserWalletViewModel != null) {
                    // read ThisUserWalletViewModel.effectiveRechargeAmountLiveData
                    thisUserWalletViewModelEffectiveRechargeAmountLiveData = thisUserWalletViewModel.getEffectiveRechargeAmountLiveData();
                }
                updateLiveDataRegistration(4, thisUserWalletViewModelEffectiveRechargeAmountLiveData);


                if (thisUserWalletViewModelEffectiveRechargeAmountLiveData != null) {
                    // read ThisUserWalletViewModel.effectiveRechargeAmountLiveData.getValue()
                    effectiveRechargeAmountText = thisUserWalletViewModelEffectiveRechargeAmountLiveData.getValue();
                }
            }
            // 0xe0 serves slot 5; for example 18.0f shows both tax views with text "18.0", while
            // 0f or null hides them.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read ThisUserWalletViewModel.taxAmountLiveData
                    thisUserWalletViewModelTaxAmountLiveData = null;
                if (thisUserWalletViewModel != null) {
                    // read ThisUserWalletViewModel.taxAmountLiveData
                    thisUserWalletViewModelTaxAmountLiveData = thisUserWalletViewModel.getTaxAmountLiveData();
                }
                updateLiveDataRegistration(5, thisUserWalletViewModelTaxAmountLiveData);


                if (thisUserWalletViewModelTaxAmountLiveData != null) {
                    // read ThisUserWalletViewModel.taxAmountLiveData.getValue()
                    taxAmountValue = thisUserWalletViewModelTaxAmountLiveData.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ThisUserWalletViewModel.taxAmountLiveData.getValue()) != 0f
                    taxAmountNonZero = (androidx.databinding.ViewDataBinding.safeUnbox(taxAmountValue)) != 0.0f;
                // 0x2000 marks a non-zero tax and 0x1000 a zero tax, as in the coupon sections.
                if((dirtyFlags & 0xe0L) != 0) {
                    if(taxAmountNonZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ThisUserWalletViewModel.taxAmountLiveData.getValue()) != 0f ? View.VISIBLE : View.GONE
                    taxVisibility = ((taxAmountNonZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if (taxAmountValue != null) {
                    // read ThisUserWalletViewModel.taxAmountLiveData.getValue().toString()
                    taxAmountText = taxAmountValue.toString();
                }
            }
        }
        // View writes come only after every read, each under the same mask as its read section, so
        // a view changes only when one of its inputs may have changed;
        // TextViewBindingAdapter.setText also skips the call when the text is unchanged.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountToBePaidAmount, effectiveRechargeAmountText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The title and amount share one visibility value, so a zero credit hides the whole
            // row; the amount text is still set, to "0.0" for 0f.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponReceiptAmount, couponCreditAmountText);
            this.couponReceiptAmount.setVisibility(couponCreditVisibility);
            this.couponReceiptTitle.setVisibility(couponCreditVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The discount row follows the same rule, using the coupon discount value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountCouponReceiptAmount, couponDiscountAmountText);
            this.discountCouponReceiptAmount.setVisibility(couponDiscountVisibility);
            this.discountCouponReceiptTitle.setVisibility(couponDiscountVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both tax views follow taxVisibility together, and the amount view shows the tax
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gstChargeAmount, taxAmountText);
            this.gstChargeAmount.setVisibility(taxVisibility);
            this.gstChargeTitle.setVisibility(taxVisibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The original recharge amount has no visibility rule and only its text is updated.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rechargeAmountValue, originalRechargeAmountText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Talk time is written last, under mask 0xc2, like the other text-only values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalTalkTimeAmount, effectiveTalkTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thisUserWalletViewModel.couponCreditAmount
        flag 1 (0x2L): thisUserWalletViewModel.effectiveTalkTimeValueLiveData
        flag 2 (0x4L): thisUserWalletViewModel.couponDiscountAmount
        flag 3 (0x8L): thisUserWalletViewModel.originalRechargeAmountLiveData
        flag 4 (0x10L): thisUserWalletViewModel.effectiveRechargeAmountLiveData
        flag 5 (0x20L): thisUserWalletViewModel.taxAmountLiveData
        flag 6 (0x40L): thisUserWalletViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(thisUserWalletViewModel.couponCreditAmount.getValue()) == 0
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(thisUserWalletViewModel.couponCreditAmount.getValue()) != 0
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(thisUserWalletViewModel.couponDiscountAmount.getValue()) == 0
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(thisUserWalletViewModel.couponDiscountAmount.getValue()) != 0
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(thisUserWalletViewModel.taxAmountLiveData.getValue()) == 0
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(thisUserWalletViewModel.taxAmountLiveData.getValue()) != 0
    flag mapping end*/
}
