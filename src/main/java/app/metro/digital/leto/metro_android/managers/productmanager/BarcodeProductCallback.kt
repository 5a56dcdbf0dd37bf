package app.metro.digital.leto.metro_android.managers.productmanager

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.retrofit.TransportStatus

/**
 * ProductManager.fetchProductsBarCode always passes an empty category list and, when no shop is
 * set, an empty shop name to onError.
 */
interface BarcodeProductCallback {
    /**
     * On barcode name fetch success.
     *
     * @param items
     */
    fun onSuccess(items: List<ProductModel>, categoryModels: List<Category>, shopName:String)

    /**
     * Приходит если запрос не удался.
     */
    fun onError(status: TransportStatus, shopName:String)

    /**
     * Приходит если запрос отменен.
     */
    fun onOperationCanceled()
}
