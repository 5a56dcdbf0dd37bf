/*
 * Recovery function for a Single of cards: a NoSuchElementException becomes a Single of an empty
 * CreditCardBonuses list, and any other throwable is returned as a failed Single carrying the same
 * error.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import io.reactivex.Single
import java.util.NoSuchElementException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CreditCardRepositoryImplUpdateCardWithBonusesFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? {
    val error = p0 as Throwable

    // Only this exception type is absorbed; every other failure still reaches the subscriber.
    return when (error) {
      is NoSuchElementException -> Single.just(emptyList<CreditCardBonuses>())
      else -> Single.error<CreditCardBonuses>(error)
    }
  }
}
