/*
 * Hands each UiState emitted by the store to the view's handleUiState, unchanged and unfiltered.
 */
package app.metro.digital.leto.metro_android.info_banners.ui

import unnamed.MessageView4
import unnamed.UiState

internal class InfoBannerBottomSheetPresenterUiStateHandler(private val view: MessageView4) : (UiState) -> Unit {
    override fun invoke(uiState: UiState) {
        view.handleUiState(uiState)
    }
}
