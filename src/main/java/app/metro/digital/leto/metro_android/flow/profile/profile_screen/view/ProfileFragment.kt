/*
 * Moxy-backed fragment. The Koin-built presenter drives it through ProfileView calls: spinner,
 * menu, banners and navigation. The menu adapter calls back through MenuItemsListener, and the
 * user info bar through UserInfoBarFragment.Callbacks. onViewCreated wires the list, the refresh
 * gesture and the error view, and adds both child fragments only on a first creation.
 * onDestroyView detaches the adapter. Navigation uses tryNavigate with graph ids or Safe Args
 * directions, and NavigationAction.navigate for destinations that the presenter builds.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses
import app.metro.digital.leto.metro_android.account.creditcards.presentation.CreditCardsFragment
import app.metro.digital.leto.metro_android.core.fragment.result.FragmentResultController
import app.metro.digital.leto.metro_android.core.fragment.result.activityFragmentResultOwner
import app.metro.digital.leto.metro_android.core.navigation.action.NavigationAction
import app.metro.digital.leto.metro_android.core.navigation.destinations.CouponDestinations
import app.metro.digital.leto.metro_android.core.navigation.destinations.NotificationDestinations
import app.metro.digital.leto.metro_android.core.navigation.tryNavigate
import app.metro.digital.leto.metro_android.databinding.FragmentProfileBinding
import app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model.MetropolisModel
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.data.model.ProfileMenuData
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.presenter.ProfilePresenter
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.menu.MenuAdapter
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.menu.MenuItemsListener
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.menu.getMenuItems
import app.metro.digital.leto.metro_android.flow.shipping.ShippingNavigation
import app.metro.digital.leto.metro_android.flow.feedback.FeedbackNavigation
import app.metro.digital.leto.metro_android.general.BaseBindingFragment
import app.metro.digital.leto.metro_android.profile.domain.entity.ContactSupportType
import app.metro.digital.leto.metro_android.profile.presentation.ContactSupportBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.profile.domain.entity.UserInfoBarStyle
import app.metro.digital.leto.metro_android.profile.presentation.UserInfoBarFragment
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.get

/**
 * The profile tab's screen for a signed-in user: the card carousel (a child fragment in
 * userInfoCardContainer), the bonuses, coupons and notifications bar (a child fragment in
 * frameMenuProfile), the banners, the menu and the error view. Each menu entry opens its screen
 * through the navigation graph's actions of this destination.
 */
