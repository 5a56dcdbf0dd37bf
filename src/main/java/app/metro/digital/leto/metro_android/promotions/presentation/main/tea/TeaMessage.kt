/*
 * Defines the closed set of messages a screen's state logic can receive, split into two sealed
 * branches: DataUpdate for results arriving from data sources and UserAction for events raised by
 * the UI. Each leaf only carries values and holds no logic. Because every branch is sealed, a
 * `when` over TeaMessage without an `else` must name every leaf. Adding a class here therefore
 * forces each such `when` to be updated before the code compiles.
 */
package app.metro.digital.leto.metro_android.promotions.presentation.main.tea

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubProductType
import app.metro.digital.leto.metro_android.integrations.analytics.app_metrics.TabName
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.products.category.actions.Catalog
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.products.domain.model.Products
import app.metro.digital.leto.metro_android.sliders.domain.model.SliderType
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

import unnamed.AddressState
import unnamed.AdsBanners
import unnamed.AdsProducts
import unnamed.BasketAddressWithProducts
import unnamed.BasketResponse
import unnamed.CategoryMenuItem
import unnamed.CategoryMenuItemUiModel
import unnamed.CouponOffer
import unnamed.CouponSummary
import unnamed.GravityRecommendation
import unnamed.LoadState2
import unnamed.MetropoliaState
import unnamed.MetropolisBalanceNew
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.OrderDraftAddress
import unnamed.ProductActionInfo
import unnamed.ProductSliders2
import unnamed.PromoCodeModel
import unnamed.PromoCodeValue
import unnamed.ProgressInfo
import unnamed.Resource
import unnamed.Resource2
import unnamed.SubscriptionState

/**
 * Kotlin requires every direct subtype of a sealed interface to sit in the same module and
 * package, so new messages must be declared in this package.
 */
sealed interface TeaMessage {

    /**
     * Most payloads here are wrapped in Resource2. RetailRocketBannersLoaded,
     * RetailRocketPlacementSliderLoaded and OnPrePermissionAvailabilityStatusReached use Resource
     * instead, so a handler cannot treat the two wrappers interchangeably.
     */
    sealed interface DataUpdate : TeaMessage {

        /**
         * The payload has two layers: Resource2 holds the loading state and Optional holds
         * presence. A load that succeeds with no user is a different case from a failed load.
         */
        data class UserModelLoaded(
            val userModel: Resource2<Optional<UserEntity>>
        ) : DataUpdate

        /**
         * Carries an AddressState directly with no Resource2 around it, so this message has no
         * separate loading or error form.
         */
        data class AddressInfoUpdatesReached(
            val address: AddressState
        ) : DataUpdate

        data class BannersLoaded(
            val banners: Resource2<Banners>
        ) : DataUpdate

        data class RetailRocketBannersLoaded(
            val bannersResource: Resource<AdsBanners>
        ) : DataUpdate

        /**
         * Unlike most siblings, the list arrives without a load wrapper. An empty list is the only
         * way this message can say there are no items.
         */
        data class CategoryMenuLoaded(
            val items: List<CategoryMenuItem>,
        ) : DataUpdate

        data class CatalogsLoaded(
            val catalogs: Resource2<List<Catalog>>
        ) : DataUpdate

        data class OnMetropolisAvailabilityStatusReached(
            val status: Resource2<MetropoliaState>
        ) : DataUpdate

        data class OnMetropolisBalanceInfoReached(
            val status: Resource2<MetropolisBalanceNew>
        ) : DataUpdate

        data class PromoSettingsLoaded(
            val settings: Resource2<ProgressInfo>
        ) : DataUpdate

        data class PromoCodesLoaded(
            val value: Resource2<List<PromoCodeModel>>
        ) : DataUpdate

        /**
         * Like UserModelLoaded, this nests an Optional inside Resource2, so a successful load may
         * still carry no basket.
         */
        data class BasketLoaded(
            val basketInfo: Resource2<Optional<BasketAddressWithProducts>>
        ) : DataUpdate

        data class SelectedAddressInfoLoaded(
            val selectedAddressInfo: Resource2<Optional<OrderDraftAddress>>
        ) : DataUpdate

        data class SalesProductsLoaded(
            val products: Resource2<List<Product>>
        ) : DataUpdate

        data class SalesRecommendationsLoaded(
            val recommendations: Resource2<Optional<GravityRecommendation>>
        ) : DataUpdate

        data class RetailRocketPlacementSliderLoaded(
            val sliderResource: Resource<AdsProducts>
        ) : DataUpdate

        data class ProductsSliderLoaded(
            val productsSliders: Resource2<List<ProductSliders2>>
        ) : DataUpdate

        data class RecentlyPurchasedProductsLoaded(
            val products: Resource2<Products>
        ) : DataUpdate

        /**
         * The status is a bare LoadState2, not a Resource2, so this update reports progress
         * without a payload.
         */
        data class OrderTopUpStatusUpdated(
            val status: LoadState2
        ) : DataUpdate

