/*
 * Gives the payment flow access to two remote data sources. orderStart passes the order call
 * straight through, while deactivateCard wraps the card id in a query and maps the response
 * through PaymentMapper.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.data.datasource.remote.OrderRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.datasource.remote.PaymentRemoteDataSourceApi
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.DeactivateCard
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.DeactivateCardQuery
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.basket.presentation.PaymentMapper
import io.reactivex.Single

class PaymentRepository(
    private val orderRemoteDataSource: OrderRemoteDataSourceApi,
    private val paymentRemoteDataSource: PaymentRemoteDataSourceApi
) {

    /**
     * Returns the data source's Single unchanged, so its errors reach the subscriber as they are.
     */
    fun orderStart(): Single<OrderStart> = orderRemoteDataSource.orderStart()

    /**
     * The map step runs only when the request succeeds; a failed request skips PaymentMapper and
     * passes its error downstream.
     */
    fun deactivateCard(cardId: String): Single<DeactivateCard> = paymentRemoteDataSource
        .deactivateCard(DeactivateCardQuery(cardId))
        .map(PaymentMapper::createDeactivateCard)

}
