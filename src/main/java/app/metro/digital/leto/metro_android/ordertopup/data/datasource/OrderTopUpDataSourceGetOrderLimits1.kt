package app.metro.digital.leto.metro_android.ordertopup.data.datasource

import java.util.Date
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.OrderLimitState
import unnamed.OrderLimitState.Failed.OrderLimitErrorReason
import unnamed.OrderLimitsQuery

/**
 * Maps the order limits response either to the remaining limits or to an error
 * whose reason is picked from the first error code and its first inner error code.
 */
internal class OrderTopUpDataSourceGetOrderLimits1(
  arity: Int,
  receiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    // A null payload or missing orderLimits gives null, meaning neither limits nor an error.
    val orderLimits = p1 as OrderLimitsQuery.OrderLimitsData?
    return if (orderLimits != null) {
      val data = orderLimits.orderLimits
      
      if (data != null) {
        val dto = data.logisticsOrderLimitsDTO
        
        // A failed response never yields limits, even if limit fields are present.
        if (dto.success) {
          // A missing editableTill is replaced by the current time.
          OrderLimitState.Success(
            editableTill = dto.editableTill ?: Date(),
            remainingItems = dto.remainingItems,
            remainingWeight = dto.remainingWeight,
          )
        } else {
          // Only the first non-null error and its first non-null inner error pick the reason; any
          // later errors are ignored. With no errors at all both codes are null, which yields
          // UnknownError.
          val error = dto.errors?.filterNotNull()?.firstOrNull()
          val errorCode = error?.errorDTO?.code
          val errorMessage = error?.errorDTO?.message
          val innerErrorCode = error?.errorDTO?.innerErrors?.filterNotNull()?.firstOrNull()?.code
          val innerErrorMessage = error?.errorDTO?.innerErrors?.filterNotNull()?.firstOrNull()?.message
          
          // The inner code is read only under "provider_error"; any other or missing top-level
          // code becomes UnknownError.
          when (errorCode) {
            "provider_error" -> when (innerErrorCode) {
              "order_not_mergeable" -> OrderLimitErrorReason.ProviderErrorOrderNotMergeable(
                message = errorMessage,
                description = innerErrorMessage,
              )
              "owner" -> OrderLimitErrorReason.ProviderErrorOwner(
                message = errorMessage,
                description = innerErrorMessage,
              )
              else -> OrderLimitErrorReason.ProviderError(
                message = errorMessage,
                description = innerErrorMessage,
              )
            }
            "incorrect_store" -> OrderLimitErrorReason.IncorrectStore(
              message = errorMessage,
              description = innerErrorMessage,
            )
            "order_not_exist" -> OrderLimitErrorReason.OrderNotExist(
              message = errorMessage,
              description = innerErrorMessage,
            )
            else -> OrderLimitErrorReason.UnknownError(
              message = errorMessage,
              description = innerErrorMessage,
            )
          }.let {
            OrderLimitState.Failed(
              error = it,
            )
          }
        }
      } else {
        null
      }
    } else {
      null
    }
  }
}
