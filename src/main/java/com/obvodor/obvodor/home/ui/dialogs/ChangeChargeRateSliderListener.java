/*
 * Receives value changes from a Material Slider and hands them unchanged to one of two static
 * handlers on ChangeChargeRateDialog, picked by the stored case id.
 */
package com.obvodor.obvodor.home.ui.dialogs;

import com.google.android.material.slider.Slider;

public final class ChangeChargeRateSliderListener implements Slider.OnChangeListener {

    /**
     * The id of the case to be executed.
     */
    public final int switching_field;

    /**
     * The dialog whose handler is run.
     */
    public final ChangeChargeRateDialog dialog;

    public ChangeChargeRateSliderListener(ChangeChargeRateDialog changeChargeRateDialog, int caseId) {
        this.switching_field = caseId;
        this.dialog = changeChargeRateDialog;
    }

    @Override
    public final void onValueChange(Slider slider, float f, boolean z) {
        switch (this.switching_field) {
            case 0:
                ChangeChargeRateDialog.onSliderValueChange(this.dialog, slider, f, z);
                return;
            default:
                ChangeChargeRateDialog.onSliderValueChangeFinished(this.dialog, slider, f, z);
                return;
        }
    }
}
