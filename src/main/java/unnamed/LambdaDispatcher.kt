/*
 * Routes one two-argument callback to ten different screen behaviours, chosen by the integer type
 * given at construction. Each branch casts target, p1 and p2 to the types it expects, so a
 * dispatcher built with the wrong target, or called with other argument types, fails with
 * ClassCastException. Types 0, 1, 2 and 7 emit Compose UI through the Composer passed as p1. Types
 * 3 to 6, 8 and 9 forward dialog results or list events to a fragment's presenter, view model or
 * navigation. Every other type is handled as a splash dialog result, and every branch returns
 * Unit.
 */
package unnamed

import android.content.Intent

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.o
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationViewModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.FeedbackViewModel
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.ui.FeedbackFragment
import app.metro.digital.leto.metro_android.general.fragment.BaseComposeFragment
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.new_basket.domain.model.B2bCustomer
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsUiState
import app.metro.digital.leto.metro_android.recipes_flow.recipes_list.ui.RecipesFragment
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment
import app.metro.digital.leto.metro_android.shopping_list.favorites.ui.FavoriteProductsFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.reducer.OtpEvent
import app.metro.digital.leto.metro_android.flow.profile.feedback.feedback_screen.tea.FeedbackMessage
import app.metro.digital.leto.metro_android.search_suggestions.presentation.tea.SearchSuggestionsMessage
import app.metro.digital.leto.metro_android.general.BaseViewBindingFragment

import www.metro.com.R

/**
 * Shared two-argument callback; [type] selects which screen callback runs with the captured [target].
 */
