/*
 * Passes a Resource<Nothing> unchanged into CheckInternetConnectionForGetPaymentDataResult.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

/**
 * Because this object implements the function type itself, one shared instance serves as the
 * mapping function.
 */
object CheckInternetConnectionForGetPaymentDataResultMapper :
    (Resource<Nothing>) -> CheckInternetConnectionForGetPaymentDataResult {
    override fun invoke(resource: Resource<Nothing>): CheckInternetConnectionForGetPaymentDataResult =
        CheckInternetConnectionForGetPaymentDataResult(resource)
}
