/*
 * Declares the calls a presenter uses to drive the home hub screen: skeletons and section
 * visibility, content lists, navigation, dialogs, messages, and basket and favorite count
 * refreshes. Moxy's view state records each call according to its strategy annotation.
 * AddToEndSingle keeps only the latest call per method and replays it when a view attaches.
 * AddToEnd keeps every call and replays them all in order. OneExecution delivers a call once and
 * then drops it. Every screen opening, dialog, message and single-item update declared here uses
 * OneExecution. The interface also extends BaseMvpView and the spec-products and product-sliders
 * contracts, so the same presenter drives those blocks as well.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.view

import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.banners.domain.model.Banners
import app.metro.digital.leto.metro_android.basket.data.db.ProductEntity
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayBannerConfig
import app.metro.digital.leto.metro_android.black_friday.domain.BlackFridayTimerState
import app.metro.digital.leto.metro_android.catalog.presentation.model.SectionModel
import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.core.rx.Resource
import app.metro.digital.leto.metro_android.flow.home.hub.presenter.ProductOwoxEvent
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.models.other.MinimumVersionInfo
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.products.category.popularCategory.PopularCategoryItem
import app.metro.digital.leto.metro_android.products.domain.model.Category
import app.metro.digital.leto.metro_android.products.favorites.data.FavoriteProductEntity
import app.metro.digital.leto.metro_android.profile.domain.entity.CardQR
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo

import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Sets the default strategy for methods declared here without their own annotation; setActions is
 * the only such method.
 */
@AddToEndSingle
interface HubView : BaseMvpView, SpecProductsView, ProductsSlidersView {
    /**
     * Every call is kept and replayed in order on re-attach, so the last replayed value decides
     * visibility. For example, true, false, true replays all three and ends shown.
     */
    @AddToEnd
    fun showProgressBar(show: Boolean)

    @AddToEndSingle
    fun showAuthSkeleton(isAuthorized: Boolean)

    @AddToEnd
    fun showShippingInfo(shippingInfo: ShippingInfo)

    @AddToEndSingle
    fun showActions(isShow: Boolean)

    @AddToEndSingle
    fun setCategories(categories: List<PopularCategoryItem>)
    /**
     * This method has no annotation of its own, so the interface-level AddToEndSingle applies and
     * only the latest action list is replayed.
     */
    fun setActions(actions: List<Banner>)

    @AddToEndSingle
    fun showCategories(isShow: Boolean)

    @AddToEndSingle
    fun showSkeletonAction(show: Boolean)

    @AddToEndSingle
    fun showSkeletonPopularCategory(show: Boolean)

    @AddToEndSingle
    fun showSkeletonProductSlide(show: Boolean)

    @AddToEndSingle
    fun showSkeletonProductSlideSecondBlock(show: Boolean)

    @AddToEndSingle
    fun showSkeletonRecommendations(show: Boolean)

    @AddToEndSingle
    fun showSkeletonSpecProducts(show: Boolean)

    @AddToEndSingle
    fun showHideActionSection(showFlag: Boolean)

    @AddToEndSingle
    fun showHidePopularCategorySection(showFlag: Boolean)

    @AddToEndSingle
    fun showHideBanners(showFlag: Boolean)

    @AddToEndSingle
    fun saveCountSlides(size: Int)

    @AddToEndSingle
    fun showHideFavoriteProduct(showFlag: Boolean)

    @AddToEndSingle
    fun showHideFavoriteProductSecondBlock(showFlag: Boolean)

    @AddToEndSingle
    fun showHideSpecProduct(showFlag: Boolean)

    /**
     * Each call replaces the stored command for this method. A later call that omits the optional
     * Int therefore replays with null, even if an earlier call passed a value.
     */
    @AddToEndSingle
    fun showHideGalveNorProduct(showFlag: Boolean, newStringGalvenorBlock: Int? = null)

    @AddToEndSingle
    fun showSkeletonSpecMetro(show: Boolean)

    @AddToEndSingle
    fun showBringAFriendSection()

    @AddToEndSingle
    fun setInviteFriendSection(userEntity: UserEntity)

    @OneExecution
    fun openAlneDorFragment(promotionType: AlneDorTypess)

    /**
     * Unlike the other skeleton toggles, this one is not kept, so a re-attached view gets no
     * order-skeleton state back.
     */
    @OneExecution
    fun showSkeletonOrder(show: Boolean)

    @OneExecution
    fun openQrAndRestaurantsFragment()

    @OneExecution
    fun openUrl(url: String)

    @OneExecution
    fun showCardQr(cardQr: CardQR)

    /**
     * Banners are delivered once and are not restored on re-attach, whereas the lists passed to
     * setActions are.
     */
    @OneExecution
    fun setBanners(banners: List<Banner>)

