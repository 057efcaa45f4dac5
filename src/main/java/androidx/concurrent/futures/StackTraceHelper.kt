package androidx.concurrent.futures

/**
 * The project's helper that its callers import as androidx.concurrent.futures.StackTraceHelper (the library
 * has no class of this name).
 */
object StackTraceHelper {
    /** The stack of the caller, innermost frame first. */
    @JvmStatic
    fun callerStackTrace(): Array<StackTraceElement> = Throwable().stackTrace.drop(1).toTypedArray()
}
