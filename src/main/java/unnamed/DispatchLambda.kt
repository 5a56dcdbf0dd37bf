/*
 * Packs many unrelated two-argument callbacks into one Function2 whose invoke picks a branch by
 * caseIndex and casts target to the object that branch captured. The branches cover fragment and
 * activity effect or dialog-button receivers, Compose content lambdas, a focus listener, a
 * navigation listener, a list-item listener, a context provider and a lifecycle observer. Each
 * branch casts p1 and p2 to the types its caller passes, so a mismatch between caseIndex, target
 * and the arguments throws at call time. Shared state lives in the captured objects, such as a
 * pending URI or a pending delete id, which the dialog branches read and then clear.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment
import app.metro.digital.leto.metro_android.basket_flow.BasketViewModel
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketTea
import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesCategoryMenuContent
import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragment
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodType
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodsKt
import app.metro.digital.leto.metro_android.flow.home.notificationslider.presentation.view.NotificationSliderFragment
import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationPresenterTea
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcard.view.IndividualCardFragment
import app.metro.digital.leto.metro_android.flow.profile.unauthorized_profile_screen.view.UnauthorizedProfileFragment
import app.metro.digital.leto.metro_android.kt.presentation.views.recycler.adapter.products_listing.ProductViewItem
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.main_activity.MainActivityPresenter
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment
import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsPresenter
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ShoppingListTea

/**
 * The caseIndex fixes, for the object's whole life, which type target must have and which argument
 * types invoke expects.
 */
