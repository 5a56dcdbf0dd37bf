/*
 * Passes order-start and card-deactivation requests straight to PaymentRepository and returns its
 * Singles unchanged, adding no mapping, caching or scheduling of its own.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.DeactivateCard
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import io.reactivex.Single

/**
 * Interactor за заказ - пробрасывает данные из репозитория вверх
 */
class PaymentInteractor(private val paymentRepository: PaymentRepository) {

  fun orderStart(): Single<OrderStart> =
    paymentRepository.orderStart()

  fun deactivateCard(cardId: String): Single<DeactivateCard> =
    paymentRepository.deactivateCard(cardId)
}
