/*
 * Immutable state holding the current address, a banner resource, a loading flag and the names of
 * banners already tracked. By default there is no address and the banners are loading.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banner

data class BarcodeSearchState(
    val currentAddress: AddressState = AddressState.NoAddress,
    val banners: Resource2<List<Banner>> = Resource2.Loading(),
    val isLoading: Boolean = false,
    val trackedBannerNames: Set<String> = emptySet()
)
