/*
 * Sends a failed Play services task's exception to one of five static failure handlers in
 * different parts of the app. The choice rests only on the kind fixed at construction, and the
 * listener holds no other state.
 */
package task.listeners;

import com.firebase.ui.auth.viewmodel.idp.LinkingSocialProviderResponseHandler;
import com.google.android.gms.tasks.OnFailureListener;
import com.obvodor.firebase.data.RemoteConfigRepository;
import com.obvodor.healing.session.data.clients.WebRTCVideoCallClient;
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository;
import com.obvodor.obvodor.onboarding.ui.fragments.VerifyOtpFragment;

public final class FailureListener implements OnFailureListener {
    public final int kind;

    public FailureListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception exc) {
        // Kinds 0 to 3 each have their own handler; 4 and any value outside 0 to 3, such as -1 or
        // 7, reach VerifyOtpFragment.onSmsConsentFailed.
        switch (this.kind) {
            case 0:
                LinkingSocialProviderResponseHandler.f(exc);
                return;
            case 1:
                RemoteConfigRepository.handleFailure(exc);
                return;
            case 2:
                WebRTCVideoCallClient.onDummyMessageFailure(exc);
                return;
            case 3:
                ObvoDorDataRepository.onSaveFailed(exc);
                return;
            default:
                VerifyOtpFragment.onSmsConsentFailed(exc);
                return;
        }
    }
}
