/*
 * Single OnCanceledListener type reused for several Play Services tasks. The int given at
 * construction picks which static handler runs when a task is cancelled. Values 0, 1 and 2 map to
 * RemoteConfigRepository, WebRTCVideoCallClient and ObvoDorDataRepository, and every other value
 * goes to VerifyOtpFragment.
 */
package com.obvodor.firebase.data;

import com.google.android.gms.tasks.OnCanceledListener;
import com.obvodor.healing.session.data.clients.WebRTCVideoCallClient;
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository;
import com.obvodor.obvodor.onboarding.ui.fragments.VerifyOtpFragment;

public final class FirebaseCancelDispatcher implements OnCanceledListener {
    public final int classId;

    public FirebaseCancelDispatcher(int i) {
        this.classId = i;
    }

    // Routes the cancellation to the handler selected by classId
    @Override // com.google.android.gms.tasks.OnCanceledListener
    public final void onCanceled() {
        switch (this.classId) {
            case 0:
                RemoteConfigRepository.doNothing();
                break;
            case 1:
                WebRTCVideoCallClient.onDummyMessageCanceled();
                break;
            case 2:
                ObvoDorDataRepository.onSaveCanceled();
                break;
            // Unlisted ids all fall here, so a new handler needs an explicit case added above.
            default:
                VerifyOtpFragment.noOp();
                break;
        }
    }
}
