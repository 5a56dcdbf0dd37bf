/*
 * Routes one click to one of many fragments. The integer kind, fixed at construction, picks which
 * branch runs and which fragment type the stored fragment is cast to, so a kind paired with a
 * fragment of another type throws ClassCastException on click. Each branch sends a fragment
 * result, dispatches a presenter message, navigates, or starts an intent, and then returns. Kind
 * 11 has no branch of its own, so like any unlisted value it falls through to the sign-up variant
 * branch.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.view.View

import androidx.fragment.app.Fragment

import app.metro.digital.leto.metro_android.address.AddressPickIntent
import app.metro.digital.leto.metro_android.address.ExpressDeliveryDialog
import app.metro.digital.leto.metro_android.address.ExpressDeliveryItem
import app.metro.digital.leto.metro_android.address.ExpressDeliveryPresenter
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragment
import app.metro.digital.leto.metro_android.catalog.categories.presentation.tea.CategoriesMsg
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.dialog.age_limit.AgeLimitFragment
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.info.view.ReplaceOldNumberFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.hotline.HotLineFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view.IndividualCodeFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.view.SignUpIndividualType
import app.metro.digital.leto.metro_android.flow.prelogin.signupvariant.view.SignUpVariantFragment
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackemail.presentation.view.FeedbackEmailFragment
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackname.view.FeedbackNameFragment
import app.metro.digital.leto.metro_android.flow.stocks.promotion.bring_friend.presentation.BringAFriendFragment
import app.metro.digital.leto.metro_android.map.ShopDetailsFragment
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.ui.RecipesFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.not_found.ListNotFoundFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingMessage

internal class ViewClickHandler(val fragment: Fragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Age limit dialog: this view reports a CANCELLED choice under ChoiceResult, and only
            // after that closes the dialog.
            0 -> {
                val agefragment = fragment as AgeLimitFragment
                sendFragmentResult(agefragment, AgeLimitFragment.ChoiceResult, ResultCode.CANCELLED)
                agefragment.dismiss()
                return
            }
            // Bring a friend: clears the loading flag, then opens the contact picker if
            // READ_CONTACTS is already granted, or else asks for that permission. The outcome
            // comes back through the fragment's activity-result or permission-result callback,
            // told apart by the request code.
            1 -> {
                val bringafrifragment = fragment as BringAFriendFragment
                bringafrifragment.loadingState.update(false)
                if (PermissionUtils.checkPermission(bringafrifragment.requireActivity(), Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // 980: request code of the contact picker
                    bringafrifragment.startActivityForResult(
                        Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                        980,
                    )
                } else {
                    // 982: request code of the contacts permission prompt
                    bringafrifragment.requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        982,
                    )
                }
                return
            }
            // Categories: asks the presenter to turn off the order top-up status.
            2 -> {
                val cat_frag = fragment as CategoriesFragment
                cat_frag.presenter.messages.dispatch(CategoriesMsg.UiEvent.OnDisableOrderTopUpStatus)
                return
            }
            // Empty search result: sends the single EmptySearchSignal message to the presenter.
            3 -> {
                val es_fragment = fragment as EmptySearchResultFragment
                es_fragment.presenter.messages.dispatch(EmptySearchSignal)
                return
            }
            // Express delivery: returns the address pick from the nav args, paired with the
            // express flag of the currently selected delivery.
            4 -> {
                val extrafragment = fragment as ExpressDeliveryDialog
                val addrPickIntent: AddressPickIntent = extrafragment.navArgs.addressPick
                val presenter: ExpressDeliveryPresenter = extrafragment.presenter
                val deliveries: List<Selectable<ExpressDeliveryItem>>? = presenter.deliveriesSubject.currentValue()
                // The flag is null if the subject holds no value yet, if no item is selected, or
                // if the selected item's data is null. If several items are selected, find takes
                // the first.
                val isExpressDelivery = if (deliveries == null) {
                    null
                } else {
                    val selected = deliveries.find { it.isSelected }
                    if (selected == null) {
                        null
                    } else {
                        (selected.data as ExpressDeliveryItem?)?.isExpressDelivery
                    }
                }
                // Example: a selected item with isExpressDelivery = true yields (addressPick,
                // true); an empty delivery list yields (addressPick, null).
                sendFragmentResult(extrafragment, ExpressDeliveryDialog.ExpressDeliveryResult, addrPickIntent to isExpressDelivery)
                extrafragment.dismiss()
                return
            }
            5 -> {
                // Kinds 5, 7, 13 and 14 (feedback email, hotline, recipes, replace old number)
                // only call goBack on their fragment.
                val feed_fragment = fragment as FeedbackEmailFragment
                feed_fragment.goBack()
                return
            }
            6 -> {
                // Feedback name: clears the view model flag and hides the keyboard, then navigates
                // to the email step, carrying the request model with the trimmed surname and name
                // written into it.
                val feed_name_fragment = fragment as FeedbackNameFragment
                feed_name_fragment.viewModel.update(false)
                feed_name_fragment.contentView().hideKeyboard()
                // If navArgs.requestModel is null, every apply is skipped and the action gets
                // null. Otherwise the same object is changed in place and passed on. trim { it <=
                // ' ' } strips spaces and control characters from both ends, so "  Ivan\n" becomes
                // "Ivan".
                val action = FeedbackNameToEmailAction(
                    feed_name_fragment.navArgs.requestModel?.apply {
                        val lastName =
                            feed_name_fragment.binding.lastNameEditText.text.toString()
                                .trim { it <= ' ' }
                        this.surname = lastName
                    }
                        ?.apply {
                            val firstName =
                                feed_name_fragment.binding.firstNameEditText.text.toString()
                                    .trim { it <= ' ' }
                            this.name = firstName
                        }
                        ?.apply {
                            // The trimmed middle name is read but not stored.
                            val middleName =
                                feed_name_fragment.binding.middleNameEditText.text.toString()
                                    .trim { it <= ' ' }
                        },
                )
                NavigationHelper.navController(feed_name_fragment)
                    .navigate(action)
                return
            }
            7 -> {
                val hotline_fragment = fragment as HotLineFragment
                hotline_fragment.goBack()
                return
            }
            8 -> {
                // Individual code: submits only while lockButtonState is false, so clicks during a
                // lock do nothing.
                val indcode_fragment = fragment as IndividualCodeFragment
                if (!indcode_fragment.lockButtonState) {
                    indcode_fragment.submitCode()
                }
                return
            }
            9 -> {
                // List not found: pops the back stack of the fragment's nav controller.
                val list_notfound_fragment = fragment as ListNotFoundFragment
                NavigationHelper.navController(list_notfound_fragment).popBackStack()
                return
            }
            10 -> {
                // Map address picker: moves focus to the address input.
                val map_addrpick_fragment = fragment as MapAddressPickerDialogFragment
                map_addrpick_fragment.focusAddressInput()
                return
            }
            12 -> {
                // Profile info details: emits UnitValue on the presenter's events stream.
                val prof_info_fragment = fragment as ProfileInfoDetailsFragment
                prof_info_fragment.presenter.events.onNext(UnitValue)
                return
            }
            13 -> {
                val rec_fragment = fragment as RecipesFragment
                rec_fragment.goBack()
                return
            }
            14 -> {
                val re_num_fragment = fragment as ReplaceOldNumberFragment
                re_num_fragment.goBack()
                return
            }
            15 -> {
                // Shop details: dials the shop phone only when the shop in the nav args has
                // contacts with a non-null phone; otherwise the click does nothing.
                val shopdetailsfragment = fragment as ShopDetailsFragment
                val presenter = shopdetailsfragment.presenter
                val shop = shopdetailsfragment.navArgs.shop
                if (shop?.contacts != null) {
                    if (shop?.contacts?.phone != null) {
                        val lol = shop?.contacts?.phone
                        var internalPhone: String? = null
                        // Only the part before an extension or a second number is dialled.
                        if (lol != null && lol.contains("доб")) {
                            // The separators are tried in a fixed order, "доб" first, then ";",
                            // then ",". Only the first one found splits the text, and every
                            // non-digit is then removed. Example: "8 (800) 100-20-30; 8 (800)
                            // 555-00-00" gives "88001002030".
                            internalPhone = lol.split("доб")[0].replace("[^\\d]".toRegex(), "")
                        } else if (lol != null && lol.contains(";")) {
                            internalPhone = lol.split(";")[0].replace("[^\\d]".toRegex(), "")
                        } else if (lol != null && lol.contains(",")) {
                            internalPhone = lol.split(",")[0].replace("[^\\d]".toRegex(), "")
                        } else if (lol != null) {
                            internalPhone = lol.replace("[^\\d]".toRegex(), "")
                        }
                        // The "+" prefix is added whenever digits remain. If the phone held no
                        // digits at all, the URI is the bare "tel:" with an empty number.
                        var mainMobile = String.format("tel:%s", internalPhone)
                        if (!internalPhone.isNullOrEmpty()) {
                            mainMobile = String.format("tel:+%s", internalPhone)
                        }

                        // The intent is started through the presenter's view state, so nothing is
                        // started while that view state is null.
                        val dialIntent =
                            Intent(Intent.ACTION_DIAL, Uri.parse(mainMobile))
                        (presenter.viewState as ShopDetailsView?)?.startIntent(dialIntent)
                    }
                }
                return
            }
            16 -> {
                // Shopping list products: emits OnAddToBasketClicked on the presenter's events
                // stream.
                val shopping_list_fragment = fragment as ShoppingListProductsFragment
                shopping_list_fragment.presenter.events.onNext(ListingMessage.ListingEvent.OnAddToBasketClicked)
                return
            }
            else -> {
                // Sign-up variant, used for kind 11 and any other unlisted kind: dispatches
                // LoginCardContinueEvent to the session only when navigateByIndividualType returns
                // true for the individual-card type.
                val sign_up_fragment = fragment as SignUpVariantFragment
                if (sign_up_fragment.navigateByIndividualType(SignUpIndividualType.signUpIndividualCard)) {
                    sign_up_fragment.presenter.session.dispatch(LoginCardContinueEvent)
                }
                return
            }
        }
    }
}
