/*
 * Returns the balance of a cashback-balance response, passed through NumberUtils.toInt and boxed
 * as Any. Unlike its neighbours, it needs a CashbackBalanceMapper as receiver rather than a
 * ConverterCorezoid.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CashbackBalanceMapper
import unnamed.CashbackBalanceResponse
import unnamed.NumberUtils

@Suppress("FunctionName")
internal class GetCashbackBalanceReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<CashbackBalanceResponse, Any> {
	override fun invoke(p0: CashbackBalanceResponse): Any {
		val mapper = receiver as CashbackBalanceMapper
		return NumberUtils.toInt(p0.balance)
	}
}
