/*
 * Passes each SideEffect from the store's sideEffects stream, unchanged, to the view's
 * handleSideEffect.
 */
package app.metro.digital.leto.metro_android.info_banners.ui

import unnamed.MessageView4
import unnamed.SideEffect

internal class InfoBannerBottomSheetPresenterSideEffectHandler(private val view: MessageView4) : (SideEffect) -> Unit {
    override fun invoke(sideEffect: SideEffect) {
        view.handleSideEffect(sideEffect)
    }
}
