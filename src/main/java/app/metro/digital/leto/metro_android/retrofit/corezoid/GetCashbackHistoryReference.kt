/*
 * Wraps a cashback-history response in CashbackHistoryState.Loaded without changing or checking
 * its contents. As a result, every response, including one that describes an error, is reported as
 * loaded.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import app.metro.digital.leto.metro_android.models.corezoidmodels.response.ResponseGetCashbackHistoryInformation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.CashbackHistoryState

@Suppress("FunctionName")
internal class GetCashbackHistoryReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<ResponseGetCashbackHistoryInformation, Any> {
	override fun invoke(p0: ResponseGetCashbackHistoryInformation): Any {
		// The cast still throws if the bound receiver is not a ConverterCorezoid, even though the
		// result does not depend on it.
		val mapper = receiver as ConverterCorezoid
		return CashbackHistoryState.Loaded(p0)
	}
}
