/*
 * Shows promotional content (banners, catalogs, promos, coupons and an email-confirmation item) in
 * a pull-to-refresh list and turns presenter commands into navigation. The Moxy presenter owns the
 * screen state. It pushes whole lists through updateView, and the adapter's click listeners call
 * straight back into presenter methods, which answer by invoking one of the open or show methods
 * here. A reload is requested when the view state is restored and on each swipe. Some screens are
 * reached through generated StocksFragmentDirections actions, others through the shared
 * Destinations routes.
 */
package app.metro.digital.leto.metro_android.stocks.presentation

import android.os.Bundle
import android.view.View
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.catalog.presentation.type.CategoryType
import app.metro.digital.leto.metro_android.core.deeplink.DeepLinkHandler
import app.metro.digital.leto.metro_android.core.deeplink.findDeepLinkHandler
import app.metro.digital.leto.metro_android.core.deeplink.isOpenHomeFlowForExternalUrl
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.core.navigation.action.navigate
import app.metro.digital.leto.metro_android.core.navigation.destinations.AuthDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.BringAFriendDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.CouponDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.Destinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.FasolDestination
import app.metro.digital.leto.metro_android.core.navigation.destinations.PriceGuaranteeDestination
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProductDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.ProfileDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.RestaurantDestinations
import app.metro.digital.leto.metro_android.core.snackbar.copyTextAndShowSnackBar
import app.metro.digital.leto.metro_android.core.uri.handler.findUriHandler
import app.metro.digital.leto.metro_android.core.uri.handler.handle
import app.metro.digital.leto.metro_android.databinding.FragmentMainStocksBinding
import app.metro.digital.leto.metro_android.flow.stocks.couponslider.domain.Coupon
import app.metro.digital.leto.metro_android.flow.stocks.promotion.AlneDorTypess
import app.metro.digital.leto.metro_android.general.BasicFlowChildFragment
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.general.popup.PopupDialogFragment
import app.metro.digital.leto.metro_android.managers.promo.model.CatalogModel
import app.metro.digital.leto.metro_android.navigation.deeplink.DeepLinkData
import app.metro.digital.leto.metro_android.owox.OwoxScreenName
import app.metro.digital.leto.metro_android.products.domain.model.Category
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

