package unnamed

import android.graphics.Bitmap
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.AnalyticsScreenName
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

/** The messages of the card QR dialog's store. */
sealed interface CardQrMessage

/** The dialog opened for [cardQr] (null when none was handed over) on [screen]. */
data class LoadCardQr(
    val cardQr: CardQR?,
    val screen: AnalyticsScreenName,
) : CardQrMessage

/** The card number was tapped. */
data object CardQrAction : CardQrMessage

/** A banner was tapped. */
data class BannerAction(val item: BannerItem) : CardQrMessage

/** The ads mark of a banner was tapped. */
data class RknInfoSelected(val rknInfo: RknInfo) : CardQrMessage

/** The card's banners as the command handler loads them. */
data class OnCardBannersResource(val resource: Resource<List<Banner>>) : CardQrMessage

/** The barcode drawn from the card number, or why it could not be drawn. */
data class OnBarcodeResource(val resource: Resource<Bitmap>) : CardQrMessage