class DispatchLambda(
    val caseIndex: Int,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {

    // The extra argument is ignored; this form always selects case 3.
    constructor(parameters: LazyColumnParameters, flags: Int) : this(3, parameters)

    /**
     * Every caseIndex outside 0 to 15, including negative values, falls through to the lifecycle
     * branch at the end. Case 5 returns the captured context; every other branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {

        // case 0
        // BasketFragment effect receiver.
        0 -> {
            val fragment = target as BasketFragment
            val sink = p1 as Effects.EffectSink
            // The sink and the Unit argument are unused, but the casts still throw if the caller
            // passes other types or null.
            val unit = p2 as Unit
            val viewModel = fragment.viewModel as BasketViewModel
            // The event is dispatched whatever values arrive, so every call of this receiver opens
            // the checkout payment step.
            viewModel.dispatchEvent(BasketTea.BasketEvent.OpenCheckoutPayment, true)
            Unit
        }

        // case 1
        // Composable lambda that renders the content held in the state, if any.
        1 -> {
            val currentContent = target as MutableValueState<*>
            val composer = p1 as Composer
            val changed = p2 as Int
            // Both arguments come from the low two bits of changed. For changed = 2 this passes 0
            // and false; for changed = 3 it passes 1 and true.
            if (composer.n(changed and 1, (changed and 3) != 2)) {
                @Suppress("UNCHECKED_CAST")
                val content = currentContent.value as Function2<Composer, Int, Unit>?
                if (content == null) {
                    // A null value renders nothing, and each of the two paths passes its own
                    // constant before both reach the shared E call.
                    composer.K(1297692463)
                } else {
                    composer.K(-1205064942)
                    // The stored content is invoked with 0 as its changed argument, whatever flags
                    // this lambda received.
                    content.invoke(composer, 0)
                }
                composer.E()
            } else {
                composer.D()
            }
            Unit
        }

        // case 2
        // CategoriesFragment Composable content.
        2 -> {
            val fragment = target as CategoriesFragment
            val composer = p1 as Composer
            val changed = p2 as Int

            // The state is read before the check below, so it is read on both paths.
            val model = fragment.categoriesState
            if (composer.n(changed and 1, (changed and 3) != 2)) {
                // The remembered lambda captures both the fragment and the state read above and is
                // passed to ThemeSurface.render with flags 6.
                ThemeSurface.render(
                    ComposableLambdas.remember(
                        247311972,
                        CategoriesCategoryMenuContent(fragment, model),
                        composer
                    ),
                    composer,
                    6
                )
            } else {
                composer.D()
            }
            Unit
        }

        // case 3
        // Composable item lambda.
        3 -> {
            val parameters = target as LazyColumnParameters
            val composer0 = p1 as Composer
            val changed = p2 as Int
            // The changed argument is ignored, and the flags always come from
            // NumberUtils.updateFlags(9).
            ItemCard(parameters, composer0, NumberUtils.updateFlags(9))
            Unit
        }

        // case 4
        // IndividualCardFragment effect receiver.
        4 -> {
            val fragment = target as IndividualCardFragment
            val sink = p1 as Effects.EffectSink
            val unit = p2 as Unit
            // The sink is unused, and the presenter is told to handle the result with no data from
            // this call.
            fragment.presenter.handleResult()
            Unit
        }

        // case 5
        // Factory lambda that provides the captured context.
        5 -> {
            val context = target as Context
            val scope = p1 as ProviderScope
            val args = p2 as ProviderArgs
            // The scope and arguments are only type-checked; the same captured context is returned
            // on every call.
            context
        }

        // case 6
        // MainActivity dialog result: -2 dispatches the update-check result,
        // -1 forwards the pending URI; the pending URI is cleared afterwards.
        6 -> {
            val activity = target as MainActivity
            val sink = p1 as Effects.EffectSink
            val which = p2 as Int

            // The pending URI is copied before the button is examined, because the field is
            // cleared at the end of every call.
            val uri = activity.pendingAuthUri
            when (which) {
                -2 -> {
                    // The negative button (-2) dispatches the update-check completion without
                    // using the URI.
                    activity.presenter.store.dispatch(InAppUpdateCheckCompleted)
                }

                -1 -> {
                    // If no URI is pending, the positive button dispatches nothing.
                    if (uri != null) {
                        val presenter: MainActivityPresenter = activity.presenter
                        val store = presenter.store
                        val event = OpenLoginWithCompleteAction(uri.toString())
                        store.dispatch(event)
                    }
                }
            }
            // This runs for every button value, including the neutral button (-3), so the pending
            // URI is used at most once.
            activity.pendingAuthUri = null
            Unit
        }

        // case 7
        // MapAddressPickerDialogFragment dialog result: opens app settings when positive pressed.
        7 -> {
            val fragment = target as MapAddressPickerDialogFragment
            val sink = p1 as Effects.EffectSink
            val which = p2 as Int

            // Only the positive button (-1) acts; every other button just closes with no effect.
            if (which == -1) {
                fragment.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The "package" scheme with the app's package name selects this app on the
                        // application details settings screen.
                        data = Uri.fromParts(
                            "package",
                            fragment.context?.packageName,
                            null
                        )
                    }
                )
            }
            Unit
        }

        // case 8
        // View.OnFocusChangeListener lambda.
        8 -> {
            val confirmed = target as Function0<*>
            val view = p1 as View
            val hasFocus = p2 as Boolean
            // Only gaining focus triggers the callback; losing focus and the view itself are
            // ignored.
            if (hasFocus) {
                confirmed()
            }
            Unit
        }

        // case 9
        // NotificationSliderFragment delete dialog result.
        9 -> {
            val fragment = target as NotificationSliderFragment
            val sink = p1 as Effects.EffectSink
            val which = p2 as Int

            // The deletion is requested only for the positive button and only when an id is
            // pending.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                val id = fragment.pendingDeleteId
                if (id != null) {
                    val presenter: NotificationPresenterTea = fragment.presenter
                    presenter.actions.onNext(OnDeleteNotification(id))
                }
            }
            // The pending id is cleared after every button, so a later dialog cannot reuse an old
            // id.
            fragment.pendingDeleteId = null
            Unit
        }

        // case 10
        // Composable lambda for the deleted-state label.
        10 -> {
            val state = target as ContentState.ErrorState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.n(changed and 1, (changed and 3) != 2)) {
                // The error state's content body is the only data passed to the label.
                OrderItemComposables.DeletedLabel(0, composer, null, state.content.body)
            } else {
                composer.D()
            }
            Unit
        }

        // case 11
        // Payment method block: a column with content chosen by the payment method type.
        11 -> {
            val item = target as PaymentMethodItem
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.n(changed and 1, (changed and 3) != 2)) {
                ThemeDimens.current(composer)
                val modifier = androidx.compose.ui.c.a.a
                val modifier0 = o.l(modifier, 128.0f, 0.0f, 0.0f, 0.0f, 14).V0(o.b)
                ThemeDimens.current(composer)
                val modifier1 = PaddingKt.f(modifier0, 12.0f)
                val columnMeasurePolicy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
                    androidx.compose.foundation.layout.b.e,
                    Alignments.Defaults.start,
                    composer,
                    6
                )
                // The layout policy, local map and composed modifier are obtained before the node
                // is emitted, then written into it in the NodeUpdater order below.
                val keyHash = composer.F()
                val localMap = composer.l()
                val composedModifier = ComposedModifierKt.c(composer, modifier1)
                val factory = ComposeUiNode.Companion.b
                // A null result from i() ends composition with failInvalidApplier followed by a
                // thrown NullPointerException.
                if (composer.i() == null) {
                    StringResources.failInvalidApplier()
                    throw NullPointerException()
                }
                composer.A()
                if (composer.e()) {
                    composer.C(factory)
                } else {
                    composer.m()
                }
                NodeUpdater.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.g)
                NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
                val setKeyHash = ComposeUiNode.Companion.j
                // The key hash is written only when e() is true or v() differs from the hash read
                // above.
                if (composer.e() || composer.v() != keyHash) {
                    KeyHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, composedModifier, ComposeUiNode.Companion.d)
                val paymentMethodType = item.type
                val paymentMethod = item.title
                // The branch is chosen by item.type. Card, AddCard and Unknown show an icon and
                // the title; Prepayment and CreditLimit show a spacer, the title and an optional
                // description; CardCourier shows a fixed resource label instead of the title. Any
                // other type throws.
                when (paymentMethodType) {
                    PaymentMethodType.CardCourier -> {
                        composer.K(2122854268)
                        ThemeDimens.current(composer)
                        val labelModifier = o.m(modifier, 100.0f)
                        // This label always comes from a string resource, and item.title is not
                        // used in this branch.
                        val label = StringResources.getString(
                            composer,
                            www.metro.com.R.string.payment_method_digital_ruble
                        )
                        val style = ThemeTypography.current(composer).bodyStyle
                        TextKt.b(
                            label, labelModifier, ThemeColors.current(composer).primaryText, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528
                        )
                        composer.E()
                    }

                    PaymentMethodType.Prepayment,
                    PaymentMethodType.CreditLimit -> {
                        composer.K(2123258942)
                        ThemeDimens.current(composer)
                        Spacers.space(composer, o.c(modifier, 8.0f))
                        PaymentMethodsKt.PaymentMethodTitle(paymentMethod, composer, 0)
                        // A blank description is not shown.
                        val description = item.description.takeIf { !it.isNullOrBlank() }
                        // A null or blank description still opens and closes its own group, so the
                        // two outcomes carry different constants.
                        if (description == null) {
                            composer.K(2123444817)
                            composer.E()
                        } else {
                            composer.K(2123444818)
                            val style = ThemeTypography.current(composer).captionStyle
                            TextKt.b(
                                description, null, ThemeColors.current(composer).secondaryText, 0L, null, 0L,
                                null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 57338
                            )
                            composer.E()
                        }
                        composer.E()
                    }

                    PaymentMethodType.AddCard,
                    PaymentMethodType.MirCard,
                    PaymentMethodType.VisaCard,
                    PaymentMethodType.Mastercard,
                    PaymentMethodType.UnionPayCard,
                    PaymentMethodType.Unknown -> {
                        composer.K(2124020054)
                        PaymentMethodsKt.PaymentMethodIcon(item.type, composer, 0)
                        PaymentMethodsKt.PaymentMethodTitle(paymentMethod, composer, 0)
                        composer.E()
                    }

                    else -> throw WhenBranches.unmatched(composer, 207024473)
                }
                // This runs after whichever type branch rendered, closing the column block opened
                // above.
                composer.p()
            } else {
                composer.D()
            }
            Unit
        }

        // case 12
        // ProductDetailsFragment destination-changed listener.
        12 -> {
            val fragment = target as ProductDetailsFragment
            val navController = p1 as NavController
            val destination = p2 as NavDestination
            // The received controller and destination are only type-checked; the call goes to the
            // controller looked up from the fragment.
            NavigationHelper.navController(fragment).s()
            Unit
        }

        // case 13
        // Dialog content Composable lambda.
        13 -> {
            val value0 = target as ReplaceProductActions
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.n(changed and 1, (changed and 3) != 2)) {
                // The dialog content is rendered from the state captured in the actions object.
                ReplaceProductViews.Content(0, composer, null, value0.state)
            } else {
                composer.D()
            }
            Unit
        }

        // case 14
        // ShoppingListProductsFragment product item listener.
        14 -> {
            val fragment = target as ShoppingListProductsFragment
            val item = p1 as ProductViewItem
            val position = p2 as Int
            val presenter: ShoppingListProductsPresenter = fragment.presenter
            val store = presenter.store
            // The action carries the product's id, its current quantity and true; the list
            // position is unused.
            val action = ShoppingListTea.Action.ChangeQuantity(
                item.product().id,
                item.product().quantity,
                true
            )
            store.dispatch(action)
            Unit
        }

        // case 15
        // Google Play Services dialog result: opens the Play Store page, falling back to the web page.
        15 -> {
            val fragment = target as UnauthorizedProfileFragment
            val sink = p1 as Effects.EffectSink
            val which = p2 as Int

            // The positive button tries the Play Store app first; every other button only reports
            // the dismissal.
            if (which == -1) {
                try {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.gms")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    val playStoreUrl =
                        "https://play.google.com/store/apps/details?id=com.google.android.gms"
                    // When no activity handles the market scheme, the same page is opened as a web
                    // page instead.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
                }
            } else {
                // This passes true; the positive path never calls onDialogDismissed.
                fragment.onDialogDismissed(true)
            }
            Unit
        }

        // Lifecycle callback: creates the value on the start event and clears it on the stop event.
        else -> {
            // This branch serves every caseIndex not matched above.
            val scopedValue = target as LifecycleScopedValue
            val source = p1 as LifecycleSource
            val event = p2 as Lifecycle.Event
            // The value is created only when none exists, so a repeated start event keeps the
            // current value instead of replacing it.
            if (event == scopedValue.startEvent && scopedValue.value == null) {
                scopedValue.value = scopedValue.factory.invoke()
            }
            // If the start and stop events are the same event, one call creates the value and then
            // clears it at once.
            if (event == scopedValue.stopEvent) {
                scopedValue.value = null
            }
            Unit
        }
    }
}
