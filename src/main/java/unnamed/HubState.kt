/*
 * Holds everything a hub screen shows as one immutable value, with most parts wrapped in Resource2
 * and a few in ResourceState or LoadState3, so each part carries its own wrapper value apart from
 * the others. As a data class it gets generated equals, hashCode and copy over every constructor
 * field, so one new state is made by copying the old one and changing only the fields that moved.
 * Two states compare equal only when all fields match.
 */
package unnamed

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardProfile
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.emergency_notification.domain.EmergencyNotificationInfo
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import app.metro.digital.leto.metro_android.products.domain.model.Product
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import app.metro.digital.leto.metro_android.user.data.db.UserEntity

/**
 * No field has a default, so building a HubState directly must name every field, and copy is the
 * way to change a few. couponsCount and canShowNotificationBanner can be null as well as holding a
 * Resource2, so readers must handle both. The fish, fruits and holidays groups share one shape: a
 * recommendation wrapped in Optional with a nullable element type, a product list, a shown flag
 * and a set of shown article strings. Adding an article that is already in a set gives an equal
 * set, so copy yields an equal state.
 */
data class HubState(
    val isAdventVisible: Boolean?,
    val selectedBanner: Any?,
    val isScreenActive: Boolean,
    val isNotificationsEnabled: Boolean?,
    val isUserExist: Resource2<Boolean>,
    val basketInfo: Resource2<Optional<BasketAddressWithProducts>>,
    val productSliders: Resource2<List<ProductSliders2>>,
    val banners: Resource2<Banners>,
    val isAdventBlockedTimeExpired: Resource2<Boolean>,
    val adventServiceInfo: Resource2<Boolean>,
    val popularCategories: Resource2<List<PopularCategoryItem>>,
    val blackFridayBannerConfig: Resource2<BlackFridayBannerConfig>,
    val blackFridayBannerTimer: Resource2<BlackFridayBannerTimer>,
    val isNeedHideInviteFriendButton: Resource2<Boolean>,
    val storiesListState: LoadState3,
    val userInfoBarList: Resource2<List<InfoBarItem>>,
    val couponsCount: Resource2<CouponsCount>?,
    val activeCardBonuses: Resource2<CreditCardBonuses>,
    val cardProfile: Resource2<CreditCardProfile>,
    val isB2bActive: Resource2<Boolean>,
    val cardQr: Resource2<CardQR>,
    val isAuthorised: Resource2<Boolean>,
    val lastUpdatedVersionName: Resource2<String>,
    val order: Resource2<Optional<OrderInfo>>,
    val isReviewRequestAvailable: Resource2<Boolean>,
    val metropolisState: Resource2<MetropolisBalanceNew>,
    val userEntity: Resource2<Optional<UserEntity>>,
    val canShowNotificationBanner: Resource2<Boolean>?,
    val orderLimits: Resource2<DeliveryAvailability>,
    val orderTopUpStatus: Resource2<LoadState2>,
    val bonusesCount: Resource2<Int>,
    val shouldUpdateUserInfoData: Boolean,
    val isUpdatingCardProfile: Boolean,
    val emergencyNotificationInfo: Optional<EmergencyNotificationInfo>,
    val couponsUpdated: Boolean,
    val address: Address2?,
    val previouslyPurchasedProductsImage: Resource2<List<String>>,
    val retailRocketSlider: ResourceState<RetailRocketSliderItem>,
    val retailRocketBanners: ResourceState<BannerSection>,
    val isRetailRocketEnabled: Boolean,
    val alcoguruStatus: Resource2<Optional<Boolean>>,
    val needBlackFridaySubscription: Boolean,
    val notificationBannerShown: Boolean,
    val fishRecommendations: Resource2<Optional<GravityRecommendation?>>,
    val fishProducts: Resource2<List<Product>>,
    val fruitsRecommendations: Resource2<Optional<GravityRecommendation?>>,
    val fruitsProducts: Resource2<List<Product>>,
    val holidaysRecommendations: Resource2<Optional<GravityRecommendation?>>,
    val holidaysProducts: Resource2<List<Product>>,
    val isFishSliderShown: Boolean,
    val isFruitsSliderShown: Boolean,
    val isHolidaysSliderShown: Boolean,
    val shownFishProductArticles: Set<String>,
    val shownFruitsProductArticles: Set<String>,
    val shownHolidaysProductArticles: Set<String>
)
