package app.metro.digital.leto.metro_android.flow.catalog

import productsflow.ProductsFlowView

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter

import remoteconfig.RemoteConfigRepository

class ProductsFlowPresenter(
    private val remoteConfigRepository: RemoteConfigRepository
) : BaseMvpPresenter<ProductsFlowView>() {

}