class ProfileFragment : BaseBindingFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate),
    ProfileView, MenuItemsListener, UserInfoBarFragment.Callbacks {

    /**
     * moxyPresenter keeps the presenter through configuration changes, so get<ProfilePresenter>()
     * runs only when Moxy needs a new presenter.
     */
    val presenter by moxyPresenter { get<ProfilePresenter>() }

    private val menuAdapter by lazy { MenuAdapter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            rvMenu.layoutManager = LinearLayoutManager(requireContext())
            rvMenu.adapter = menuAdapter
            // The error view's refresh goes through onRetry, so the error view is hidden before
            // the reload. Pull-to-refresh calls the presenter directly.
            errorView.onRefreshListener = ::onRetry
            pullToRefreshContainer.setOnRefreshListener(presenter::refresh)
            // The error view's support button opens the same contact sheet as the menu entry.
            errorView.onContactSupportClicked = ::showContactSupportDialogFragment
        }
        // Until the menu data arrives the entries show with their defaults: no Mnogo.ru and no
        // Metropolis entry.
        menuAdapter.setItems(getMenuItems(this))
        // After recreation, the child fragment manager restores both children itself. Replacing
        // them again would swap in fresh instances and lose the state they saved.
        if (savedInstanceState == null) {
            // Both replacements commit in one transaction. The bar gets its TAG so that
            // onFocusedCardChanged can find it later.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.frameMenuProfile,
                    UserInfoBarFragment.newInstance(UserInfoBarStyle.ProfileScreenStyle),
                    UserInfoBarFragment.TAG
                )
                .replace(R.id.user_info_card_container, CreditCardsFragment())
                .commit()
        }
    }

    override fun onDestroyView() {
        // The adapter is a lazy field and outlives the view.
        binding.rvMenu.adapter = null
        super.onDestroyView()
    }

    /**
     * Called by the card carousel while its cards load: the skeletons stand in for the cards and
     * the menu until then.
     */
    fun setLoading(show: Boolean) {
        // The carousel may call while no view exists, and this check makes such calls do nothing.
        if (!hasBinding()) return
        with(binding) {
            skeletonConstraintCardItem.root.isVisible = show
            skeletonShimmerLayoutMenuProfile.root.isVisible = show
            // The list is always toggled opposite to the two skeletons, so the menu never shows
            // under its own placeholder.
            rvMenu.isVisible = !show
        }
    }

    override fun showMyAddressesFragment(action: NavigationAction) {
        // The presenter builds the destination, so this fragment only runs it against its own
        // NavController.
        action.navigate(findNavController())
    }

    override fun enableSpinner() {
        binding.pullToRefreshContainer.setRefreshing(true)
    }

    override fun disableSpinner() {
        binding.pullToRefreshContainer.setRefreshing(false)
    }

    /**
     * The bonuses bar follows the card that the carousel has focused.
     */
    override fun onFocusedCardChanged(creditCard: CreditCardBonuses) {
        (childFragmentManager.findFragmentByTag(UserInfoBarFragment.TAG) as? UserInfoBarFragment)
            ?.onFocusedCardUpdated(creditCard)
    }

    /**
     * No destination of the navigation graph is named for the bonuses history, so the bonuses
     * widget opens nothing here.
     */
    override fun openBonuses() = Unit

    /**
     * Coupons and notifications go through shared destination objects rather than this fragment's
     * generated directions.
     */
    override fun openCoupons() {
        CouponDestinations.SliderDestination.action().navigate(findNavController())
    }

    override fun openNotifications() {
        NotificationDestinations.route(null).navigate(findNavController())
    }

    override fun showMenu(result: Pair<ProfileMenuData, MetropolisModel>) {
        // The presenter pairs the menu flags with the Metropolis model, and the whole list is
        // rebuilt from them. For example, isEmailConfirm being false turns the email confirmation
        // alert on.
        val (menuData, metropolisModel) = result
        menuAdapter.setItems(
            getMenuItems(
                this,
                showMnogoru = menuData.mnogoruState,
                showEmailConfirmationAlert = !menuData.isEmailConfirm,
                metropolisBalanceNew = menuData.metropolisBalanceNew,
                metropolisModel = metropolisModel,
            )
        )
    }

    override fun onRetry() {
        // Hiding the error view first means it does not stay over the content while the reload
        // runs.
        binding.errorView.isVisible = false
        presenter.refresh()
    }

    override fun showCallSupport() {
        // Both the support sheet's call option and the menu entry lead here.
        findNavController().tryNavigate(ProfileFragmentDirections.actionProfileFragmentToCallSupportDialogFragment())
    }

    override fun showBringAFriendBlock(isShow: Boolean) {
        binding.bannerFriend.isVisible = isShow
    }

    override fun showFasolBlock(isShow: Boolean) {
        binding.bannerFasol.isVisible = isShow
    }

    override fun showGuaranteeBlock(isShow: Boolean) {
        binding.bannerPriceGuarantee.isVisible = isShow
    }

    override fun startCallIntent() {
        // ACTION_DIAL only opens the dialer with the number filled in. The user still places the
        // call, so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(getString(R.string.help_phone_number))))
    }

    override fun openFavoritesFragment() {
        findNavController().tryNavigate(R.id.favorites_graph)
    }

    override fun openMnogoRuFragment() {
        findNavController().tryNavigate(ProfileFragmentDirections.actionProfileFragmentToMnogoRuFragment())
    }

    /**
     * The support sheet offers a call or a message; a message opens the feedback form.
     */
    override fun showContactSupportDialogFragment() {
        // The listener is registered before the sheet opens, under the sheet's SelectorTypeResult
        // key, with activityFragmentResultOwner as owner and this fragment passed alongside.
        FragmentResultController.setResultListener(
            ContactSupportBottomSheetDialogFragment.SelectorTypeResult, activityFragmentResultOwner, this
        ) { type ->
            when (type) {
                ContactSupportType.TYPE_CALL_SUPPORT -> showCallSupport()
                // A message request opens the feedback graph with a Message built from null, null
                // and false, placed under the "navigation" key.
                ContactSupportType.TYPE_MESSAGE_TO_SUPPORT -> findNavController().tryNavigate(
                    R.id.feedback_graph, bundleOf("navigation" to FeedbackNavigation.Message(null, null, false))
                )
                else -> Unit
            }
        }
        // The sheet is shown in childFragmentManager, so it belongs to this fragment.
        ContactSupportBottomSheetDialogFragment().show(childFragmentManager, ContactSupportBottomSheetDialogFragment.TAG)
    }

    override fun showFaqFragment() {
        findNavController().tryNavigate(ProfileFragmentDirections.actionProfileFragmentToFaqsFragment())
    }

    /**
     * Opens the courier tab of the shipping method picker, where the saved addresses are listed.
     */
    override fun openMyAddresses() {
        val picker = ShippingNavigation.MethodPicker(0, true, "BY_COURIER", 6, true, null)
        // The shipping graph receives the picker as a bundle argument under the "navigation" key,
        // the same key the feedback graph gets.
        findNavController().tryNavigate(R.id.shipping_graph, bundleOf("navigation" to picker))
    }

    override fun showMall() {
        findNavController().tryNavigate(R.id.shops_graph)
    }

    override fun openProfileSettings() {
        findNavController().tryNavigate(ProfileFragmentDirections.actionProfileFragmentToProfileSettingsFragment())
    }

    override fun openOrdersFragment() {
        findNavController().tryNavigate(R.id.orders_graph)
    }

    override fun openProfileInfoDetails() {
        findNavController().tryNavigate(ProfileFragmentDirections.actionProfileFragmentToProfileInfoDetailsFragment())
    }

    override fun openMetropolisFragment() {
        findNavController().tryNavigate(R.id.metropolis_graph)
    }

    override fun openMetropolisWebViewFragment(url: String) {
        // The URL goes in as the Safe Args argument of that action.
        findNavController().tryNavigate(ProfileFragmentDirections.actionProfileFragmentToMetropolisWebViewFragment(url))
    }
}
