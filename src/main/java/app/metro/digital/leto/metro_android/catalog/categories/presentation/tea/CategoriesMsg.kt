/*
 * Defines every message the categories screen can receive, split into user interface events and
 * results of loading work. CategoriesUpdate reduces only the UiEvent branch: its reduce accepts
 * UiEvent. LoadedResult values (address, top-up status, category menu and banner resource) are not
 * accepted there.
 */
package app.metro.digital.leto.metro_android.catalog.categories.presentation.tea

import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.domain.model.FirstLevelCategory
import unnamed.AddressState
import unnamed.AdsBanners
import unnamed.BannerItem
import unnamed.CategoryMenuItem
import unnamed.CategoryMenuItemUiModel
import unnamed.Resource

sealed interface CategoriesMsg {
    /**
     * Adding a subtype here requires a new branch in CategoriesUpdate.reduce, because its when
     * expression must stay exhaustive.
     */
    sealed interface UiEvent : CategoriesMsg {
        object OnScreenStarted : UiEvent
        data object OnRefresh : UiEvent
        object OnOpenCatalog : UiEvent
        data object OnDisableOrderTopUpStatus : UiEvent
        data class OnCategoryClicked(val category: FirstLevelCategory) : UiEvent
        data class OnBannerClicked(val banner: BannerItem) : UiEvent
        data class OnBannerViewed(val banner: BannerItem) : UiEvent
        data class OnBannerHalfVisibilityChanged(
            val banner: BannerItem,
            val isVisible: Boolean,
        ) : UiEvent
        data class OnBannerRknBadgeClick(val rknInfo: RknInfo) : UiEvent
        /**
         * The reducer forwards this token unchanged in CategoriesCommand.CopyRknToken.
         */
        data class OnCopyRknToken(val token: String) : UiEvent
        data class CategoryMenuItemClicked(val item: CategoryMenuItemUiModel) : UiEvent
    }

    sealed interface LoadedResult : CategoriesMsg {

        data class AddressInfoUpdatesReached(
            val address: AddressState,
        ) : LoadedResult

        data class OrderTopUpStatusUpdated(
            val isOrderTopUp: Boolean
        ) : LoadedResult

        data class CategoryMenuLoaded(
            val items: List<CategoryMenuItem>,
        ) : LoadedResult

        data class RetailRocketPlacementBannersLoaded(
            val bannersResource: Resource<AdsBanners>
        ) : LoadedResult
    }
}
