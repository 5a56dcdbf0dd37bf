/*
 * Exposes the credit card repository by combining CreditCardRemote and CreditCardLocal. Only
 * getCreditCards and bindCreditCard reach the network. All the other methods read from or write to
 * the local store unchanged.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import app.metro.digital.leto.metro_android.account.creditcards.domain.CreditCardRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class CreditCardRepositoryImpl(private val creditCardLocal: CreditCardLocal,
                               private val creditCardRemote: CreditCardRemote) :
    CreditCardRepository {

    /**
     * Refreshes the cache from the server: delete all stored cards, save the fetched list, then
     * read it back, so the result comes from the database rather than straight from the network.
     * If the remote call fails, flatMap never runs and the stored cards stay. An error at any
     * later step ends the chain without running the steps after it.
     */
    override fun getCreditCards(): Single<List<CreditCardBonuses>> {
        return creditCardRemote.getCreditCardWithBonuses()
            .flatMap { creditCards ->
                creditCardLocal.deleteCreditCards()
                    .andThen(creditCardLocal.saveCreditCards(creditCards))
                    .andThen(creditCardLocal.getCreditCards())
            }
    }

    override fun getFocusedCreditCard(): Maybe<CreditCardBonuses> {
        return creditCardLocal.getFocusedCreditCard()
    }

    override fun getFocusedCreditCardFlowable(): Flowable<CreditCardBonuses> {
        return creditCardLocal.getFocusedCreditCardFlowable()
    }

    override fun getActiveCreditCard(): Maybe<CreditCardBonuses> {
        return creditCardLocal.getActiveCreditCard()
    }

    override fun getActiveCreditCardFlowable(): Flowable<CreditCardBonuses> {
        return creditCardLocal.getActiveCreditCardFlowable()
    }

    override fun updateFocusedCreditCard(cardHolderId: String): Completable {
        return creditCardLocal.updateFocusedCreditCard(cardHolderId)
    }

    override fun updateActiveCreditCard(cardHolderId: String): Completable {
        return creditCardLocal.updateActiveCreditCard(cardHolderId)
    }

    override fun deleteCreditCards(): Completable {
        return creditCardLocal.deleteCreditCards()
    }

    /**
     * Binding does not touch the local table, so the stored list shows the new card only after the
     * next getCreditCards.
     */
    override fun bindCreditCard(cardHolderId: String): Single<Boolean> {
        return creditCardRemote.bindCreditCard(cardHolderId)
    }

}
