/*
 * Callback contract through which BarcodeSearchInteractor reports a barcode lookup's products or
 * transport status, each with the shop name.
 */
package app.metro.digital.leto.metro_android.flow.catalog.barcodesearch.interactor

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.retrofit.TransportStatus

interface BarcodeSearchInterface {

    fun onSuccess(items: List<ProductModel>, shopName: String)

    fun onError(status: TransportStatus?, shopName: String)
}
