/*
 * Barcode-search message that carries an RknInfo value.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo

data class OnRknBadgeClicked(val rknInfo: RknInfo) : BarcodeSearchMessage
