/*
 * Holds one immutable snapshot of the promotions screen. Each section that loads on its own sits
 * in its own Resource2 or Resource wrapper, so one section can fail or still be loading while the
 * others are ready. A new state is made with copy() and only the changed fields.
 */
package unnamed

import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.products.category.actions.Catalog
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

/**
 * Every Resource2 and Resource field defaults to Loading, and orderTopUpStatus defaults to
 * Inactive, so a fresh instance shows nothing as ready. Optional inside a loaded Resource2 tells
 * "loaded, but none" apart from "not loaded yet". categoryMenuItems and shownSalesProductArticles
 * start empty, and address stays null until it is given.
 */
data class PromotionsState constructor(
    val userModel: Resource2<Optional<UserEntity>> = Resource2.Loading(),
    val promoSettings: Resource2<ProgressInfo> = Resource2.Loading(),
    val promoCodes: Resource2<List<PromoCodeModel>> = Resource2.Loading(),
    val basketInfo: Resource2<Optional<BasketAddressWithProducts>> = Resource2.Loading(),
    val catalogs: Resource2<List<Catalog>> = Resource2.Loading(),
    val banners: Resource2<Banners> = Resource2.Loading(),
    val recentlyPurchasedProducts: Resource2<SliderViewItem> = Resource2.Loading(),
    val isRetailRocketEnabled: Boolean = false,
    val retailRocketPlacementSlider: Resource<RetailRocketSliderItem> = Resource.Loading(),
    val retailRocketBanners: Resource<AdsBanners> = Resource.Loading(),
    val productsSlider: Resource2<List<ProductSliders2>> = Resource2.Loading(),
    val orderTopUpStatus: LoadState2<Any?> = LoadState2.Inactive(null),
    val address: AddressState? = null,
    val isScreenActive: Boolean = true,
    val couponsCount: Resource2<CouponSummary> = Resource2.Loading(),
    val metropolisAvailabilityStatus: Resource2<Boolean> = Resource2.Loading(),
    val metropolisBalanceInfo: Resource2<MetropolisBalanceNew> = Resource2.Loading(),
    val prePermissionIsAvailable: Resource<Boolean> = Resource.Loading(),
    val categoryMenuItems: List<CategoryMenuItem> = emptyList(),
    val salesRecommendations: Resource2<Optional<GravityRecommendation>> = Resource2.Loading(),
    val salesProducts: Resource2<List<Product>> = Resource2.Loading(),
    val isSalesSliderShown: Boolean = false,
    val shownSalesProductArticles: Set<String> = emptySet()
)
