/*
 * Controls how an activity's window treats capture and the lock screen. The fragment helpers set,
 * clear or test FLAG_SECURE on the host activity's window. The activity helper wakes the screen
 * and shows over the keyguard, using whichever API the running version has. The @JvmName functions
 * only forward to the extensions for Java callers.
 */
package com.obvodor.utilities.data

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.WindowManager
import androidx.fragment.app.Fragment

// Screenshots and screen recording are blocked through the window's FLAG_SECURE. Callers decide
// with AppConstants.IS_SCREENSHOTS_BLOCKED whether to block at all.
fun Fragment.disableScreenshot() {
    // requireActivity throws when the fragment has no activity, so call these only while it is
    // attached.
    requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Fragment.enableScreenshot() {
    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
}

fun Fragment.isScreenshotsDisabled(): Boolean =
    (requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE) != 0

@JvmName("disableScreenshotOf")
fun disableScreenshot(fragment: Fragment) = fragment.disableScreenshot()

@JvmName("enableScreenshotOf")
fun enableScreenshot(fragment: Fragment) = fragment.enableScreenshot()

@JvmName("isScreenshotsDisabledOf")
fun isScreenshotsDisabled(fragment: Fragment) = fragment.isScreenshotsDisabled()

/** Lets the activity wake the screen and show over the lock screen, e.g. for an incoming call. */
fun Activity.turnScreenOnAndKeyguardOff() {
    // setShowWhenLocked and setTurnScreenOn exist from API 27; earlier versions use the window
    // flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
        setTurnScreenOn(true)
    } else {
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }
    // From API 26 the helper asks KeyguardManager to dismiss the keyguard; with a secure lock the
    // user may still have to unlock.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).requestDismissKeyguard(this, null)
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
    }
}

@JvmName("turnScreenOnAndKeyguardOffOf")
fun turnScreenOnAndKeyguardOff(activity: Activity) = activity.turnScreenOnAndKeyguardOff()
