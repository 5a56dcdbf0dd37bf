/*
 * Defines the remote payment operations: starting and completing a card authorization, and
 * deactivating a card. Each is an Rx Single that emits either one response or an error.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.DeactivateCardQuery
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.DeactivateCardDto
import io.reactivex.Single

interface PaymentRemoteDataSourceApi {

    fun beginAuthorization(beginAuthorizeRequest: BeginAuthorizeRequest):
            Single<BeginAuthorizeResponse>

    fun finishAuthorization(finishAuthorizeRequest: FinishAuthorizeRequest):
            Single<FinishAuthorizeResponse>

    /**
     * Implementations may differ in how they report errors; the shown one sends no analytics event
     * for this call.
     */
    fun deactivateCard(deactivateCardQuery: DeactivateCardQuery): Single<DeactivateCardDto>
}
