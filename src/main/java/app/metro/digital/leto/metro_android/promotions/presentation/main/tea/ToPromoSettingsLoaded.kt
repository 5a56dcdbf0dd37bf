/*
 * Singleton function that puts a PromoSettings Resource, still wrapped, into a PromoSettingsLoaded
 * TeaMessage data update.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.Resource

internal object ToPromoSettingsLoaded : (Resource<PromoSettings>) -> TeaMessage.DataUpdate.PromoSettingsLoaded {
    override fun invoke(settings: Resource<PromoSettings>) = TeaMessage.DataUpdate.PromoSettingsLoaded(settings)
}
