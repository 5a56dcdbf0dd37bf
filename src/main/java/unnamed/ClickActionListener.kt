/*
 * Routes a click to one screen action, chosen by the integer type fixed at construction and
 * applied to the target object passed with it. Each branch first casts target to the class it
 * expects, so a type paired with a target of another class, or with a null target, throws when the
 * click arrives rather than when the listener is built. Types 0 to 10 each expect one class, and
 * any other value, negative ones included, falls to the shopping-list branch. The listener holds
 * no mutable state, so the same instance behaves identically on every click.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment
import app.metro.digital.leto.metro_android.flow.prelogin.b2b_registration.B2bRegistrationWebViewFragment
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view.ReplaceOldNumberFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.presenter.IndividualCodePresenter
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view.IndividualCodeFragment
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendDialog
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditTimeIntervalResultDialogFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ButtonClickHandler
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment
import app.metro.ds.tooltip.MetroTooltip
import www.metro.com.R

/** Click listener shared by several screens: [type] selects the action performed on [target]. */
class ClickActionListener(
    val type: Int,
    val target: Any?
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the outcome depends only on type and target.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val fragment = target as AgeLimitFragment
                // Confirms the age check by handing over the CONFIRMED choice with result code OK,
                // and only then dismisses the dialog.
                BaseDialogFragment.showFragmentWithTag(
                    fragment,
                    AgeLimitFragment.ChoiceResult.CONFIRMED,
                    ResultCode.OK,
                    null,
                    6
                )
                fragment.dismiss()
            }
            1 -> {
                val fragment = target as B2bRegistrationWebViewFragment
                fragment.onButtonClick()
            }
            2 -> {
                val fragment = target as BringAFriendDialog
                fragment.dismiss()
            }
            3 -> {
                val fragment = target as EditTimeIntervalResultDialogFragment
                NavigationHelper.navController(fragment).s()
            }
            4 -> {
                val fragment = target as IndividualCodeFragment
                fragment.run {
                    // While lockButtonState is true a resend tap does nothing; otherwise it logs
                    // the resend, starts SMS retrieval with the fragment's context and asks the
                    // presenter for a new code for the phone number from the navigation arguments.
                    if (!lockButtonState) {
                        presenter.analytics.track(LoginResendCodeAnalyticsEvent)
                        SmsRetrieverInitializer.startSmsRetriever(requireContext())
                        // Only the first entry of sigs is sent; when the list is empty the request
                        // goes out with a null signature and a different last argument.
                        val sig = sigs.firstOrNull()
                        if (sig != null) {
                            IndividualCodePresenter.requestCode(
                                presenter,
                                navArgs.value.phoneNumber,
                                sig,
                                false,
                                4
                            )
                        } else {
                            IndividualCodePresenter.requestCode(
                                presenter,
                                navArgs.value.phoneNumber,
                                null,
                                false,
                                6
                            )
                        }
                    }
                }
            }
            5 -> {
                val fragment = target as MapAddressPickerDialogFragment
                // The keyboard is hidden before the event is dispatched, and the event carries the
                // address field's text as it stands at the moment of the tap.
                fragment.hideKeyboard()
                val presenter = fragment.presenter
                val binding = fragment.binding
                (presenter).store.dispatch(MapAddressPickerStore.MapCoverClickedEvent(binding.inputLayout.addressInput.text.toString()))
            }
            6 -> {
                val fragment = target as MetroTooltip
                fragment.dismiss()
            }
            7 -> {
                val fragment = target as ButtonClickHandler
                fragment.invoke()
            }
            8 -> {
                val fragment = target as ProfileInfoDetailsFragment
                fragment.run {
                    // Submission follows the kind of the current state: personal data,
                    // legal-entity data, or nothing at all while the state is Empty.
                    when (viewState) {
                        is ProfileInfoState.Personal -> submitPersonalData()
                        is ProfileInfoState.LegalEntity -> submitLegalEntityData()
                        ProfileInfoState.Empty -> Unit
                    }
                }
            }
            9 -> {
                val fragment = target as ReplaceOldNumberFragment
                fragment.run {
                    // Opens the input screen, passing oldNumber and maskedNumber under the keys
                    // cardNumber and phoneMask, with no navigation options.
                    NavigationHelper.navController(fragment).navigate(
                        R.id.action_replaceOldNumberFragment_to_replaceOldNumberInputFragment,
                        Bundle().apply {
                            putString("cardNumber", oldNumber)
                            putString("phoneMask", maskedNumber)
                        }, null
                    )
                }
            }
            10 -> {
                val fragment = target as ShopDetailsFragment
                fragment.run {
                    val presenter = fragment.presenter
                    val shop = getNavArgs().shop
                    val gps = getNavArgs().gps
                    // With no gps object, or one without a last known location, the shop is handed
                    // to an external map app as a route from a fixed start point to the shop's
                    // coordinates; otherwise the screen shows the shop together with the location.
                    if (gps?.mLastKnownLocation == null) {
                        val intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                "https://maps.google.com/maps?saddr=55.751244,37.618423&daddr=" +
                                        "${shop?.coordinates?.latitude},${shop?.coordinates?.longitude}"
                            )
                        )
                        // Setting the package means only that app may resolve the intent, and the
                        // intent is started through the presenter's view state, so nothing happens
                        // while that state is null.
                        intent.setPackage("com.google.android.apps.maps")
                        (presenter.viewState as ShopDetailsView?)?.startIntent(intent)
                    } else {
                        (presenter.viewState as ShopDetailsView?)?.showShop(shop, gps)
                    }
                }
            }
            else -> {
                // Reached for every type outside 0 to 10; it pushes a delete-clicked message into
                // the presenter's message stream.
                val fragment = target as ShoppingListProductsFragment
                fragment.presenter.messages.onNext(ListingMessage.ListingEvent.OnDeleteClicked)
            }
        }
    }
}
