/*
 * Use-case layer that joins CreditCardRepository with UserRepository; most methods hand the call
 * straight to the card repository. bindCreditCard is the one with its own flow. It first binds on
 * the repository, then marks the card active and moves tokens, and for company cards also looks up
 * the customer id and sets the default legal entity. Last, it writes the cardholderId into the
 * stored user model. Each step is chained with andThen or flatMap, so a failure at any step ends
 * the chain with that error and later steps do not run.
 */
package app.metro.digital.leto.metro_android.account.creditcards.domain

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.user.data.model.b2b.DefaultLegalEntityRequest
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class CreditCardInteractor(
    private val creditCardRepository: CreditCardRepository,
    private val userRepository: UserRepository,
) {

    fun getCreditCards(): Single<List<CreditCardBonuses>> {
        return creditCardRepository.getCreditCards()
    }

    fun getActiveCreditCardFlowable(): Flowable<CreditCardBonuses> {
        return creditCardRepository.getActiveCreditCardFlowable()
    }

    fun getActiveCreditCard(): Maybe<CreditCardBonuses> {
        return creditCardRepository.getActiveCreditCard()
    }

    fun updateFocusedCreditCard(cardHolderId: String): Completable {
        return creditCardRepository.updateFocusedCreditCard(cardHolderId)
    }

    /**
     * Returns the repository's Flowable variant, not its Maybe getFocusedCreditCard.
     */
    fun getFocusedCreditCard(): Flowable<CreditCardBonuses> {
        return creditCardRepository.getFocusedCreditCardFlowable()
    }

    fun deleteCreditCards(): Completable {
        return creditCardRepository.deleteCreditCards()
    }

    fun bindCreditCard(creditCardBonuses: CreditCardBonuses): Completable {
        return creditCardRepository
            .bindCreditCard(creditCardBonuses.cardholderId)
            .flatMapCompletable {
                // The Boolean from bindCreditCard is not read: any success value leads into this
                // branch, and only an error stops the chain.
                when {
                    // Company branch: customerId.toLong() throws on a non-numeric id, and RxJava
                    // routes that to the returned Completable as an error, so updateUser is
                    // skipped.
                    creditCardBonuses.isCompany -> creditCardRepository
                        .updateActiveCreditCard(creditCardBonuses.cardholderId)
                        .andThen(userRepository.transferTokens())
                        .andThen(userRepository.getCustomerId(creditCardBonuses.cardholderId))
                        .unwrapOptional()
                        .flatMapCompletable { customerId ->
                            val request = DefaultLegalEntityRequest(id = customerId.toLong())
                            userRepository.transferB2bTokens()
                            userRepository.updateDefaultLegalEntity(request).ignoreElement()
                        }
                    else -> Completable.complete()
                        .andThen(creditCardRepository.updateActiveCreditCard(creditCardBonuses.cardholderId))
                        .andThen(userRepository.transferTokens())
                }.andThen(updateUser(creditCardBonuses.cardholderId))
            }
    }

    /**
     * Copies the stored user model with only cardHolderId replaced and saves it back through
     * insertUser; all other user fields keep their stored values.
     */
    private fun updateUser(cardHolderId: String): Completable {
        return userRepository.userModel
            .unwrapOptional()
            .map { it.copy(cardHolderId = cardHolderId) }
            .flatMapCompletable(userRepository::insertUser)
    }
}
