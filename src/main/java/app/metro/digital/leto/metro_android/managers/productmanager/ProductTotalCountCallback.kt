package app.metro.digital.leto.metro_android.managers.productmanager

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductTotalCount
import app.metro.digital.leto.metro_android.retrofit.TransportStatus

/**
 * Counterpart of ProductCallback for the total-count request; success delivers a single
 * ProductTotalCount instead of lists.
 */
interface ProductTotalCountCallback {
    /**
     * On total count fetch success.
     *
     * @param items
     */
    fun onSuccess(items: ProductTotalCount)

    /**
     * Приходит если запрос не удался.
     */
    fun onError(status: TransportStatus)

    /**
     * Приходит если запрос отменен.
     */
    fun onOperationCanceled()
}
