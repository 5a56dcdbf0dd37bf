package unnamed

/**
 * What the catalogue's first screen shows of its store's state: the banner row (a placeholder
 * while the banners load, none when they failed or there are none), the top-up informer and the
 * category menu.
 */
class CategoriesUiStateMapper {

    fun map(state: CategoriesState): CategoriesUiState {
        val banners: List<Any> = when (val resource = state.retailRocketPlacementResource) {
            is Resource.Loading -> listOf(BannerPlaceholder)
            is Resource.Success -> resource.data.banners.takeIf { it.isNotEmpty() }?.let { banners ->
                listOf(BannerListItem(banners.map { banner ->
                    BannerItem(banner.id ?: 0, banner.mobileImage.orEmpty(), banner.url, banner.rknInfo,
                        banner.name.orEmpty(), banner.type, app.metro.digital.leto.metro_android.retail_rocket.domain.RetailRocketPlacement.CatalogFirstLevel)
                }))
            }.orEmpty()
            else -> emptyList()
        }
        return CategoriesUiState(banners, state.isOrderTopUp, ChartColors.buildChartData(state.categoryMenuItems))
    }
}
