/*
 * Forwards a scanned barcode to ProductManager and relays the outcome to the presenter through
 * BarcodeSearchInterface. The presenter only ever hears one of two things: a success with the
 * items and shop name, or an error with the status and shop name. The categories that come with a
 * success are dropped.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.interactor

import app.metro.digital.leto.metro_android.managers.productmanager.BarcodeProductCallback
import app.metro.digital.leto.metro_android.managers.productmanager.ProductManager
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.retrofit.TransportStatus

class BarcodeSearchInteractor(
    private val presenterInterface: BarcodeSearchInterface,
    private val productManager: ProductManager
) {

    fun sendBarcode(barCode: String?) {
        productManager.fetchProductsBarCode(barCode, object : BarcodeProductCallback {
            override fun onSuccess(items: List<ProductModel>, categories: List<Category>, shopName: String) {
                presenterInterface.onSuccess(items, shopName)
            }

            override fun onError(status: TransportStatus?, shopName: String) {
                presenterInterface.onError(status, shopName)
            }

            // Cancellation is ignored, so the presenter gets no callback in that case.
            override fun onOperationCanceled() {
            }
        })
    }
}
