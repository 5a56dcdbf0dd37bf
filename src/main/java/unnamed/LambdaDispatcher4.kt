/*
 * Turns twelve fixed call sites into one two-argument function. The constructor captures a case
 * number and two values. invoke casts those captures and its own two arguments to the types the
 * chosen case expects, then calls a composable, a view model or a callback. Cases 0 to 7 and 10
 * take a Composer as the first argument, and cases 8, 9 and the fallback handle plain callbacks.
 * Every branch returns Unit, and a capture or argument of the wrong type fails with
 * ClassCastException at its cast.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.metro.digital.leto.metro_android.basket_flow.ui.delivery_conditions.DeliveryConditionsBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_otp.ui.OtpVerificationFragment
import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.domain.model.RecommendationSource
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.ui.ProductDetailsFragment
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductHintSection
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent
import app.metro.digital.leto.metro_android.products.mn.presentation.ProductMnState

/** Runs one of several two-argument lambdas, chosen by [caseId], on the captured [firstArg] and [secondArg]. */
class LambdaDispatcher4(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function2<Any?, Any?, Any?> {

    // The leading value is not used.
    constructor(marker: Int, caseId: Int, firstArg: Any?, secondArg: Any?) : this(caseId, firstArg, secondArg)

    /**
     * The branch is picked by caseId alone; p2 is read only in cases 1, 2, 3, 8 and the fallback.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // Case 0 does not read the incoming flags in p2 and passes ChangedFlags.update(1)
                // instead.
                OtpScreenComposables.PhoneHint(
                    firstArg as OtpUiState,
                    secondArg as OtpUiActions,
                    p1 as Composer,
                    ChangedFlags.update(1)
                )
                return kotlin.Unit
            }
            1 -> {
                val state = firstArg as ContentState
                val function = secondArg as Function1<*, *>
                val composer = p1 as Composer
                val intValue = p2 as Int
                // n receives bit 0 of the flags and whether the low two bits differ from 2, so
                // flags 3 give (1, true) and flags 2 give (0, false). When n returns true, the
                // surface is drawn around a ContentDispatcher passed with the fixed key
                // -825781677; otherwise only D is called.
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    ThemeSurface.Surface(
                        ComposableLambdas.rememberLambda(-825781677, ContentDispatcher(0, function, state), composer),
                        composer,
                        6
                    )
                } else {
                    composer.D()
                }
                return kotlin.Unit
            }
            2 -> {
                val state = firstArg as CheckoutUiState
                val actions = secondArg as CheckoutActions
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Same flag test as case 1; AnimatedSection gets null first, then the state's
                // section and the actions' listener.
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    CheckoutComposables.AnimatedSection(null, state.section, actions.listener, composer, 0)
                } else {
                    composer.D()
                }
                return kotlin.Unit
            }
            3 -> {
                val connection = firstArg as SheetScrollConnection
                val fragment = secondArg as DeliveryConditionsBottomSheetDialogFragment
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    val modifier = Modifier.Companion
                    val scrollModifier = androidx.compose.ui.input.nestedscroll.a.a(modifier, connection, null)
                    val policy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
                        androidx.compose.foundation.layout.b.b,
                        LayoutAlignments.Defaults.horizontal,
                        composer,
                        0
                    )
                    // keyHash and localMap are read before node setup and are written into the
                    // node below through KeyHashUpdater.update and NodeUpdater.set.
                    val keyHash = composer.F()
                    val localMap = composer.l()
                    val materialized = ComposedModifierKt.c(composer, scrollModifier)
                    val factory = ComposeUiNode.Companion.b
                    // When i returns null, ComposeRuntimeChecks.invalidApplier runs and a
                    // NullPointerException is thrown, so nothing below executes.
                    if (composer.i() == null) {
                        ComposeRuntimeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    // The result of e chooses between C with factory and m, and the same result
                    // later forces the key hash write.
                    if (composer.e()) {
                        composer.C(factory)
                    } else {
                        composer.m()
                    }
                    NodeUpdater.set(composer, policy, ComposeUiNode.Companion.g)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
                    val setKeyHash = ComposeUiNode.Companion.j
                    // The key hash is written only when e is true or the value from v differs from
                    // keyHash.
                    if (composer.e() || composer.v() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.d)
                    val background = ThemeColors.current(composer).sheetBackground
                    ThemeDimens.current(composer)
                    ThemeDimens.current(composer)
                    val backgroundModifier = androidx.compose.foundation.a.b(
                        modifier,
                        background,
                        RoundedShapes.create(16.0f, 16.0f, 0.0f, 0.0f, 12)
                    )
                    ThemeDimens.current(composer)
                    ThemeDimens.current(composer)
                    ThemeDimens.current(composer)
                    ThemeDimens.current(composer)
                    val contentModifier = o.b(PaddingKt.i(backgroundModifier, 16.0f, 16.0f, 16.0f, 24.0f), 1.0f)
                    // The text comes from the fragment's lazily created arguments, which must be
                    // DeliveryConditionsArgs or the cast throws.
                    val text = (fragment.argsLazy.value as DeliveryConditionsArgs).text
                    // A new ActionDispatcher(4, fragment) is built and stored through o only when
                    // x reports the fragment as changed or v returns the Composer.a.a marker.
                    // Otherwise the value from v is reused as the click handler.
                    val changed = composer.x(fragment)
                    var onClick = composer.v()
                    if (changed || onClick === Composer.a.a) {
                        onClick = ActionDispatcher(4, fragment)
                        composer.o(onClick)
                    }
                    DeliveryConditionsSheet.Content(0, composer, contentModifier, text, onClick as Function0<*>)
                    // p comes after the sheet content, closing the sequence opened with A above.
                    composer.p()
                } else {
                    composer.D()
                }
                return kotlin.Unit
            }
            // Like cases 0, 5, 6, 7 and 10, case 4 ignores p2 and passes fixed flags, here 7.
            4 -> {
                (firstArg as ColoredContentElement).RenderContent(
                    secondArg as ComposableLambdaImpl,
                    p1 as Composer,
                    ChangedFlags.update(7)
                )
                return kotlin.Unit
            }
            5 -> {
                (firstArg as OtpVerificationFragment).ScreenContent(
                    secondArg as OtpVerificationUiState,
                    p1 as Composer,
                    ChangedFlags.update(1)
                )
                return kotlin.Unit
            }
            6 -> {
                ResourceBox.Content(
                    firstArg as Modifier,
                    secondArg as Resource2,
                    p1 as Composer,
                    ChangedFlags.update(1)
                )
                return kotlin.Unit
            }
            7 -> {
                ProductHintSection(
                    firstArg as ProductMnState,
                    secondArg as Modifier,
                    p1 as Composer,
                    ChangedFlags.update(1)
                )
                return kotlin.Unit
            }
            8 -> {
                // Case 8 is a plain callback: p1 is the filter id and p2 the recommended product,
                // not a Composer.
                val fragment = firstArg as ProductDetailsFragment
                val source = secondArg as RecommendationSource
                val filterId: String = p1 as String
                val product: ProductUi = p2 as ProductUi
                val viewModel = fragment.viewModel() as ProductDetailsViewModel

                // The key is the nested class's simple name followed by the article, so article
                // 123 gives OnShoppingListInteraction123.
                val messageType = "${ProductDetailsMessage.ProductDetailsAction2.OnShoppingListInteraction::class.simpleName}${product.article}"

                // Two messages go out under that key in this order. The first is the
                // recommendation interaction with product, filter id and source. The second is the
                // shopping-list message built from the same product and its listStatus.
                viewModel.dispatchMessages(messageType, arrayOf<ProductDetailsMessage>(
                    ProductDetailsMessage.ProductDetailsAction2.OnRecommendedProductShoppingListInteraction(
                        product,
                        filterId,
                        source
                    ),
                    ProductDetailsMessage.ShoppingListsSubMessage(
                        ShoppingListEvent.ShoppingListInteraction2.OnShoppingListInteraction(
                            ShoppingListInfoMapper.fromCartItem(product),
                            product.listStatus
                        )
                    )
                ))
                return kotlin.Unit
            }
            9 -> {
                // Case 9 passes p1 as a ProductModel, together with the holder's current item, to
                // the captured function; p2 is ignored.
                val function = firstArg as Function2<ProductModel, Any?, Any?>
                val holder = secondArg as ViewHolderWrapper
                function.invoke(p1 as ProductModel, holder.item())
                return kotlin.Unit
            }
            10 -> {
                CartItemComponents.PromotionCheckbox(
                    firstArg as BasketUiState.ProgressBarInfo.PromoParticipation2,
                    secondArg as Function1<Boolean, kotlin.Unit>,
                    p1 as Composer,
                    ChangedFlags.update(1)
                )
                return kotlin.Unit
            }
            else -> {
                // Every caseId outside 0 to 10, negative ones included, lands here. p1 is only
                // type-checked as a View, and the callback runs with the holder's QuickFilter id
                // only when p2 is true.
                val onFilterClick = firstArg as Function1<String, kotlin.Unit>
                val holder = secondArg as ViewHolderWrapper
                p1 as View
                val isEnabled = p2 as Boolean

                if (isEnabled) {
                    onFilterClick.invoke((holder.item() as QuickFilter).id)
                }
                return kotlin.Unit
            }
        }
    }
}
