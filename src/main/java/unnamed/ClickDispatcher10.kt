/*
 * Handles clicks for many screens through one listener. actionId picks a branch, and that branch
 * casts target to the type it expects and then forwards the click as a view-model message, a
 * navigation call or a direct view action. A target of the wrong type for its id makes the cast
 * throw ClassCastException, so the id and the target must be chosen together. Ids with no branch
 * of their own, such as 8 and 9, fall through to the WebViewFragment back action.
 */
package unnamed

import android.view.View
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewMessage
import app.metro.digital.leto.metro_android.app_review.ui.RateAppDialogFragment
import app.metro.digital.leto.metro_android.flow.home.hub.adapter.MiniProductCardAdapter
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signuperror.view.SignUpErrorFragmentType
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view.SignUpVariantFragment
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.reducer.ProfileIntent
import app.metro.digital.leto.metro_android.flow.profile.profile_screen.view.ProfileFragment
import app.metro.digital.leto.metro_android.flow.stocks.coupon_conditions.CouponConditionsFragment
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendFragment
import app.metro.digital.leto.metro_android.metropolia_new.ui.registration.MetropoliaRegistrationDialogFragment
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea.EditDeliveryTimeEvent
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditDeliveryTimeFragment
import app.metro.digital.leto.metro_android.products_filter.ui.attributes.AttributeFilterSelectionFragment
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment
import www.metro.com.R

class ClickDispatcher10(
    val actionId: Int,
    val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                (target as AttributeFilterSelectionFragment).viewModel.messages.accept(AttributeSelectionClick)
            }
            1 -> {
                val fragment = target as BringAFriendFragment
                // The localized rules title becomes the page title when the fragment's rulesUrl is
                // opened.
                val title = fragment.getString(R.string.rules_title)
                fragment.openWebPage(title, fragment.rulesUrl, true)
            }
            2 -> {
                val presenter = (target as CouponConditionsFragment).presenter
                (presenter.viewState as CouponConditionsView?)?.close()
            }
            3 -> {
                (target as EditDeliveryTimeFragment).viewModel.events.onNext(EditDeliveryTimeEvent.Ui.SaveClick)
            }
            4 -> {
                val view = (target as HotLineFragment)
                view.goBack()
            }
            5 -> {
                (target as MetropoliaRegistrationDialogFragment).viewModel.events.onNext(RegisterClick)
            }
            6 -> {
                val view = (target as MiniProductCardAdapter)
                // Hands the adapter's own placeholderSection to its onSectionClick callback.
                view.onSectionClick.invoke(view.placeholderSection)
            }
            7 -> {
                // 130 is View.FOCUS_DOWN: scrolls to the bottom
                (target as ShippingMethodHolder).scrollHolder.fullScroll(130)
            }
            10 -> {
                (target as ProductsFilterFragment).onActionButtonClick()
            }
            11 -> {
                (target as ProductsListingFragment).viewModel.events.onNext(SearchQueryChanged(""))
            }
            12 -> {
                (target as ProductsSearchSuggestionsFragment).viewModel.events
                    .onNext(SearchSuggestionsMessage.Ui.ActionClick)
            }
            13 -> {
                (target as ProfileFragment).viewModel.dispatch(ProfileIntent.Action.LoadProfile, refresh = true)
            }
            14 -> {
                (target as ProfileInfoDetailsFragment).viewModel.events.onNext(ProfileDetailsClick)
            }
            15 -> {
                val fragment = target as RateAppDialogFragment
                // The resource string serves as a String.format pattern, and the text typed into
                // commentInput fills its placeholder.
                val format = fragment.getString(R.string.message_family_api)
                val message = String.format(format, (fragment.binding as RateAppBinding).commentInput.text.toString())
                val presenter = fragment.presenter
                // The formatted message and the bar's current rating are packed into one
                // RateAppFeedback and pushed to the store's message stream as SendFeedback.
                val rating = (fragment.binding as RateAppBinding).ratingBar.rating
                val feedback = RateAppFeedback(message, rating)
                presenter.store.runtime.messages.onNext(AppReviewMessage.Ui.SendFeedback(feedback))
            }
            16 -> {
                val view = (target as SignUpErrorFragment)
                when (view.navArgs.errorFragmentType) {
                    SignUpErrorFragmentType.emailNotConfirm -> {
                        view.presentor.navigator
                    }
                    else -> view.requireActivity().onBackPressed()
                }
            }
            // Same goBack action as branch 4, but on SignUpVariantFragment.
            17 -> {
                val view = (target as SignUpVariantFragment)
                view.goBack()
            }
            else -> {
                val view = (target as WebViewFragment)
                view.onBackPressed2()
            }
        }
    }
}
