package androidx.concurrent.futures

/**
 * The project's helper that its callers import as androidx.concurrent.futures.a_2 (the library
 * has no class of this name).
 */
object a_2 {
    /** The stack of the caller, innermost frame first. */
    @JvmStatic
    fun A(): Array<StackTraceElement> = Throwable().stackTrace.drop(1).toTypedArray()
}
