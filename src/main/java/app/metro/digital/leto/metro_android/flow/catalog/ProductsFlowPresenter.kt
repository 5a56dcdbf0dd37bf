/*
 * Presenter for ProductsFlowView that holds a CatalogInteractor and adds no behaviour of its own
 * to BaseMvpPresenter.
 */
package app.metro.digital.leto.metro_android.flow.catalog

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter

import app.metro.digital.leto.metro_android.catalog.domain.CatalogInteractor

class ProductsFlowPresenter(
    private val catalogInteractor: CatalogInteractor
) : BaseMvpPresenter<ProductsFlowView>() {

}
