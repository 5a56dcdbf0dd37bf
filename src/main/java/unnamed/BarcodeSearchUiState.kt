package unnamed

/**
 * What the barcode search screen shows: whether a product search runs, and its banner row
 * (Loading, Hidden or Loaded with BannerItems).
 */
data class BarcodeSearchUiState(
    val loading: Boolean,
    val banners: ListState,
)
