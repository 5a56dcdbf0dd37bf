/*
 * Wraps a PromoCode list Resource in a PromoCodesLoaded message and passes it through unchanged.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToPromoCodesLoaded : (Resource<List<PromoCode>>) -> TeaMessage.DataUpdate.PromoCodesLoaded {
    override fun invoke(codes: Resource<List<PromoCode>>) = TeaMessage.DataUpdate.PromoCodesLoaded(codes)
}
