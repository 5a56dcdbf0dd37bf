/*
 * Builds a lazy Single that loads the stored card list and then combines it with the given active
 * card profile through CaseDispatchLambda. The receiver must be a CreditCardRepositoryImpl, whose
 * localDataSource supplies the cards. A NoSuchElementException from that source is replaced by an
 * empty list before the flat map runs.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleResumeNext
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CallbackAdapter
import unnamed.CaseDispatchLambda

internal class CreditCardRepositoryImplGetCreditCardProfileFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    val currentActiveCard = p0 as CreditCardProfile
    val repository = receiver as CreditCardRepositoryImpl

    val cards = repository.localDataSource.getCreditCardsSingle()
    // A missing card list is treated as an empty one
    val errorHandler = CreditCardRepositoryImplUpdateCardWithBonusesFunction(
        1,
        repository,
        CreditCardRepositoryImpl::class.java,
        "getEmptyListIfNoElementError",
        "getEmptyListIfNoElementError(Ljava/lang/Throwable;)Lio/reactivex/SingleSource;",
        0
    )
    // When the cards Single fails, SingleResumeNext subscribes to the Single returned by the error
    // handler instead. Errors other than NoSuchElementException are emitted again unchanged.
    val cardsOrEmpty = SingleResumeNext(cards, ErrorHandlerFunction(errorHandler))
    val updateProfile = CaseDispatchLambda(1, repository, currentActiveCard)
    // Nothing runs until the returned Single is subscribed. The flat map then passes the card
    // list, possibly empty, through CallbackAdapter with selector 7 to updateProfile.
    return SingleFlatMap(cardsOrEmpty, CallbackAdapter(7, updateProfile))
  }
}
