/*
 * Routes a checked change for one training item to a static handler on ListenerTrainingDialog,
 * passing the item, its data model, the dialog, the page UI state, the button and the new checked
 * state. All five values are fixed at construction, so one listener instance belongs to one item.
 */
package com.obvodor.obvodor.training.ui.dialogs;

import android.widget.CompoundButton;

import com.obvodor.obvodor.training.data.models.AudioQuestionItemModel;
import com.obvodor.obvodor.training.data.models.QuestionItemModel;
import com.obvodor.obvodor.training.data.models.TrainingItemDataModel;
import com.obvodor.obvodor.training.data.models.TrainingItemModel;
import com.obvodor.obvodor.training.ui.uistates.TrainingPagesUiState;

/* Shared checked-change listener: kind 0 handles question items, any other kind audio question items. */
public final class TrainingItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final TrainingItemModel item;
    public final TrainingItemDataModel itemData;
    public final ListenerTrainingDialog dialog;
    public final TrainingPagesUiState uiState;

    /**
     * kind must agree with the item's runtime type: 0 needs a QuestionItemModel, any other value
     * an AudioQuestionItemModel.
     */
    public TrainingItemCheckedListener(TrainingItemModel trainingItemModel, TrainingItemDataModel trainingItemDataModel, ListenerTrainingDialog listenerTrainingDialog, TrainingPagesUiState trainingPagesUiState, int kind) {
        this.kind = kind;
        this.item = trainingItemModel;
        this.itemData = trainingItemDataModel;
        this.dialog = listenerTrainingDialog;
        this.uiState = trainingPagesUiState;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        TrainingItemModel trainingItemModel = this.item;
        switch (kind) {
            case 0:
                // The cast runs at event time, not at construction, so a mismatched item only
                // fails with ClassCastException when the button is first toggled.
                ListenerTrainingDialog.onQuestionOptionChecked((QuestionItemModel) trainingItemModel, this.itemData, this.dialog, this.uiState, compoundButton, isChecked);
                return;
            default:
                ListenerTrainingDialog.onAudioQuestionOptionChecked((AudioQuestionItemModel) trainingItemModel, this.itemData, this.dialog, this.uiState, compoundButton, isChecked);
                return;
        }
    }
}
