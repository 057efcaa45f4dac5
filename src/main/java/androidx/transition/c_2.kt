package androidx.transition

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * The project's helper that its callers import as androidx.transition.c_2 (the Transition
 * library has no class of this name).
 */
object c_2 {
    /** Lets the app draw its own navigation bar colour, without the system's contrast scrim. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun t(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
