package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import unnamed.ExtResource

/**
 * Map values may be null per banner type; nulls are kept, not dropped.
 */
internal object ToRetailRocketBannersLoaded : (ExtResource<Map<RetailRocketBannerType, String?>>) -> TeaMessage.DataUpdate.RetailRocketBannersLoaded {
    override fun invoke(result: ExtResource<Map<RetailRocketBannerType, String?>>) = TeaMessage.DataUpdate.RetailRocketBannersLoaded(result)
}
