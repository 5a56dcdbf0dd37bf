/*
 * Fetches card-related data from two remote APIs, with each request subscribed on the io
 * scheduler. Email resend results are converted from their DTO into the domain ResendDocument.
 * Cardholder information is returned exactly as the API gives it.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.data.datasource

import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.mapper.ResendDocumentMapper
import app.metro.digital.leto.metro_android.flow.home.card_qr.domain.entity.ResendDocument
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardholderInformation
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager

import io.reactivex.Single

class ShowCardRemoteDataSource(
    private val authRequestInterface: AuthRequestInterface,
    private val corezoidApi: CorezoidRetrofitManager,
    private val schedulers: Schedulers
) {

    fun resendDocumentInEmail(): Single<ResendDocument> {
        // A network or parsing error passes through as a Single error. The mapper runs only on a
        // successful response.
        return authRequestInterface.resendDocumentInEmail()
            .map { ResendDocumentMapper.createResendDocument(it) }
            .subscribeOn(schedulers.io)
    }

    fun getCardholderInformation(): Single<ResultCardholderInformation> =
            corezoidApi.getCardholderInformation().subscribeOn(schedulers.io)

}
