/*
 * Sends a failed task's exception, together with the SocialProviderResponseHandler given at
 * construction, to one of two static methods of that class, picked by kind.
 */
package task.listeners;

import com.firebase.ui.auth.viewmodel.idp.SocialProviderResponseHandler;
import com.google.android.gms.tasks.OnFailureListener;

public final class SocialFailureListener implements OnFailureListener {
    public final int kind;
    public final SocialProviderResponseHandler handler;

    public SocialFailureListener(SocialProviderResponseHandler socialProviderResponseHandler, int kind) {
        this.kind = kind;
        this.handler = socialProviderResponseHandler;
    }

    @Override
    public final void onFailure(Exception exc) {
        int kind = this.kind;
        SocialProviderResponseHandler socialProviderResponseHandler = this.handler;
        // Kind 0 calls e and any other value calls b; both get the stored handler first and then
        // the exception.
        switch (kind) {
            case 0:
                SocialProviderResponseHandler.e(socialProviderResponseHandler, exc);
                return;
            default:
                SocialProviderResponseHandler.b(socialProviderResponseHandler, exc);
                return;
        }
    }
}
