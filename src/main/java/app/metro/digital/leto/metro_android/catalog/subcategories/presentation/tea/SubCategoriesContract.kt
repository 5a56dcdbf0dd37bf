/*
 * Defines the closed set of messages for the subcategories screen. UiAction values carry user and
 * lifecycle events such as clicks, view creation and banner visibility, while Effect values carry
 * loaded data such as category info, card bonuses, ad banners and address state. Both branches
 * extend one sealed root, so a when over it must cover every case, and adding a case breaks
 * compilation until each when handles it.
 */
package app.metro.digital.leto.metro_android.catalog.subcategories.presentation.tea

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.subcategories.domain.SubCategory
import unnamed.AddressState
import unnamed.AdsBanners
import unnamed.CategoryInfo
import unnamed.Resource
import unnamed.Resource2

sealed interface SubCategoriesContract {
    sealed interface UiAction : SubCategoriesContract {
        data object OpenBarcodeSearchClicked : UiAction
        data class SubCategoryItemClicked(val subCategory: SubCategory) : UiAction
        data object OnViewCreated : UiAction
        data object OnDestroyView : UiAction
        data object OnDisableOrderTopUpStatus : UiAction
        data object OnSearchClicked : UiAction
        data class OnBannerClicked(val banner: Banner, val bannerTitle: String) : UiAction
        data object OnNavigateBackClick : UiAction
        /**
         * One class reports both directions: the flag tells whether the banner has just crossed
         * into half visibility or out of it.
         */
        data class OnBannerHalfVisibilityChanged(
            val banner: Banner,
            val isVisible: Boolean
        ) : UiAction

        data class OnBannerRknBadgeClick(val rknInfo: RknInfo) : UiAction
    }

    sealed interface Effect : SubCategoriesContract {

        data class OrderTopUpStatusUpdated(val isOrderTopUp: Boolean) : Effect
        data class CategoryReached(val categoryInfo: Resource2<CategoryInfo>) : Effect
        data class ActiveCardInfoReached(val activeCard: Resource2<CreditCardBonuses>) : Effect
        /**
         * Unlike the other loaded results, this one is wrapped in Resource rather than Resource2.
         */
        data class RetailRocketPlacementBannerLoaded(val bannerResource: Resource<AdsBanners>) : Effect
        data class AddressInfoUpdatesReached(val address: AddressState) : Effect
    }
}
