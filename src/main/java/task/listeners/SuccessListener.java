/*
 * Serves two separate success paths through one class, chosen by kind: one in
 * SocialProviderResponseHandler and one in RolloutsStateSubscriptionsHandler. The three context
 * fields are stored as Object and cast only when the result arrives, so what each one must hold
 * depends on kind.
 */
package task.listeners;

import com.firebase.ui.auth.IdpResponse;
import com.firebase.ui.auth.viewmodel.idp.SocialProviderResponseHandler;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import java.util.List;

public final class SuccessListener implements OnSuccessListener {
    public final Object extra;
    public final Object handler;
    public final int kind;
    public final Object source;

    public SuccessListener(Object handler, int kind, Object source, Object extra) {
        this.kind = kind;
        this.handler = handler;
        this.source = source;
        this.extra = extra;
    }

    @Override
    public final void onSuccess(Object result) {
        int kind = this.kind;
        Object extra = this.extra;
        Object source = this.source;
        Object handler = this.handler;
        // Kind 0 reads handler, source and extra as SocialProviderResponseHandler, IdpResponse and
        // AuthCredential, with a List result. Any other kind reads them as
        // RolloutsStateSubscriptionsHandler, Task and RolloutsStateSubscriber, with a
        // ConfigContainer result. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                SocialProviderResponseHandler.c((SocialProviderResponseHandler) handler, (IdpResponse) source, (AuthCredential) extra, (List) result);
                return;
            default:
                RolloutsStateSubscriptionsHandler.a((RolloutsStateSubscriptionsHandler) handler, (Task) source, (RolloutsStateSubscriber) extra, (ConfigContainer) result);
                return;
        }
    }
}
