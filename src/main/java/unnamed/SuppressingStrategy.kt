/*
 * Attaches a suppressed throwable to a primary one. On Android below SDK 19 it defers to the
 * superclass, and otherwise it calls Throwable.addSuppressed. The SDK level is read once by
 * reflection.
 */
package unnamed

internal open class SuppressingStrategy : lr7() {

    override fun a(exception: Throwable, suppressed: Throwable) {
        val sdkInt = SdkVersionHolder.sdkInt
        // For example, 18 goes to super.a. A level of 19 or higher, or a null level (unreadable or
        // not positive), uses addSuppressed.
        if (sdkInt != null && sdkInt < 19) super.a(exception, suppressed) else exception.addSuppressed(suppressed)
    }
    
    private class SdkVersionHolder private constructor() {
        companion object {
            val sdkInt = run {
                // Android SDK level read via reflection; null when it cannot be read
                val result = runCatching {
                    Class.forName("android.os.Build\$VERSION")
                        .getField("SDK_INT")
                        .get(null)
                }.getOrNull()
                
                (result as? Int)?.takeIf { it > 0 }
            }
        }
    }
}
