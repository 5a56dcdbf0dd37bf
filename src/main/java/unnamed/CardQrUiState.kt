/*
 * Card QR screen state, where every field starts empty and the banner list starts loading.
 */
package unnamed

import android.graphics.Bitmap

import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR

data class CardQrUiState(
    val cardQr: CardQR? = null,
    val holderPrefixRes: Int? = null,
    val barcodeBitmap: Bitmap? = null,
    val bannerUiState: ListState = ListState.Loading.INSTANCE,
)
