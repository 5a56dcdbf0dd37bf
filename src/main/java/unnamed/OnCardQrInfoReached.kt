/*
 * Screen event carrying card QR data wrapped in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

data class OnCardQrInfoReached(
    val cardQr: Resource<CardQR>
): ScreenEvent
