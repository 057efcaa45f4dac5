/*
 * Single OnSuccessListener type reused by several Play Services tasks. The int set at construction
 * picks a static handler, and the stored Kotlin callback travels with the task result to that
 * handler. Id 0 goes to RemoteConfigRepository, 1 to 3 to WebRTCCallClient, and 4 to 6 to
 * WebRTCVideoCallClient. Every other id goes to ObvoDorDataRepository, so one listener class
 * covers all these flows without a separate class for each.
 */
package com.obvodor.firebase.data;

import com.google.android.gms.tasks.OnSuccessListener;
import com.obvodor.healing.session.data.clients.WebRTCCallClient;
import com.obvodor.healing.session.data.clients.WebRTCVideoCallClient;
import com.obvodor.obvodor.home.data.repos.ObvoDorDataRepository;

import kotlin.jvm.functions.Function1;

public final class FirebaseSuccessDispatcher implements OnSuccessListener {
    public final int classId;
    /**
     * This is a raw Function1, so each handler decides how to treat the untyped result it is
     * handed.
     */
    public final Function1 callback;

    public FirebaseSuccessDispatcher(int i, Function1 function1) {
        this.classId = i;
        this.callback = function1;
    }

    // Routes the task result to the success handler selected by classId
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.classId;
        Function1 function1 = this.callback;
        // For example, a dispatcher built with id 5 sends a finished call-end task to
        // WebRTCVideoCallClient.onCallEndedSuccess with the result and the callback.
        switch (i) {
            case 0:
                RemoteConfigRepository.invokeCallback(obj, function1);
                return;
            case 1:
                WebRTCCallClient.invokeCallStartedCallback(obj, function1);
                return;
            case 2:
                WebRTCCallClient.invokeCallEndedCallback(obj, function1);
                return;
            case 3:
                WebRTCCallClient.invokeSendMessageCallback(obj, function1);
                return;
            case 4:
                WebRTCVideoCallClient.onCallStartedSuccess(obj, function1);
                return;
            case 5:
                WebRTCVideoCallClient.onCallEndedSuccess(obj, function1);
                return;
            case 6:
                WebRTCVideoCallClient.onDummyMessageSuccess(obj, function1);
                return;
            // Any id above 6 or below 0 reaches this default, so adding a handler means adding a
            // case before it.
            default:
                ObvoDorDataRepository.onSaveSuccess(obj, function1);
                return;
        }
    }
}
