/*
 * Callback through which the interactor delivers loaded slider models to the presenter for
 * display.
 */
package app.metro.digital.leto.metro_android.flow.stocks.catalogslider.presenter

import app.metro.digital.leto.metro_android.flow.stocks.catalogslider.interactor.model.CatalogSliderModel

interface CatalogSliderPresenterInterface {

    fun setupModels(items: List<CatalogSliderModel>)

}