class LambdaDispatcher(private val type: Int, private val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Takes and discards a leading int, so callers that pass three arguments get the same
     * dispatcher as with the two-argument form.
     */
    constructor(ignored: Int, type: Int, target: Any?) : this(type, target)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                val fragment = target as BaseComposeFragment
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Passes the composer check the low bit of the changed flags and whether their two
                // low bits differ from 2. For p2 = 2 that is 0 and false. When the check fails,
                // nothing is drawn and the else path runs instead.
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    ThemeSurface.Surface(ComposableLambdas.composableLambda(-2112474312,  DialogStateRetainer(2, fragment), composer), composer, 6)
                } else {
                    composer.D()
                }
                return Unit
            }
            1 -> {
                val item = target as B2bCustomer
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Uses the same composer check as type 0. On success it draws a customer row with
                // 8-unit padding, a 16-unit briefcase icon, a weighted text column and a 24-unit
                // chevron.
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    Dimensions.current(composer)

                    val a = Modifier
                    val c2 = PaddingKt.f(a, 8.0f)

                    val c = androidx.compose.foundation.layout.b.a
                    val j = Alignments.Defaults.top

                    val policy = androidx.compose.foundation.layout.m.a(c, j, composer, 0)
                    val i = composer.F()
                    val zo = composer.l()
                    val c3 = ComposedModifierKt.c(composer, c2)

                    val b1 = ComposeUiNode.Companion.b
                    // Node emission needs a non-null result from this call; otherwise
                    // invalidApplier runs and the branch stops by throwing.
                    if (composer.i() == null) {
                        ComposeHelpers.invalidApplier()
                        throw null
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(b1)
                    } else {
                        composer.m()
                    }
                    val g1 = ComposeUiNode.Companion.g
                    NodeUpdater.set(composer, policy, g1)
                    val f1 = ComposeUiNode.Companion.f
                    NodeUpdater.set(composer, zo, f1)
                    val j1 = ComposeUiNode.Companion.j
                    // The key-hash update runs only when composer.e() is true or composer.v()
                    // differs from the key read into i just above. The same test is repeated for
                    // the inner layout with i1.
                    if (composer.e() || composer.v() != i) {
                        CommonHelpers.updateCompositeKeyHash(i, composer, i, j1)
                    }
                    val d = ComposeUiNode.Companion.d
                    NodeUpdater.set(composer, c3, d)

                    Dimensions.current(composer)
                    val c6 = o.i(a, 16.0f)

                    val a6 = PainterResources.load(R.drawable.ic_briefcase, 0, composer)

                    val color = AppColors.current(composer).icon

                    IconKt.b(a6, null, c6, color, composer, 48, 0)

                    // Weight 1 with fill set to true lets the text column take the width the two
                    // icons leave, which pushes the chevron to the end.
                    val c7 = LayoutWeightElement(1.0f, true)
                    Dimensions.current(composer)
                    val c8 = PaddingKt.h(c7, 12.0f, 0.0f, 2)

                    val g2 = Alignments.Defaults.start
                    // The inner layout spaces the label and the name 4 units apart and aligns them
                    // to the start.
                    val policy1 = androidx.compose.foundation.layout.g.a(ArrangementHelpers.spacedBy(4.0f, composer), g2, composer, 0)
                    val i1 = composer.F()
                    val zo1 = composer.l()
                    val c9 = ComposedModifierKt.c(composer, c8)
                    if (composer.i() == null) {
                        ComposeHelpers.invalidApplier()
                        throw null
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(b1)
                    } else {
                        composer.m()
                    }
                    NodeUpdater.set(composer, policy1, g1)
                    NodeUpdater.set(composer, zo1, f1)
                    if (composer.e() || composer.v() != i1) {
                        CommonHelpers.updateCompositeKeyHash(i1, composer, i1, j1)
                    }
                    NodeUpdater.set(composer, c9, d)

                    val a7 = ComposeHelpers.stringResource(composer, R.string.legal_entity)
                    val j2 = AppTypography.current(composer).label
                    TextKt.b(a7, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, j2, composer, 0, 0, 65534)

                    // A customer with no name shows an empty string rather than the text null.
                    val name = item.name ?: ""
                    val color2 = AppColors.current(composer).textPrimary
                    val k = AppTypography.current(composer).body
                    TextKt.b(name, null, color2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, k, composer, 0, 0, 65530)

                    composer.p()

                    Dimensions.current(composer)
                    val c11 = o.i(a, 24.0f)
                    // Centres the chevron vertically in the row, however tall the two text lines
                    // make it.
                    val c12 = c11.V0(VerticalAlignElement(Alignments.Defaults.centerVertically))

                    val e = PainterResources.load(R.drawable.ic_ds_chevron_right_16, 0, composer)

                    val h = AppColors.current(composer).icon
                    IconKt.b(e, null, c12, h, composer, 48, 0)

                    composer.p()
                } else {
                    composer.D()
                }
                return Unit
            }
            2 -> {
                val item = target as BenefitUiModel
                val composer = p1 as Composer
                // p2 is cast but never used, and the banner always gets updateChangedFlags(1); a
                // p2 that is not an Int still throws ClassCastException.
                p2 as Int
                CheckoutComposables.BenefitBanner(item, composer, NumberUtils.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                val fragment = target as FavoriteProductsFragment
                // p1 is cast only to check its type; only the result code goes into the product
                // store.
                val b1 = p1 as ResultDialog.Owner
                val code = p2 as ResultCode
                val store = fragment.presenter.productStore
                store.dispatch(ResultCodeMessage(code))
                return Unit
            }
            4 -> {
                val fragment = target as FeedbackFragment
                val b1 = p1 as ResultDialog.Owner
                // The cast checks only that p2 is an ArrayList, because generics are erased, so
                // non-string elements would fail later when they are read.
                val result = p2 as ArrayList<String>
                val fm = fragment.viewModel as FeedbackViewModel
                // The selected items go to the feedback view model as an ItemsSelected action,
                // with false as the second dispatch argument.
                fm.dispatch(
                    FeedbackMessage.Action.ItemsSelected(result), false
                )
                return Unit
            }
            5 -> {
                val fragment = target as MetropolisFragment
                val b1 = p1 as CatalogItem
                val v = p2 as Int
                val presenter = fragment.presenter

                // Pairs the catalog item's id with the int argument and pushes the pair onto the
                // presenter's catalogRequestSubject.
                presenter.catalogRequestSubject.onNext(b1.id to v)

                return Unit
            }
            6 -> {
                val fragment = target as OtpVerificationFragment
                val b1 = p1 as ResultDialog.Owner
                val intValue = p2 as Int
                // Only result -1 dispatches Value(false); any other code leaves the OTP state
                // untouched.
                if (intValue == -1) {
                    (fragment.viewModel as OtpVerificationViewModel).dispatch(OtpEvent.Action.Value(false), true)
                }
                return Unit
            }
            7 -> {
                val c1 = target as ProductDetailsUiState.Rating
                val composer = p1 as Composer
                p2 as Int
                ProductDetailsSections.RatingSummary(c1, composer, NumberUtils.updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val fragment = target as ProductsSearchSuggestionsFragment
                val item = p1 as ProductViewItem
                p2 as Int
                val presenter = fragment.presenter

                val c2 = presenter.productStore
                // Builds the product info from the tapped item, with true as the second argument.
                // The count-change action goes to the product store before the suggestions store
                // hears of the basket add, so the two stores see the tap in that order.
                val a2 = ProductInfoBuilder.buildProductInfoFromItem(item, true)
                c2.dispatch(ProductEvent.UiAction.OnChangeProductCountClicked(a2))

                val value = presenter.stateStore
                value.dispatch(SearchSuggestionsMessage.Action.OnProductAddToBasketClicked(item.productId))

                return Unit
            }
            9 -> {
                val fragment: BaseViewBindingFragment = target as RecipesFragment
                val b1 = p1 as ResultDialog.Owner
                val intValue = p2 as Int
                // Result -1 navigates back; any other code keeps the recipes screen open.
                if (intValue == -1) {
                    fragment.goBack()
                }
                return Unit
            }
            else -> {
                // This branch is reached for any type outside 0 to 9, negative values included.
                val fragment = target as SplashDialogFragment
                val b1 = p1 as ResultDialog.Owner
                val intValue = p2 as Int
                // Result -2 finishes the activity at once. Result -1 tries to open the app-store
                // link and then finishes. Any other code leaves the activity running.
                if (intValue != -2){
                    if (intValue == -1){
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = android.net.Uri.parse("hiapplink://com.huawei.appmarket?appId=YOUR_APP_ID&channelId=1&referrer=&detailType=0")
                        // startActivity throws ActivityNotFoundException when no app handles the
                        // URI, and the activity is still finished then.
                        try {
                            fragment.startActivity(intent)
                        } catch (e: android.content.ActivityNotFoundException) {
                            // No app handles the link.
                        }
                        fragment.requireActivity().finish()
                    }
                }
                else
                    fragment.requireActivity().finish()
                return Unit
            }
        }
    }
}
