/*
 * Keeps the credit cards with bonuses in the local database behind CreditCardDao, using the mapper
 * to turn domain lists into entities on write and entities back into domain objects on read. DAO
 * calls are subscribed on the io scheduler. Reads come in three shapes: a Single for the whole
 * list, a Maybe for a one-off lookup of the focused or active card, and a Flowable that emits
 * again when that card changes. The focused and active flags are moved in two steps: first the
 * flag is cleared on the stored cards, then it is set for one cardholder id.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardDao
import app.metro.digital.leto.metro_android.account.creditcards.mapper.CreditCardWithBonusesMapper
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class CreditCardLocal(private val creditCardDao: CreditCardDao,
                      private val creditCardWithBonusesMapper: CreditCardWithBonusesMapper,
                      private val schedulers: Schedulers) {

    /**
     * The mapped list is spread into the DAO's vararg parameter, so an empty input passes an empty
     * array.
     */
    fun saveCreditCards(creditCards: List<CreditCardBonuses>): Completable =
        creditCardDao.saveCreditCards(*creditCardWithBonusesMapper.mapCreditCardBonusesToEntity(creditCards).toTypedArray())
            .subscribeOn(schedulers.io)

    fun deleteCreditCards(): Completable =
        creditCardDao.deleteCreditCards()
            .subscribeOn(schedulers.io)

    fun getCreditCards(): Single<List<CreditCardBonuses>> =
        creditCardDao.getCreditCards()
            .subscribeOn(schedulers.io)
            .map { creditCardWithBonusesMapper.mapCreditCardBonusesEntity(it) }

    /**
     * When the DAO finds no focused card, the Maybe completes empty and the mapper is never
     * called.
     */
    fun getFocusedCreditCard(): Maybe<CreditCardBonuses> =
        creditCardDao.getFocusedCreditCard()
            .subscribeOn(schedulers.io)
            .map { creditCardWithBonusesMapper.mapCreditCardBonusesEntity(it) }

    fun getFocusedCreditCardFlowable(): Flowable<CreditCardBonuses> =
        creditCardDao.getFocusedCreditCardFlowable()
            .subscribeOn(schedulers.io)
            .map { creditCardWithBonusesMapper.mapCreditCardBonusesEntity(it) }

    fun getActiveCreditCard(): Maybe<CreditCardBonuses> =
        creditCardDao.getActiveCreditCard()
            .subscribeOn(schedulers.io)
            .map { creditCardWithBonusesMapper.mapCreditCardBonusesEntity(it) }

    fun getActiveCreditCardFlowable(): Flowable<CreditCardBonuses> =
        creditCardDao.getActiveCreditCardFlowable()
            .subscribeOn(schedulers.io)
            .map { creditCardWithBonusesMapper.mapCreditCardBonusesEntity(it) }

    /**
     * Clearing must come before setting; in the other order the clear would also wipe the flag
     * just given to cardHolderId. andThen subscribes to the change only after the clear completes,
     * and an error in the clear skips the change.
     */
    fun updateFocusedCreditCard(cardHolderId: String): Completable {
        return creditCardDao.clearFlagForFocusedCreditCards()
            .subscribeOn(schedulers.io)
            .andThen(creditCardDao.changeFocusedCreditCard(cardHolderId))
    }

    /**
     * Same clear-then-set order as updateFocusedCreditCard, applied to the active flag.
     */
    fun updateActiveCreditCard(cardHolderId: String): Completable {
        return creditCardDao.clearFlagForActiveCreditCards()
            .subscribeOn(schedulers.io)
            .andThen(creditCardDao.changeActiveCreditCard(cardHolderId))
    }

}
