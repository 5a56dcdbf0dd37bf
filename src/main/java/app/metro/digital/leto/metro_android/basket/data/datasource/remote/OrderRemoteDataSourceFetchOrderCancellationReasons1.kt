/*
 * Maps cancellation reason DTOs to domain reasons as a Function1 whose receiver is a
 * CancellationReasonsSource.
 */
package app.metro.digital.leto.metro_android.basket.data.datasource.remote

import cancellation.CancellationReasonDto
import cancellation.CancellationReasonsSource

import cancellationreason.CancellationReason

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OrderRemoteDataSourceFetchOrderCancellationReasons1(
	arity: Int,
	receiver: Any?,
	owner: Class<*>?,
	name: String?,
	signature: String?,
	flags: Int
) : FunctionReferenceImpl(
	arity,
	receiver,
	owner,
	name,
	signature,
	flags
),
	Function1<List<CancellationReasonDto>, List<CancellationReason>> {
	override fun invoke(p1: List<CancellationReasonDto>): List<CancellationReason> {
		// The cast has no other use, but it still throws ClassCastException when the receiver is
		// of another type.
		this.receiver as CancellationReasonsSource
		// reasons without a code are skipped
		return p1.mapNotNull { reason ->
			reason.code?.let { code -> CancellationReason(code, reason.title ?: "") }
		}
	}
}
