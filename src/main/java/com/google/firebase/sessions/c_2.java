/*
 * Collects static one-line wrappers around the class-typed Android getters on Intent, Bundle and
 * PackageManager, most of them reading one extra or argument under a fixed or given key. The class
 * is abstract and has no instance members, so it serves only as a holder for these calls.
 */
package com.google.firebase.sessions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.obvodor.auth.data.models.SpendingDetailsModel;
import com.obvodor.healing.healing.data.models.CouldNotConnectModel;
import com.obvodor.healing.userstate.data.models.StateReason;
import com.obvodor.inbox.data.models.InboxUserModel;
import com.obvodor.inbox.data.models.StickerModel;
import com.obvodor.payments.data.payments.models.PayWallPackModel;
import com.obvodor.payments.data.transactions.model.TransactionReportModel;
import com.obvodor.obvodor.home.data.models.PreviousQueryModel;
import com.obvodor.obvodor.home.ui.dialogs.OutgoingSessionDataModel;

import java.io.Serializable;
import java.util.HashMap;

public abstract class c_2 {
    public static PackageManager.ResolveInfoFlags a() {
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY
        return PackageManager.ResolveInfoFlags.of(65536L);
    }

    /**
     * The typed overload returns null when the key is missing, maps to null, or holds a value not
     * of the requested class; here any Serializable qualifies.
     */
    public static Serializable b(Intent intent, String key) {
        return intent.getSerializableExtra(key, Serializable.class);
    }

    /**
     * Only a HashMap stored under searchQueryFiltersMap is returned, and any other Serializable
     * under that key yields null.
     */
    public static Serializable c(Bundle bundle) {
        return bundle.getSerializable("searchQueryFiltersMap", HashMap.class);
    }

    public static Serializable d(Bundle bundle, String key) {
        return bundle.getSerializable(key, Serializable.class);
    }

    /**
     * Reads the Messenger extra under ClientCallbackMessenger, and since the result is typed
     * Object, callers must cast it.
     */
    public static Object e(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static Object f(Intent intent, String key) {
        return intent.getParcelableExtra(key, Parcelable.class);
    }

    /**
     * Returns null unless the value under blockDetails is a StateReason.Blocked instance.
     */
    public static Object g(Bundle bundle) {
        return bundle.getParcelable("blockDetails", StateReason.Blocked.class);
    }

    public static Object h(Bundle bundle, String key) {
        return bundle.getParcelable(key, Parcelable.class);
    }

    /**
     * The package info is discarded, so the only effect is to throw NameNotFoundException when the
     * package is not found; a normal return means it was found.
     */
    public static void j(PackageManager manager, String packageName, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        manager.getPackageInfo(packageName, flags);
    }

    public static Object k(Bundle bundle) {
        return bundle.getParcelable("selectedInboxUser", InboxUserModel.class);
    }

    public static Object l(Bundle bundle) {
        return bundle.getParcelable("selectedUser", InboxUserModel.class);
    }

    /**
     * Reads the Status placed under the phone-auth EXTRA_STATUS key of Play services, while n
     * reads the consent Intent under the matching EXTRA_CONSENT_INTENT key.
     */
    public static Object m(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_STATUS", Status.class);
    }

    public static Object n(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }

    public static Object o(Bundle bundle) {
        return bundle.getParcelable("moduleData", StateReason.TrainingModuleActive.class);
    }

    public static Object p(Bundle bundle) {
        return bundle.getParcelable("REPORT_MODEL", TransactionReportModel.class);
    }

    public static Object q(Bundle bundle) {
        return bundle.getParcelable("couldNotConnectModel", CouldNotConnectModel.class);
    }

    public static Object r(Bundle bundle) {
        return bundle.getParcelable("selectedStickerModel", StickerModel.class);
    }

    public static Object s(Bundle bundle) {
        return bundle.getParcelable("selectedInboxUserInfo", InboxUserModel.class);
    }

    public static Object t(Bundle bundle) {
        return bundle.getParcelable("selectedUserSpendingRate", SpendingDetailsModel.class);
    }

    public static Object u(Bundle bundle) {
        return bundle.getParcelable("selectedPack", PayWallPackModel.class);
    }

    public static Object v(Bundle bundle) {
        return bundle.getParcelable("outgoingSessionDataModel", OutgoingSessionDataModel.class);
    }

    public static Object w(Bundle bundle) {
        return bundle.getParcelable("reminderModel", StateReason.DailyReminderError.class);
    }

    /**
     * As with every model getter above, a missing key or a value of another class yields null
     * rather than an exception.
     */
    public static Object x(Bundle bundle) {
        return bundle.getParcelable("PREVIOUS_QUERY_MODEL", PreviousQueryModel.class);
    }
}
