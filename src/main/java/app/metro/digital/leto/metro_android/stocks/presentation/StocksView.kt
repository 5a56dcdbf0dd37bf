/*
 * Declares the calls a presenter sends to the stocks screen. One call replaces the list content,
 * and the others open a screen, a deep link, a popup or a login request. The Moxy strategy
 * annotations decide which calls are stored and replayed to a view that attaches later.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpView
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.products.domain.model.Category
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * This default covers only methods without their own strategy annotation, and every method
 * declared below carries one.
 */
@AddToEnd
interface StocksView : BaseMvpView {

    @OneExecution
    fun openServicesScreen()

    @OneExecution
    fun openDeepLink(deepLink: DeepLinkData)

    @OneExecution
    fun openMetropolisFragment()

    @OneExecution
    fun openMetropolisWebViewFragment(url: String)

    @OneExecution
    fun openQrAndRestaurantsFragment()

    @OneExecution
    fun showNeedLogin(requestCode: Int)

    /**
     * Only the newest list is kept for replay, so a recreated view receives the latest content
     * once instead of every earlier update.
     */
    @AddToEndSingle
    fun updateView(stocksViewState: List<StocksViewData>)

    @OneExecution
    fun openBringAFriendMainFragment()

    @OneExecution
    fun openAlneDorFragment(promotionType: AlneDorTypess)

    @OneExecution
    fun openCouponSliderFragment(model: Coupon)

    @OneExecution
    fun openPopup(imageUrl: String, title: String, text: String)

    @OneExecution
    fun openCatalogSliderFragment(model: CatalogModel)

    @OneExecution
    fun openCategoryScreen(selectedCategory: Category)

    @OneExecution
    fun openProfileFlow()

    @OneExecution
    fun openPriceGuaranteeFragment()

}