        data class OnCouponsCountReached(
            val couponsCount: Resource2<CouponSummary>
        ) : DataUpdate

        data class OnPrePermissionAvailabilityStatusReached(
            val status: Resource<Boolean>
        ) : DataUpdate

        /**
         * Carries one product's count info rather than a resource, so each change to a single
         * product arrives as its own message.
         */
        data class ProductTempCountInBasketUpdated(
            val basketProduct: ProductCountInfo
        ) : DataUpdate

        /**
         * Reports the basket response behind a load state and an Optional, so a successful update
         * may still hold no response.
         */
        data class ProductsCountUpdated(
            val products: Resource2<Optional<BasketResponse>>
        ) : DataUpdate

    }

    /**
     * Leaves declared as plain `object` and as `data object` are both singletons. The `data` form
     * only adds a generated toString that prints the name.
     */
    sealed interface UserAction : TeaMessage {

        object OnCouponsClicked : UserAction

        /**
         * The url is kept as the raw string; nothing here parses or checks it.
         */
        data class DeeplinkAction(
            val url: String,
        ) : UserAction

        data class CategoryMenuItemClicked(
            val item: CategoryMenuItemUiModel
        ) : UserAction

        data object ScrolledToEndOfScreen : UserAction

        data class OpenPromoCodesRulesClicked(
            val value: PromoCodeValue
        ) : UserAction

        object LoadRequested : UserAction

        data class OpenCatalogListFamilyClicked(
            val sectionModel: SectionModel,
        ) : UserAction

        object OnPromoCodesClicked : UserAction

        /**
         * Appearing and disappearing travel in the same type, told apart only by isVisible.
         */
        data class OnRecommendedProductVisibilityChanged(
            val item: ProductActionInfo,
            val product: ProductModel,
            val isVisible: Boolean
        ) : UserAction

        data class ShowProductDetailsClicked(
            val product: ProductModel,
            val item: ProductActionInfo,
        ) : UserAction

        /**
         * Same payload as AddProductClicked plus isAddToBasket, so code choosing a branch must
         * read that flag rather than rely on the class alone.
         */
        data class ChangeProductCountClicked(
            val product: ProductModel,
            val productType: HubProductType,
            val isAddToBasket: Boolean,
            val itemListName: String,
            val sliderType: SliderType
        ) : UserAction

        /**
         * The section is free text, passed on as given without any check.
         */
        data class BannerClicked(
            val banner: Banner,
            val section: String
        ) : UserAction

        /**
         * One class covers both visibility directions through isVisible, and carries the same
         * section string as BannerClicked.
         */
        data class BannerVisibilityChanged(
            val banner: Banner,
            val section: String,
            val isVisible: Boolean
        ) : UserAction

        object OnRetryClicked : UserAction

        data class OnSingleBannerClicked(
            val banner: Banner,
            val bannerTitle: String,
        ) : UserAction

        /**
         * Differs from ProductSliderHalfVisibilityChanged by also carrying a TabName, so only this
         * variant tells which tab the slider was on.
         */
        data class ProductSliderVisibilityChanged(
            val item: ProductActionInfo,
            val isVisible: Boolean,
            val tabName: TabName
        ) : UserAction

        data class PdfCatalogClicked(
            val catalog: CatalogModel
        ) : UserAction

        data class PdfCatalogVisibilityChanged(
            val catalog: CatalogModel,
            val isVisible: Boolean
        ) : UserAction

        data class AddProductClicked(
            val product: ProductModel,
            val productType: HubProductType,
            val itemListName: String,
            val sliderType: SliderType
        ) : UserAction

        data class BannerRknBadgeClicked(
            val rknInfo: RknInfo
        ) : UserAction

        object OnTopUpClicked : UserAction

        object OpenBasketClicked : UserAction

        data class CopyPromoCodeClicked(
            val value: PromoCodeValue
        ) : UserAction

        data class OnInviteFriendBannerClicked(
            val banner: Banner,
            val bannerTitle: String,
        ) : UserAction

        /**
         * Has no TabName, unlike ProductSliderVisibilityChanged, so handlers cannot read the tab
         * from this message.
         */
        data class ProductSliderHalfVisibilityChanged(
            val item: ProductActionInfo,
            val isVisible: Boolean
        ) : UserAction

        object OpenMetropolisClicked : UserAction

        data object LoginEnterClicked : UserAction

        data class OnMetropolisOfferClicked(
            val metropolisOffer: SubscriptionState
        ) : UserAction

        data class OnCouponOfferClicked(
            val couponOffer: CouponOffer
        ) : UserAction

        /**
         * Carries no flag or count, only the product and its list context, so the message alone
         * does not say which interaction happened.
         */
        data class OnShoppingListInteraction(
            val product: ProductModel,
            val itemListName: String,
            val sliderType: SliderType
        ) : UserAction
    }
}
