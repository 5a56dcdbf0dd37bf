/*
 * Wraps a resource holding a list of banners as a BarcodeSearchMessage.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner

data class OnBannersResource(val resource : Resource2<List<Banner>>) : BarcodeSearchMessage
