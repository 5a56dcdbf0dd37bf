/*
 * Gives Moxy the view state for BarcodeSearchPresenter, creating a new BarcodeSearchViewState on
 * each getViewState call.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.presenter

import barcodeview.BarcodeSearchViewState

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `BarcodeSearchPresenter$$ViewStateProvider` :
    ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return BarcodeSearchViewState()
    }
}
