/*
 * Passes sliding-panel events from the shop details screen to its fragment. Each slide step posts
 * an arrow update, and each state change posts a map padding update. An anchored panel is instead
 * sent back to collapsed.
 */
package app.metro.digital.leto.metro_android.map

import android.view.View

import com.sothree.slidinguppanel.SlidingUpPanelLayout

class PanelStateListener(val view: View, val fragment: ShopDetailsFragment) : SlidingUpPanelLayout.PanelSlideListener {

    override fun onPanelSlide(panel: View, slideOffset: Float) {
        view.post { fragment.updateArrowRotation() }
    }

    override fun onPanelStateChanged(
        panel: View,
        previousState: SlidingUpPanelLayout.PanelState,
        newState: SlidingUpPanelLayout.PanelState
    ) {
        if (newState == SlidingUpPanelLayout.PanelState.ANCHORED) {
            fragment.sliding?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            return
        }
        view.post { fragment.updateMapPadding() }
    }

}
