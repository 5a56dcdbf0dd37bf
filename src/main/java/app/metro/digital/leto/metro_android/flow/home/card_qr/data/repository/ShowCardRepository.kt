/*
 * Declares the card screen's data contract: cardholder details and a document resend each arrive
 * as a single-value RxJava stream, while a block-reason update only signals completion or error.
 */
package app.metro.digital.leto.metro_android.flow.home.card_qr.data.repository

import app.metro.digital.leto.metro_android.flow.home.card_qr.domain.entity.ResendDocument
import app.metro.digital.leto.metro_android.models.corezoidmodels.result.ResultCardholderInformation

import io.reactivex.Completable
import io.reactivex.Single

interface ShowCardRepository {

    fun getCardholderInformation(): Single<ResultCardholderInformation>
    fun updateReasonBlock(reason: String): Completable

    fun resendDocumentToEmail(): Single<ResendDocument>
}
