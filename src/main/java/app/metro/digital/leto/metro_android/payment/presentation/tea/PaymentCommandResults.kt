/*
 * Gives each payment command's result its own class, each wrapping a Resource<Nothing>. The
 * payment store can then tell the results apart by type alone, even though they all have the same
 * shape. Data-class equality makes two results of one class equal when their resources are equal.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

// The TEA payment's command results, as its mappers build them: each wraps the resource of one command.
data class B2bAvailableResult(val resource: Resource<Nothing>)
/**
 * This and the next class have the same field but are separate types, so a match by class handles
 * them separately.
 */
data class CheckInternetConnectionForGetPaymentDataResult(val resource: Resource<Nothing>)
data class CheckInternetConnectionResult(val resource: Resource<Nothing>)
data class CleanUtmMarkResult(val resource: Resource<Nothing>)
data class DeactivateCardResult(val resource: Resource<Nothing>)
data class FetchB2bTokenResult(val resource: Resource<Nothing>)
data class FetchCustomerResult(val resource: Resource<Nothing>)
data class FetchDefaultCustomerIdResult(val resource: Resource<Nothing>)
data class GetOrderDraftResult(val resource: Resource<Nothing>)
data class GetSessionIdResult(val resource: Resource<Nothing>)
data class LoadOrderDetailsResult(val resource: Resource<Nothing>)
data class StartOrderResult(val resource: Resource<Nothing>)
data class UpdateB2bCustomerResult(val resource: Resource<Nothing>)
data class UpdateCardsResult(val resource: Resource<Nothing>)
data class UpdatePaymentMethodResult(val resource: Resource<Nothing>)
data class UpdatePaymentOptionResult(val resource: Resource<Nothing>)
data class UpdatePaymentOptionSaveCardResult(val resource: Resource<Nothing>)
data class UpdatePromocodeResult(val resource: Resource<Nothing>)
