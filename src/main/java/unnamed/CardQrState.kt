/*
 * Immutable screen state for a card QR view: the card, the analytics screen, the banner and
 * barcode loading states, and the banner names already tracked. Defaults are null, Main, idle or
 * empty.
 */
package unnamed

import android.graphics.Bitmap
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

data class CardQrState(
    val cardQr: CardQR? = null,
    val screenName: AnalyticsScreenName = AnalyticsScreenName.Main,
    val banners: Resource<List<Banner>> = Resource.Idle(),
    val barcodeBitmap: Resource<Bitmap> = Resource.Idle(),
    val trackedBannerNames: Set<String> = emptySet(),
)
