/*
 * Callable that casts its argument to CreditCardBonuses and returns CreditCardMappers.toCardQr of
 * it. The receiver passed to the base class is not read here.
 */
package app.metro.digital.leto.metro_android.account.creditcards.data

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CreditCardMappers

internal class CreditCardRepositoryImplGetActiveCardQrFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p0: Any?): Any? = CreditCardMappers.toCardQr(p0 as CreditCardBonuses)
}
