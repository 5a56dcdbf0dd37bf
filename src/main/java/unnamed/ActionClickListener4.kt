/*
 * Routes a click to one of many screens: kind picks a branch, and target is cast to the type that
 * branch expects. A kind paired with the wrong kind of target therefore throws ClassCastException
 * when the click happens. Most branches forward the click to the target's presenter, view model or
 * message stream; others navigate, show a dialog or change view state directly. Any kind without
 * its own branch falls to the last one, which treats target as a SignUpVariantFragment. Nothing is
 * kept between clicks except the two constructor values.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.widget.Toast
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view.ReplaceOldNumberFragment
import app.metro.digital.leto.metro_android.flow.prelogin.rulessignup.view.RulesInfoDialogFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualemail.view.IndividualEmailFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualType
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view.SignUpVariantFragment
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view.FeedbackEmailFragment
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view.FeedbackNameFragment
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.flow.shops.ShopsNavigation
import app.metro.digital.leto.metro_android.general.InfoDialogFragment
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ProductCardClickHandler
import app.metro.digital.leto.metro_android.products_filter.ui.attributes.AttributeFilterSelectionFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.tea.RecipesListMessage
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.ui.RecipesFragment
import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea.FavoritesMsg
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.ListNotFoundFragment
import com.dorsalin.sdk.services.DefaultAppInboxProvider
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import java.io.Serializable
import www.metro.com.R

// Shared click listener; kind selects which screen action runs on target.
class ActionClickListener4(val kind: Int, val target: Any) : View.OnClickListener {
    /**
     * Only kinds 1 and 5 read view, so every other branch runs even when view is null.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as AttributeFilterSelectionFragment)
                .let { it.presenter.actions.accept(AttributeFilterClick) }
            // Passes target as a Context, together with the clicked view, to the inbox provider;
            // apply returns the view, and that result is dropped.
            1 -> (target as Context)
                .let { view.apply { DefaultAppInboxProvider.onAppInboxButtonClick(target, view) } }
            2 -> (target as EmptySearchResultFragment)
                .let {
                    (it.activity as? MainActivity)?.selectCatalogTab()
                    // Pops back to categoriesFragment and keeps it on the stack (inclusive is
                    // false). The tab switch before this runs only when the host activity is a
                    // MainActivity; otherwise the safe cast gives null and the switch is skipped.
                    navController(it).popBackStack(R.id.categoriesFragment, false)
                }
            3 -> (target as FavoriteProductsFragment)
                .let { it.presenter.messages.onNext(FavoritesMsg.UiAction.OnDisableOrderTopUpClicked) }
            // The view model is marked inactive before the text is checked, so it stays inactive
            // on both the valid and the invalid path.
            4 -> (target as FeedbackEmailFragment)
                .also { it.viewModel.setActive(false) }
                .let { (it.binding as FragmentIndividualEmailBinding).emailEditText.text }
                .let {
                    // The text is accepted only when it is non-empty and the whole of it matches
                    // Patterns.EMAIL_ADDRESS. Otherwise a short toast shows invalid_email_error
                    // and no navigation happens.
                    if (!TextUtils.isEmpty(it) && Patterns.EMAIL_ADDRESS.matcher(it ?: "").matches()) {
                        (target.navArgs.value as FeedbackEmailFragmentArgs).requestModel?.email =
                            (target.binding as FragmentIndividualEmailBinding).emailEditText.text.toString().trim { it <= ' ' }
                        FeedbackEmailToFeedbackAction((target.navArgs.value as FeedbackEmailFragmentArgs).requestModel)
                            .let { navController(target).navigate(it) }
                    } else {
                        Toast.makeText(target.requireContext(), R.string.invalid_email_error, Toast.LENGTH_SHORT).show()
                    }
                }
            5 -> (target as FeedbackNameFragment)
                .let {
                    // A null view returns before anything else runs, so the view model stays
                    // active and no dialog appears.
                    if (view == null) return
                    it.viewModel.setActive(false)
                    it.getString(R.string.rules_header_label) to it.getString(R.string.rules_text_label)
                }
                .let {
                    RulesInfoDialogFragment().apply {
                        // Title and description come from string resources, and extra_links is
                        // stored as null.
                        this.arguments = bundleOf("extra_title" to it.first, "extra_description" to it.second, "extra_links" to null)
                    }
                }
                .let { it.show(target.childFragmentManager, "RulesSignUpFragment") }
            6 -> (target as HotLineFragment)
                .let { it.goBack() }
            7 -> (target as IndividualEmailFragment)
                .let {
                    // Builds DS_SIMPLE params with the notification-link description and an OK
                    // button. They go to the dialog under the key "params", and the dialog is
                    // shown in the child fragment manager.
                    InfoDialogFragment.Params.ParamsBuilder(InfoDialogFragment.Type.DS_SIMPLE)
                        .apply {
                            target.getString(R.string.notification_link_description)
                                ?.let {
                                    this.description = it
                                }
                        }
                        .apply {
                            this.positiveButtonText = R.string.ok_translit
                        }
                        .build()
                }
                .let {
                    InfoDialogFragment().apply {
                        this.arguments = bundleOf("params" to it)
                    }
                }
                .let { it.show(target.childFragmentManager, "InfoDialogFragment") }
            8 -> (target as ListNotFoundFragment)
                .let {
                    (it.activity as? MainActivity)?.selectCatalogTab()
                    // The catalog tab is selected first, and only when the host is a MainActivity;
                    // the navigation happens in either case.
                    ContextUtils.navigate(navController(it), MultiAdapter(4))
                }
            9 -> (target as NewShippingMethodPickerFragment)
                .let {
                    // Acts only when controlsEnabled is false; in every other case the click does
                    // nothing.
                    if (!it.controlsEnabled) {
                        val shopId = it.navArgs.shopId
                        val isPickup = it.navArgs.isPickup
                        val map = ShopsNavigation.ShopMap(isPickup, shopId, true)
                        it.shopMapLauncher.subscribe()
                        it.shopListLauncher.subscribe()
                        val controller = navController(it)
                        val bundle = Bundle()
                        // A runtime type check picks putParcelable or putSerializable for storing
                        // the ShopMap under "navigation". If ShopsNavigation is neither Parcelable
                        // nor Serializable, shops_graph is opened with a bundle that lacks that
                        // key.
                        if (Parcelable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
                            bundle.putParcelable("navigation", map)
                        } else if (Serializable::class.java.isAssignableFrom(ShopsNavigation::class.java)) {
                            bundle.putSerializable("navigation", map as Serializable)
                        }
                        controller.navigate(R.id.shops_graph, bundle, null)
                    }
                }
            11 -> (target as ProductCardClickHandler)
                .let { it.invoke() }
            12 -> (target as ProfileFragment)
                .let { it.viewModel }
                .let { it.dispatchCommand(ProfileIntent.Command.ItemClicked, true) }
            13 -> (target as ProfileInfoDetailsFragment)
                .let { it.presenter.events.onNext(ProfileInfoDetailsClick) }
            14 -> (target as RecipesFragment)
                .let { it.viewModel }
                .let { it.dispatchCommand(RecipesListMessage.RecipesListCommand.OpenFiltersClicked, true) }
            15 -> (target as ReplaceOldNumberFragment)
                .let { it.goBack() }
            16 -> (target as ShopDetailsFragment)
                .let {
                    // Toggles only between COLLAPSED and EXPANDED and updates the arrow after each
                    // change. Any other panel state, or a null panel, leaves both the panel and
                    // the arrow untouched.
                    if (it.slidingPanel?.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        it.slidingPanel?.panelState = SlidingUpPanelLayout.PanelState.EXPANDED
                        it.updateArrowRotation()
                    } else if (it.slidingPanel?.panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        it.slidingPanel?.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                        it.updateArrowRotation()
                    }
                }
            17 -> (target as ShopListAdapter.ShopViewHolder)
                .let { it.item }
                .let {
                    // Only a ShopItem with a non-null model reaches the presenter, passed together
                    // with the holder's gpsModel. Any other item type is ignored.
                    if (it is ShopListAdapter.ShopListItem.ShopItem) {
                        it.model?.let {
                            target.presenter.onShopClicked(it, target.gpsModel)
                        }
                    }
                }
            else -> (target as SignUpVariantFragment)
                .let {
                    // The "b2c" client-type event is sent only when navigateByIndividualType
                    // returns true.
                    if (it.navigateByIndividualType(SignUpIndividualType.START_FROM_INDIVIDUAL_NAME)) {
                        val session = it.presenter.session
                        val event = ClientTypeEvent("b2c")
                        session.tracker.events.send(event)
                    }
                }
        }
    }
}
