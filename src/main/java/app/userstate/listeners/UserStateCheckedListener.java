/*
 * Forwards a toggle's checked change, with the ui state bound at construction, to one of two
 * static handlers on the user state view.
 */
package app.userstate.listeners;

import android.widget.CompoundButton;

import com.obvodor.healing.userstate.ui.uistates.UserStateUiState;
import com.obvodor.obvodor.home.ui.views.UserStateView;

public final class UserStateCheckedListener implements CompoundButton.OnCheckedChangeListener{


    public final UserStateUiState uiState;
    // Selects which handler the change runs.
    public final int index;

    public UserStateCheckedListener(UserStateUiState uiStateUiState, int i) {
        this.index = i;
        this.uiState = uiStateUiState;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Only 0 runs the primary state handler; any other value runs the alternate one, passing
        // the new checked value z unchanged.
        switch (index) {
            case 0:
                UserStateView.onStateCheckedChanged(uiState,compoundButton,z);
                return;
            default:
                UserStateView.onAlternateStateCheckedChanged(uiState,compoundButton,z);
                return;
        }
    }
}