    @AddToEndSingle
    fun showUserInfoWidgets(isB2b: Boolean)

    @OneExecution
    fun showGenerateBlockMessage(minutes: Int)

    @OneExecution
    fun showProductDetails(model: ProductModel)

    @OneExecution
    fun showProductDetailsFromFoundAdapter(model: ProductModel, callback: (ProductModel) -> Unit)

    @OneExecution
    fun handleUpdateBanners(resource: Resource<Banners>)

    @OneExecution
    fun openServicesFragment()

    @OneExecution
    fun openMetropolisFragment()

    @OneExecution
    fun openMetropolisWebViewFragment(url: String)

    @OneExecution
    fun sendEvent(it: Int)

    /**
     * This method takes no arguments, so repeated calls collapse into one stored command that runs
     * again on each re-attach.
     */
    @AddToEndSingle
    fun updateStories()

    @OneExecution
    fun setTextProductOwoxEvent(pair: Pair<ProductOwoxEvent, Boolean>)

    @OneExecution
    fun openCategoryScreen(selectedCategory: Category)

    @OneExecution
    fun showAlneDorDialogFragment()

    @OneExecution
    fun openMastercardMainFragment(banner: Banner)

    @OneExecution
    fun openPopup(imageUrl: String, title: String, text: String)

    @OneExecution
    fun openBbqMainFragment(banner: Banner)

    @OneExecution
    fun openHealthyMarathonDetailsFragment()

    @OneExecution
    fun logout()

    @OneExecution
    fun showNeedLogin()

    @OneExecution
    fun showOrdersProduct(isAut: Boolean)

    @OneExecution
    fun openBringAFriendFragment(actions: Banner, isAutorized: Boolean)

    @OneExecution
    fun openDeepLink(deepLinkData: DeepLinkData)

    @OneExecution
    fun showUpdateDialog()

    @OneExecution
    fun showNeedAddress()

    @OneExecution
    fun showBlackFridaySubscribeDialog(isAutorized: Boolean)

    @OneExecution
    fun openSwitchToGuestModeDialog(isAutorized: Boolean)

    @OneExecution
    fun openTermsHealthyMarathonFragment(endTime: String)

    /**
     * Single-item and count updates are not replayed; only the full list in updateGalveNorProducts
     * is.
     */
    @OneExecution
    fun updateGalveNorProductCountFromBasket(basketAndFavorites: Pair<List<ProductEntity>, List<FavoriteProductEntity>>)

    @OneExecution
    fun updateGalveNorProduct(product: ProductModel)

    /**
     * The latest full list is replayed on re-attach, but single-item and count updates sent after
     * it are not, so a recreated view shows this list exactly as it was passed.
     */
    @AddToEndSingle
    fun updateGalveNorProducts(products: List<ProductModel>)

    @OneExecution
    fun updateGalveNorProductsAdapterItem(product: ProductModel)

    @OneExecution
    fun openPriceGuaranteeFragment()

    @OneExecution
    fun showNeedLoginMetropolis(urlId: Int)

    @OneExecution
    fun openProfileFlow()

    @OneExecution
    fun openBlackFridayMainFragment(banner: Banner)

    @AddToEndSingle
    fun updateNotificationBanner(orderExists: Boolean)

    @OneExecution
    fun showBlackFridayBanner(config: BlackFridayBannerConfig)

    @OneExecution
    fun updateBlackFridayTimer(timerState: BlackFridayTimerState)

    /**
     * enableSpinner and disableSpinner are stored under separate method names, so both can sit in
     * the queue, and each call moves its own entry to the end. For example, enable, disable,
     * enable leaves disable then enable, which replays to enabled.
     */
    @AddToEndSingle
    fun enableSpinner()

    @AddToEndSingle
    fun disableSpinner()

    @OneExecution
    fun hideOrderInfo()

    @AddToEndSingle
    fun renderOrderStatus(it: OrderStart)

    /**
     * Overriding lets this method carry OneExecution, so a message is not shown again on
     * re-attach; the body delegates to BaseMvpView's implementation.
     */
    @OneExecution
    override fun showMessage(messageId: Int) {
        super<BaseMvpView>.showMessage(messageId)
    }

    /**
     * Works like the Int variant: the text message is shown once and then dropped.
     */
    @OneExecution
    override fun showMessage(message: String) {
        super<BaseMvpView>.showMessage(message)
    }

    @OneExecution
    fun openCatalogListFamily(section: SectionModel)

    @OneExecution
    fun setTitleGalveNorProduct(isAuthorized: Boolean)

    /**
     * Replayed on every re-attach with the latest version info and authorization flag.
     */
    @AddToEndSingle
    fun showMinimumVersionInfo(updateInfo: MinimumVersionInfo, isAuthorized: Boolean)
}
