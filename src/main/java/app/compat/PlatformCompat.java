/*
 * Wraps platform calls that take flag objects, typed Bundle reads and back-invocation dispatch
 * behind plain static methods.
 */
package app.compat;

import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.c_2;

public abstract class PlatformCompat {

	/**
	 * Same value as PackageManager.GET_META_DATA, so application info is returned with its
	 * meta-data bundle filled.
	 */
	private static final long FLAGS_META_DATA = 128L;
	
	public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
		return PackageManager.ApplicationInfoFlags.of(FLAGS_META_DATA);
	}
	
	public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
		return PackageManager.PackageInfoFlags.of(0L);
	}
	
	public static OnBackInvokedCallback asBackCallback(Object cb) {
		return (OnBackInvokedCallback) cb;
	}
	
	public static Object getDialogIntent(Bundle args) {
		// Returns null when the key is missing, maps to null or holds something other than a
		// PendingIntent.
		return args.getParcelable("dialog.intent", PendingIntent.class);
	}
	
	public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, c_2 onBackCallback) {
		// Overlay priority puts this callback ahead of those registered at default priority.
		onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, onBackCallback);
	}
}
