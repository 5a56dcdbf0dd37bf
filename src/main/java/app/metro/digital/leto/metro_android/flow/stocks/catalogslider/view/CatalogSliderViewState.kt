/*
 * Moxy view state for CatalogSliderView, which defines no commands to replay.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.view

import moxy.viewstate.MvpViewState

open class `CatalogSliderView$$State` :
    CatalogSliderView, MvpViewState<CatalogSliderView>()
