/*
 * Checked-state listener for a ChipGroup that forwards each change, with the group and the list it
 * receives, to one of two static handlers of FindMyListenerFragment, chosen by kind.
 */
package com.obvodor.obvodor.search.ui.fragments;

import com.google.android.material.chip.ChipGroup;

import java.util.List;

public final class ChipCheckedStateListener implements ChipGroup.OnCheckedStateChangeListener {
    // Selects which chip group handler of the fragment is called.
    public final int kind;
    public final FindMyListenerFragment fragment;

    public ChipCheckedStateListener(FindMyListenerFragment findMyListenerFragment, int kind) {
        this.kind = kind;
        this.fragment = findMyListenerFragment;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List list) {
        // Only kind 0 goes to the gender handler; every other value, not just 1, goes to the
        // age-pair handler.
        switch (this.kind) {
            case 0:
                FindMyListenerFragment.onGenderChecked(this.fragment, chipGroup, list);
                return;
            default:
                FindMyListenerFragment.onAgePairChecked(this.fragment, chipGroup, list);
                return;
        }
    }
}
