/*
 * Wraps finishing the given activity as a no-argument function value.
 */
package app.metro.digital.leto.metro_android

internal class FinishMainActivityAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
