/*
 * Releases the held loading indicator on dispose, and does nothing when none was given.
 */
package unnamed

class OverlayDisposable(
    val indicator: LoadingIndicator?,
) : Disposable3 {

    override fun dispose() {
        if (indicator != null) {
            LoadingIndicators.release(indicator)
        }
    }
}
