/*
 * Wraps the marketplace API's payment calls so that a failed begin or finish authorization is
 * reported to the analytics data source before the error reaches the caller. The two authorization
 * calls return the API's Single with an error hook added and subscribeOn set to the computation
 * scheduler. The error still travels downstream after the event is sent. Card deactivation is
 * passed straight through, with no error reporting and no scheduler set.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.BeginAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.DeactivateCardQuery
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeRequest
import app.metro.digital.leto.metro_android.basket.data.model.family.payment.FinishAuthorizeResponse
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.DeactivateCardDto
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.helpers.YandexMetricaFactory
import app.metro.digital.leto.metro_android.yandex.metrica.data.datasource.YandexMetricaRemoteDataSourceApi
import io.reactivex.Single

class PaymentRemoteDataSource(
    private val schedulers: Schedulers,
    private val marketplaceApi: MarketplaceApi,
    private val yandexMetricaRemoteDataSource: YandexMetricaRemoteDataSourceApi,
) : PaymentRemoteDataSourceApi {

    /**
     * The metrics parameters are built from the request, because a failed Single has no response
     * value. Those parameters and the Throwable go to sendMetricaEvent.
     */
    override fun beginAuthorization(beginAuthorizeRequest: BeginAuthorizeRequest): Single<BeginAuthorizeResponse> {
        return marketplaceApi.beginAuthorization(beginAuthorizeRequest)
            .doOnError { error ->
                val params = YandexMetricaFactory.beginAuthorization(beginAuthorizeRequest)
                yandexMetricaRemoteDataSource.sendMetricaEvent(error, params)
            }
            .subscribeOn(schedulers.computation)
    }

    override fun finishAuthorization(finishAuthorizeRequest: FinishAuthorizeRequest): Single<FinishAuthorizeResponse> {
        return marketplaceApi.finishAuthorization(finishAuthorizeRequest)
            .doOnError { error ->
                val params = YandexMetricaFactory.finishAuthorization(finishAuthorizeRequest)
                yandexMetricaRemoteDataSource.sendMetricaEvent(error, params)
            }
            .subscribeOn(schedulers.computation)
    }

    /**
     * Unlike the two authorization calls, this one sends no analytics event and applies no
     * subscribeOn. Which thread it runs on therefore depends on the caller and on marketplaceApi.
     */
    override fun deactivateCard(deactivateCardQuery: DeactivateCardQuery): Single<DeactivateCardDto> {
        return marketplaceApi.deactivateCard(deactivateCardQuery)
    }
}
