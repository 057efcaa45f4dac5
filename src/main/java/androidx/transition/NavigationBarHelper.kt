/*
 * Sets one window flag so the system stops enforcing contrast on the navigation bar; callers must
 * be on API 29 or higher, as the RequiresApi annotation marks.
 */
package androidx.transition

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/**
 * The project's helper that its callers import as androidx.transition.NavigationBarHelper (the Transition
 * library has no class of this name).
 */
object NavigationBarHelper {
    /** Lets the app draw its own navigation bar colour, without the system's contrast scrim. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.Q)
    fun disableContrastEnforcement(window: Window) {
        window.isNavigationBarContrastEnforced = false
    }
}
