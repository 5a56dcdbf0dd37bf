/*
 * Implements the card screen repository by plain delegation. The block reason goes to the local
 * data source, while cardholder details and the document resend come from the remote data source.
 * Nothing is cached or transformed here, so results, errors and threading come from those sources.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.data.repository

import app.metro.digital.leto.metro_android.flow.home.card_qr.data.datasource.ShowCardLocalDataSource
import app.metro.digital.leto.metro_android.flow.home.card_qr.data.datasource.ShowCardRemoteDataSource
import app.metro.digital.leto.metro_android.flow.home.card_qr.domain.entity.ResendDocument
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardholderInformation

import io.reactivex.Completable
import io.reactivex.Single

class ShowCardRepositoryImpl(
    private val showCardRemoteDataSource: ShowCardRemoteDataSource,
    private val showCardLocalDataSource: ShowCardLocalDataSource
) : ShowCardRepository {

    /**
     * Only the local data source is called here; the remote one is not used for the reason.
     */
    override fun updateReasonBlock(reason: String): Completable {
        return showCardLocalDataSource.updateReasonBlock(reason)
    }

    override fun resendDocumentToEmail(): Single<ResendDocument> {
        return showCardRemoteDataSource.resendDocumentInEmail()
    }

    override fun getCardholderInformation(): Single<ResultCardholderInformation> {
        return showCardRemoteDataSource.getCardholderInformation()
    }

}
