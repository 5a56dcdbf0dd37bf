/*
 * Gives the payment flow one entry point for order-draft updates, the two-step card authorization,
 * order start and app configuration. Every method returns the underlying Single as is, adding no
 * scheduling, mapping or error handling, so callers subscribe and handle errors themselves.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment.addcard

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.CreateOrderDraftRequest
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.domain.instamart.InstamartInteractor
import app.metro.digital.leto.metro_android.domain.instamart.dto.AppConfigurationData
import io.reactivex.Single

/**
 * Order and payment calls go to NewAddCardRepository; only configuration comes from
 * InstamartInteractor.
 */
class NewAddCardInteractor(
    private val newAddCardRepository: NewAddCardRepository,
    private val instamartInteractor: InstamartInteractor
) {

    fun updateOrderDraft(request: CreateOrderDraftRequest): Single<OrderDraft> =
        newAddCardRepository.updateOrderDraft(request)

    /**
     * No state is kept between beginAuthorize and finishAuthorize, so the caller must build the
     * finish request from what it holds itself.
     */
    fun beginAuthorize(request: BeginAuthorizeRequest): Single<BeginAuthorizeResponse> =
        newAddCardRepository.beginAuthorization(request)

    fun finishAuthorize(request: FinishAuthorizeRequest): Single<FinishAuthorizeResponse> =
        newAddCardRepository.finishAuthorization(request)

    fun startOrder(): Single<OrderStart> = newAddCardRepository.startOrder()

    fun getAppConfiguration(): Single<AppConfigurationData> = instamartInteractor.getAppConfiguration()

}
