package app.metro.digital.leto.metro_android.managers.productmanager

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.retrofit.TransportStatus

/**
 * Same contract as BarcodeProductCallback, but without a shop name and with results passed as
 * ArrayList.
 */
interface ProductCallback {
    /**
     * On barcode name fetch success.
     *
     * @param items
     */
    fun onSuccess(items: ArrayList<ProductModel>, categoryModels: ArrayList<Category>)

    /**
     * Приходит если запрос не удался.
     */
    fun onError(status: TransportStatus)

    /**
     * Приходит если запрос отменен.
     */
    fun onOperationCanceled()
}
