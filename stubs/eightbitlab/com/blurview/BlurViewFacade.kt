// Stand-in for the BlurView library, which no registry serves: only the members this program calls.
package eightbitlab.com.blurview

/** The settings of a [BlurView] after [BlurView.setupWith]; each setter returns the same facade. */
interface BlurViewFacade {
    fun setBlurRadius(radius: Float): BlurViewFacade

    fun setBlurAutoUpdate(enabled: Boolean): BlurViewFacade

    fun setOverlayColor(color: Int): BlurViewFacade

    fun setBlurEnabled(enabled: Boolean): BlurViewFacade
}
