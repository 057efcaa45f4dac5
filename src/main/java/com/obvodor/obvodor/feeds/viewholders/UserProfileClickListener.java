/*
 * Handles a click on a small user-profile view by calling one of three static handlers on
 * SetupVerySmallUserProfileView. It passes each handler the profile model, the view-setup object
 * and the clicked View. The handler is chosen by clickType, which is fixed when the listener is
 * built. The two-argument constructor always uses type 0, and the three-argument one accepts any
 * int.
 */
package com.obvodor.obvodor.feeds.viewholders;

import android.view.View;

import com.obvodor.content.data.models.user.VerySmallUserProfileModel;

public final class UserProfileClickListener implements View.OnClickListener {
    /**
     * A value of 0 routes to onUserProfileClick and 1 routes to onExpertImageClick. Every other
     * value, such as 2 or -1, falls through to onCallBackMeWhenOnlineClick.
     */
    public final int clickType;
    public final VerySmallUserProfileModel profileModel;
    public final SetupVerySmallUserProfileView profileView;

    /**
     * This constructor always sets clickType to 0, so the listener always goes to the user-profile
     * handler.
     */
    public UserProfileClickListener(VerySmallUserProfileModel verySmallUserProfileModel, SetupVerySmallUserProfileView setupVerySmallUserProfileView) {
        this.clickType = 0;
        this.profileModel = verySmallUserProfileModel;
        this.profileView = setupVerySmallUserProfileView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickType;
        VerySmallUserProfileModel verySmallUserProfileModel = this.profileModel;
        SetupVerySmallUserProfileView setupVerySmallUserProfileView = this.profileView;
        // clickType selects which handler of the profile view receives the click
        switch (i) {
            case 0:
                SetupVerySmallUserProfileView.onUserProfileClick(verySmallUserProfileModel, setupVerySmallUserProfileView, view);
                return;
            case 1:
                SetupVerySmallUserProfileView.onExpertImageClick(verySmallUserProfileModel, setupVerySmallUserProfileView, view);
                return;
            // The default branch catches every value except 0 and 1, so an unexpected clickType
            // still reaches the call-back-when-online handler rather than being ignored.
            default:
                SetupVerySmallUserProfileView.onCallBackMeWhenOnlineClick(verySmallUserProfileModel, setupVerySmallUserProfileView, view);
                return;
        }
    }

    /**
     * The parameters come in a different order here than in the two-argument constructor (view
     * first, then model, then type), so swapping the first two is a compile error rather than a
     * silent mix-up.
     */
    public UserProfileClickListener(SetupVerySmallUserProfileView setupVerySmallUserProfileView, VerySmallUserProfileModel verySmallUserProfileModel, int i) {
        this.clickType = i;
        this.profileView = setupVerySmallUserProfileView;
        this.profileModel = verySmallUserProfileModel;
    }
}
