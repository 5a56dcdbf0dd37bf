/*
 * Fetches the user's credit cards with bonuses from CorezoidApi and binds a card by its cardholder
 * id. Both calls subscribe on the io scheduler, and fetched DTOs are mapped to domain objects
 * before they are emitted.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import app.metro.digital.leto.metro_android.account.creditcards.mapper.CreditCardWithBonusesMapper
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import io.reactivex.Single

class CreditCardRemote(private val creditCardWithBonusesMapper: CreditCardWithBonusesMapper,
                       private val corezoidApi: CorezoidApi,
                       private val schedulers: Schedulers) {

    fun getCreditCardWithBonuses(): Single<List<CreditCardBonuses>> {
        return corezoidApi.getCreditCardsWithBonuses()
            .map { creditCardWithBonusesMapper.mapCreditCardBonusesDto(it) }
            .subscribeOn(schedulers.io)
    }

    /**
     * The response body is discarded and replaced by true, so this never emits false; a failed
     * request arrives as an error instead.
     */
    fun bindCreditCard(cardHolderId: String) : Single<Boolean> {
        return corezoidApi.bindCard(BindCreditCardQuery(cardHolderId))
            .map { true }
            .subscribeOn(schedulers.io)
    }

}
