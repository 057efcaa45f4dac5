/*
 * Passes a successful task's result, along with the handler and IdpResponse stored at
 * construction, to a static method of SocialProviderResponseHandler picked by kind.
 */
package task.listeners;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.viewmodel.idp.SocialProviderResponseHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

import java.util.List;

public final class SocialSuccessListener implements OnSuccessListener {
    public final int kind;
    public final SocialProviderResponseHandler handler;
    public final IdpResponse response;

    public SocialSuccessListener(SocialProviderResponseHandler socialProviderResponseHandler, IdpResponse idpResponse, int kind) {
        this.kind = kind;
        this.handler = socialProviderResponseHandler;
        this.response = idpResponse;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result's type has to match the kind: kind 0 casts it to List and any other kind to
        // AuthResult, so pairing a listener with the wrong task throws ClassCastException.
        switch (this.kind) {
            case 0:
                SocialProviderResponseHandler.f(this.handler, this.response, (List) result);
                return;
            default:
                SocialProviderResponseHandler.d(this.handler, this.response, (AuthResult) result);
                return;
        }
    }
}
