/*
 * Supplies ShopPickerPresenter's view state, returning a new `ShopPickerView$$State` on each
 * request.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.shoppicker

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ShopPickerPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> =
    `ShopPickerView$$State`()
}
