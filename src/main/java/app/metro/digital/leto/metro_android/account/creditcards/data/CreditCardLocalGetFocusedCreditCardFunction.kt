/*
 * Adapts CreditCardMappers.toBonuses into a one-argument callable that receives a single
 * CreditCardEntity and returns the bonuses value the mapper builds.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import app.metro.digital.leto.metro_android.account.creditcards.db.CreditCardEntity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CreditCardMappers

internal class CreditCardLocalGetFocusedCreditCardFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  /**
   * The argument must be a CreditCardEntity, otherwise the cast throws.
   */
  override fun invoke(p0: Any?): Any? = CreditCardMappers.toBonuses(p0 as CreditCardEntity)
}
