/*
 * Handles a Throwable by printing its stack trace; it is not rethrown.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

private object MapLoadErrorLogger : (Throwable) -> Unit {
    public override fun invoke(error: Throwable) {
        error.printStackTrace()
    }
}
