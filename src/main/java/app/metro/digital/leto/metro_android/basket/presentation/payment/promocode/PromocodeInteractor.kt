/*
 * Passes order draft update requests straight to PromocodeRepository and returns its Single
 * unchanged, so the presenter depends on this class rather than on the repository.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.promocode

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import io.reactivex.Single

class PromocodeInteractor constructor(
    private val promocodeRepository: PromocodeRepository
) {
    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> =
        promocodeRepository.updateOrderDraft(request)
}
