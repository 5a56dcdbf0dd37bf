/*
 * Contract for reading and changing credit cards as CreditCardBonuses domain objects. Reads come
 * as a Flowable stream, a Maybe or a Single, and each change is a Completable.
 */
package app.metro.digital.leto.metro_android.account.creditcards.domain

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface CreditCardRepository {

    fun getFocusedCreditCardFlowable(): Flowable<CreditCardBonuses>

    fun getFocusedCreditCard(): Maybe<CreditCardBonuses>

    fun updateFocusedCreditCard(cardHolderId: String): Completable

    fun getActiveCreditCardFlowable(): Flowable<CreditCardBonuses>

    fun getActiveCreditCard(): Maybe<CreditCardBonuses>

    fun getCreditCards(): Single<List<CreditCardBonuses>>

    fun updateActiveCreditCard(cardHolderId: String): Completable

    /**
     * CreditCardInteractor ignores this Boolean and only reacts to whether the Single succeeds or
     * fails.
     */
    fun bindCreditCard(cardHolderId: String): Single<Boolean>

    fun deleteCreditCards(): Completable
}