class StocksFragment :
    BasicFlowChildFragment<FragmentMainStocksBinding>(FragmentMainStocksBinding::inflate),
    StocksView {

    /**
     * The presenter is resolved from Koin inside moxyPresenter, so Moxy manages its lifetime, not
     * this view instance.
     */
    private val presenter by moxyPresenter { get<StocksPresenter>() }

    /**
     * Assigned in onViewCreated. updateView dereferences it, so a call before the view exists
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var adapter: StocksAdapter

    /**
     * In the fragment lifecycle this runs after onViewCreated, so the adapter already exists when
     * the update is requested.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        presenter.update()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so it fires again whenever the view is recreated.
        presenter.sendEventOpenPromotions()
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.update()
            // The spinner is cleared right after the update is requested, not when new data
            // arrives, so it never stays visible for the length of the load.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        initStocksAdapter()
    }

    private fun initStocksAdapter() {
        // The adapter gets copyRknToken as its copy callback. The click listeners are method
        // references bound to the current presenter instance.
        adapter = StocksAdapter(::copyRknToken).apply {
            onBannerClickListener = presenter::onBannerSelect
            onCatalogClickListener = presenter::onCatalogSelect
            onPromoClickListener = presenter::onPromoSelect
            onCouponClickListener = presenter::onCouponSelect
            // The email-confirmation item always leads to settings, whatever the item holds.
            onEmailConfirmClickListener = { presenter.openSettings() }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun copyRknToken(token: String) {
        // Puts the token text on the clipboard and anchors the confirmation snackbar to the
        // fragment's root view.
        token.copyTextAndShowSnackBar(
            getString(R.string.text_copied_to_buffer),
            binding.root
        )
    }

    override fun updateView(stocksViewState: List<StocksViewData>) {
        // Each call hands the complete list to the adapter instead of applying incremental
        // changes.
        adapter.setData(stocksViewState)
    }

    override fun openBringAFriendMainFragment() {
        // with(BringAFriendDestinations) brings its members into scope so
        // Destinations.bringAFriend resolves. The other Destinations-based methods follow the same
        // pattern.
        navController.navigate(with(BringAFriendDestinations) { Destinations.bringAFriend }.route())
    }

    override fun openPriceGuaranteeFragment() {
        navController.navigate(with(PriceGuaranteeDestination) { Destinations.priceGuarantee }.route())
    }

    override fun openAlneDorFragment(promotionType: AlneDorTypess) {
        val directions =
            StocksFragmentDirections.actionStocksFragmentToAlneDorFragment(promotionType)
        navController.navigate(directions)
    }

    override fun openProfileFlow() {
        navController.navigate(with(ProfileDestinations) { Destinations.profile }.route())
    }

    override fun openCategoryScreen(selectedCategory: Category) {
        // The category opens as CategoryType.CATEGORY, and this screen is reported to the products
        // destination as OwoxScreenName.Main.
        val action: NavigationAction = with(ProductDestinations) { Destinations.product }.products
            .action(selectedCategory, CategoryType.CATEGORY, OwoxScreenName.Main)
        navController.navigate(action)
    }

    override fun openCatalogSliderFragment(model: CatalogModel) {
        val directions =
            StocksFragmentDirections.actionStocksFragmentToCatalogSliderFragment(model)
        navController.navigate(directions)
    }

    override fun openCouponSliderFragment(model: Coupon) {
        navController.navigate(with(CouponDestinations) { Destinations.coupons }.slider.action(model))
    }

    /**
     * The dialog is added to childFragmentManager under the tag "PopupBannerFragment", so it
     * belongs to this fragment rather than the activity.
     */
    override fun openPopup(imageUrl: String, title: String, text: String) {
        PopupDialogFragment.newInstance(
            imageUrl = imageUrl,
            title = title,
            text = text
        ).show(childFragmentManager, "PopupBannerFragment")
    }

    override fun openServicesScreen() {
        navController.navigate(with(FasolDestination) { Destinations.fasol }.route())
    }

    override fun openDeepLink(deepLink: DeepLinkData) {
        // Deep links started from this screen are handled with isOpenHomeFlowForExternalUrl
        // switched off.
        val options = DeepLinkHandler.Options.Builder().apply {
            isOpenHomeFlowForExternalUrl = false
        }.build()
        findDeepLinkHandler().handle(deepLink, options)
    }

    override fun openMetropolisFragment() {
        val directions = StocksFragmentDirections.actionStocksFragmentToMetropolisGraph()
        // This is the only destination here opened with tryNavigate instead of navigate.
        navController.tryNavigate(directions)
    }

    override fun openMetropolisWebViewFragment(url: String) {
        val directions =
            StocksFragmentDirections.actionStocksFragmentToMetropolisWebViewFragment(url)
        navController.navigate(directions)
    }

    override fun openQrAndRestaurantsFragment() {
        navController.navigate(with(RestaurantDestinations) { Destinations.restaurants }.route())
    }

    /**
     * Confirming always goes to the login screen. Cancelling acts only when the code is
     * CODE_NEED_LOGIN_METROPOLIS. For example, 65477 opens the default metropolis URL, while any
     * other code simply closes the dialog.
     */
    override fun showNeedLogin(requestCode: Int) {
        openDialog(
            type = InfoDialogFragment.Type.IMAGE,
            image = R.drawable.pic_stock_hub,
            title = R.string.need_sign_in_text,
            rightText = R.string.come_in,
            leftText = R.string.cancel,
            onPositiveAction = {
                openWelcome()
            },
            onNegativeAction = {
                when (requestCode) {
                    CODE_NEED_LOGIN_METROPOLIS -> {
                        openUri(getString(R.string.default_metropolis_url))
                    }
                }
            }
        )
    }

    /**
     * The URL goes to whichever URI handler findUriHandler locates, not to the navigation
     * controller.
     */
    private fun openUri(url: String) {
        findUriHandler().handle(url)
    }

    /**
     * Used only as the positive action of the login prompt.
     */
    private fun openWelcome() {
        navController.navigate(with(AuthDestinations) { Destinations.auth }.login.action())
    }

    companion object {
        /**
         * The only request code that showNeedLogin reacts to on cancel.
         */
        private const val CODE_NEED_LOGIN_METROPOLIS = 65477
    }
}
