/*
 * Bundles several unrelated callbacks into one two-argument function, with the behaviour picked by
 * a case index fixed at construction. Each case casts the two captured values and the two call
 * arguments to the types it expects. It then runs one screen action and returns Unit: rendering a
 * basket, navigating from the hub to a category listing, drawing a B2B payment disclaimer or a
 * product-details footer, relaying a focus change, laying out a special-prices dialog body, or
 * drawing a top-up bar. No state is shared between cases, and the captured values are only read. A
 * wrong pairing of index and captured values fails only when invoke runs, at the first cast that
 * does not match.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import android.view.View
import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.B2bPaymentDisclaimer
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation
import app.metro.digital.leto.metro_android.flow.home.hub.view.HubFragment
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.FooterUiState
import app.metro.digital.leto.metro_android.product_details.ui.components.footer.ProductDetailsFooterUiKt
import app.metro.digital.leto.metro_android.products_listing.presentation.model.ListingType
import app.metro.ds.button.compose.MetroButton
import app.metro.ds.top_up_bar.TopUpBarStyle
import www.metro.com.R

/**
 * caseIndex picks the branch of invoke, while firstArg and secondArg hold values whose expected
 * types differ per case, for example a BasketFragment and a BasketUiState for case 0, or a
 * nullable callback and a BindingProvider for case 4. Indices 0 to 5 have their own branches, and
 * every other value, negative ones included, falls into the top-up bar branch.
 */
class DispatchingLambda2(
    @JvmField val caseIndex: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function2<Any?, Any?, Any?> {

    // The leading value is ignored; only the case index selects the behaviour.
    constructor(unused: Int, caseIndex: Int, firstArg: Any?, secondArg: Any?) : this(caseIndex, firstArg, secondArg)

    /**
     * Returns Unit on every path or throws. p1 is a Composer in cases 0, 2, 3, 5 and the default
     * case, a NavController in case 1 and a View in case 4. p2 is cast to an Int in cases 2, 3 and
     * 5, to a Boolean in case 4 and to a NavDestination in case 1. Case 0 and the default case
     * never read p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val unitValue = Unit

        when (caseIndex) {
            0 -> {
                val fragment = firstArg as BasketFragment
                val uiState = secondArg as BasketUiState
                val composer = p1 as Composer
                // The flags handed to renderBasket come from ChangedFlags.update(1), not from p2.
                fragment.renderBasket(uiState, composer, ChangedFlags.update(1))
                return unitValue
            }

            1 -> {
                val clickInfo = firstArg as String
                val hubFragment = secondArg as HubFragment
                val navController = p1 as NavController
                val navDestination = p2 as NavDestination
                // The captured string becomes a category listing type, so the navigation targets a
                // product listing for that category with no second argument.
                val listingType = ListingType.Category(clickInfo)
                val navigation = ProductNavigation.ProductsListing(listingType, null)
                // The listing destination is wrapped in CallbackAdapter2 together with the
                // constant 22, and that wrapped action is what NavigationActions.navigate
                // receives, using the controller looked up from the captured HubFragment.
                val action = CallbackAdapter2(22, navigation)
                val presenterProps = HubFragment.presenterProperties
                val controller = NavigationHelper.findNavController(hubFragment)
                NavigationActions.navigate(controller, action)
                return unitValue
            }

            2 -> {
                val disclaimer = firstArg as B2bPaymentDisclaimer
                val onClick = secondArg as Function0<Unit>
                val composer = p1 as Composer
                val defaultMask = p2 as Int

                // Content is emitted only when composer.n returns true, and both of its arguments
                // come from the low bits of p2. For p2 = 2 they are 0 and false, because 2 and 3 =
                // 2. For p2 = 3 they are 1 and true, because 3 and 3 = 3, which is not 2. When n
                // returns false, the else branch calls D instead and nothing below runs.
                if (composer.n(1 and defaultMask, (defaultMask and 3) != 2)) {
                    val tmpComposer = composer

                    @Suppress("UNUSED_VARIABLE")
                    val bindings = ComposeLocals.currentLocal(composer)
                    // The 12f value and the column alignment default shape the outer layout that
                    // holds the style-specific content, the spacer and the button.
                    val paddedModifier = PaddingKt.f(Modifier, 12f)
                    val measurePolicy = androidx.compose.foundation.layout.g.a(
                        androidx.compose.foundation.layout.b.b_3,
                        AlignmentDefaults.Values.columnHorizontal,
                        tmpComposer,
                        0
                    )

                    val startRestartGroup6 = tmpComposer.F()
                    val colorPrimary = tmpComposer.l()
                    val resolvedModifier = ComposedModifierKt.c(tmpComposer, paddedModifier)

                    val factory = ComposeUiNode.Companion.b
                    // A null result from i() ends rendering: ComposeErrors.invalidApplier() runs
                    // first, then a NullPointerException is thrown, so nothing after it is
                    // emitted.
                    if (tmpComposer.i() == null) {
                        ComposeErrors.invalidApplier()
                        throw NullPointerException()
                    }

                    tmpComposer.A()
                    // e() decides between calling C with the ComposeUiNode factory and calling
                    // m(); the WARNING row below repeats the same choice with the same factory.
                    if (tmpComposer.e()) {
                        tmpComposer.C(factory)
                    } else {
                        tmpComposer.m()
                    }

                    // The measure policy, the value from l() and the resolved modifier are each
                    // stored through ComposeNodeHelper.set, each paired with a different
                    // ComposeUiNode.Companion entry. The nested row below keeps this same order.
                    ComposeNodeHelper.set(
                        tmpComposer,
                        measurePolicy,
                        ComposeUiNode.Companion.g
                    )

                    val storeResultCallback = ComposeUiNode.Companion.f
                    ComposeNodeHelper.set(
                        tmpComposer,
                        colorPrimary,
                        storeResultCallback
                    )

                    // applyKeyHash runs when e() is true or when v() no longer equals the value
                    // F() returned at the start of this node; otherwise that step is skipped.
                    if (tmpComposer.e() || !(tmpComposer.v() == startRestartGroup6)) {
                        GeneratedDispatcher.applyKeyHash(
                            startRestartGroup6,
                            tmpComposer,
                            startRestartGroup6,
                            ComposeUiNode.Companion.j
                        )
                    }

                    val setModifier = ComposeUiNode.Companion.d
                    ComposeNodeHelper.set(
                        tmpComposer,
                        resolvedModifier,
                        setModifier
                    )

                    // Only INFO and WARNING are handled. Any other style throws from
                    // WhenBranchErrors.noBranchMatched before the spacer and button are emitted.
                    // Each handled branch is bracketed by K, called with its own constant, and E.
                    when (disclaimer.style) {
                        B2bPaymentDisclaimer.Style.INFO -> {
                            tmpComposer.K(353401932)
                            // INFO shows only the resolved disclaimer text in the body style and
                            // the theme text colour, with no modifier and no icon.
                            val resolved = FlexibleHelper.resolveText(disclaimer.text, tmpComposer)
                            val localConfig = ComposeLocals2.getCurrentLocal(tmpComposer)
                            val infoText = localConfig.body
                            val config = AppColors.current(tmpComposer)

                            TextKt.b(
                                resolved,
                                null,
                                config.textColor,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                infoText,
                                tmpComposer,
                                0,
                                0,
                                65530
                            )
                            tmpComposer.E()
                        }

                        B2bPaymentDisclaimer.Style.WARNING -> {
                            tmpComposer.K(353688496)

                            @Suppress("UNUSED_VARIABLE")
                            val bindings2 = ComposeLocals.currentLocal(tmpComposer)
                            // WARNING nests a row whose measure policy is built from the 8f value
                            // and the row vertical alignment default. The row holds a warning icon
                            // followed by the text.
                            val spacing = androidx.compose.foundation.layout.b.c(8f)
                            val rowMeasurePolicy = androidx.compose.foundation.layout.m.a(
                                spacing,
                                AlignmentDefaults.Values.rowVertical,
                                tmpComposer,
                                48
                            )

                            val startRestartGroup7 = tmpComposer.F()
                            val colorPrimary2 = tmpComposer.l()
                            val rowModifier = ComposedModifierKt.c(
                                tmpComposer,
                                Modifier
                            )

                            // Same null check as for the outer layout: if i() returns null, the
                            // row is never started and the call throws.
                            if (tmpComposer.i() == null) {
                                ComposeErrors.invalidApplier()
                                throw NullPointerException()
                            }

                            tmpComposer.A()
                            if (tmpComposer.e()) {
                                tmpComposer.C(factory)
                            } else {
                                tmpComposer.m()
                            }

                            ComposeNodeHelper.set(
                                tmpComposer,
                                rowMeasurePolicy,
                                ComposeUiNode.Companion.g
                            )
                            ComposeNodeHelper.set(
                                tmpComposer,
                                colorPrimary2,
                                ComposeUiNode.Companion.f
                            )

                            if (tmpComposer.e() || !(tmpComposer.v() == startRestartGroup7)) {
                                GeneratedDispatcher.applyKeyHash(
                                    startRestartGroup7,
                                    tmpComposer,
                                    startRestartGroup7,
                                    ComposeUiNode.Companion.j
                                )
                            }

                            ComposeNodeHelper.set(
                                tmpComposer,
                                rowModifier,
                                ComposeUiNode.Companion.d
                            )

                            @Suppress("UNUSED_VARIABLE")
                            val bindings3 = ComposeLocals.currentLocal(tmpComposer)
                            val iconSize = 24f
                            // The icon uses the 24 warning drawable, gets 24f through o.i and is
                            // tinted with the theme warning colour.
                            val iconModifier = o.i(Modifier, iconSize)
                            val painter = PainterResolver.painter(
                                R.drawable.ic_ds_warning_24,
                                6,
                                tmpComposer
                            )

                            val config2 = AppColors.current(tmpComposer)
                            IconKt.a(
                                painter,
                                iconModifier,
                                config2.warningColor,
                                tmpComposer,
                                48,
                                0
                            )

                            // LayoutWeightElement(1f, true) gives the text weight 1 with fill, so
                            // it takes the row width left after the icon and wraps within it
                            // instead of pushing past the row.
                            val weightModifier = LayoutWeightElement(1f, true)
                            val resolved2 = FlexibleHelper.resolveText(
                                disclaimer.text,
                                tmpComposer
                            )
                            val localConfig2 = ComposeLocals2.getCurrentLocal(tmpComposer)
                            val firstParam = localConfig2.body

                            val config3 = AppColors.current(tmpComposer)
                            TextKt.b(
                                resolved2,
                                weightModifier,
                                config3.textColor,
                                0L,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                firstParam,
                                tmpComposer,
                                0,
                                0,
                                65528
                            )

                            // This p() follows the row's node setup, while the p() after the
                            // button follows the outer layout's, so each of the two nested layouts
                            // opened above is paired with its own call.
                            tmpComposer.p()
                            tmpComposer.E()
                        }

                        else -> throw WhenBranchErrors.noBranchMatched(
                            tmpComposer,
                            -265696721
                        )
                    }

                    // The 16 spacer and the button are emitted for both styles, after the
                    // style-specific content.
                    val topSpace = 16f
                    SpacerHelper.verticalSpace(
                        tmpComposer,
                        Modifier,
                        topSpace,
                        tmpComposer
                    )

                    val buttonModifier = o.b(Modifier, 1f)
                    val displayText = FlexibleHelper.resolveText(
                        disclaimer.buttonText,
                        tmpComposer
                    )

                    // An outline, medium-size MetroButton labelled with the resolved button text;
                    // tapping it runs the captured onClick.
                    MetroButtonKt.button(
                        buttonModifier,
                        MetroButton.Style.OUTLINE,
                        MetroButton.Size.MEDIUM,
                        false,
                        false,
                        displayText,
                        onClick,
                        tmpComposer,
                        438,
                        216
                    )
                    tmpComposer.p()
                } else {
                    // Taken when n returns false; D replaces the whole disclaimer content, button
                    // included.
                    composer.D()
                }
                return unitValue
            }

            3 -> {
                val footerState = firstArg as FooterUiState
                val footerActions = secondArg as ProductDetailsActions.FooterActions
                val composer = p1 as Composer
                val defaultMask = p2 as Int

                // Same low-bit test on p2 as in case 2: p2 = 2 skips to D, while p2 = 3 or 0
                // passes through to n with other arguments.
                if (composer.n(1 and defaultMask, (defaultMask and 3) != 2)) {
                    val tmpComposer = composer

                    // Each footer state picks one composable from ProductDetailsFooterUiKt and
                    // passes only the actions it needs. AddToBasket gets the add and top-up exit
                    // clicks, ProductCountStepper gets the stepper actions, and SeeSimilar gets
                    // the top-up exit and see-similar clicks. Any other FooterUiState subtype
                    // throws. Every branch brackets its call with K, using its own constant, and
                    // E.
                    when (footerState) {
                        is FooterUiState.AddToBasket -> {
                            tmpComposer.K(1200205568)

                            ProductDetailsFooterUiKt.SelectableOption(
                                footerState,
                                footerActions.onAddToBasketClick,
                                footerActions.onTopUpExitClick,
                                null,
                                tmpComposer,
                                0
                            )

                            tmpComposer.E()
                        }

                        is FooterUiState.ProductCountStepper -> {
                            tmpComposer.K(1200213480)

                            ProductDetailsFooterUiKt.ProductCountStepper(
                                footerState,
                                footerActions.productCountStepperActions,
                                null,
                                tmpComposer,
                                0
                            )

                            tmpComposer.E()
                        }

                        is FooterUiState.SeeSimilar -> {
                            tmpComposer.K(1200219421)

                            ProductDetailsFooterUiKt.SimilarProductsSection(
                                footerState,
                                footerActions.onTopUpExitClick,
                                footerActions.onSeeSimilarClick,
                                null,
                                tmpComposer,
                                0
                            )

                            tmpComposer.E()
                        }

                        else -> throw WhenBranchErrors.noBranchMatched(
                            tmpComposer,
                            1200203776
                        )
                    }

                } else {
                    // When n returns false, D is called and no footer variant is emitted.
                    composer.D()
                }

                return unitValue
            }

            4 -> {
                // The callback may be null, in which case a focus change does nothing and
                // binding.provide() is not called either.
                val rawCallback = firstArg as Function2<Any?, Any?, Unit>?
                val binding = secondArg as BindingProvider
                val view = p1 as View
                val focused = p2 as Boolean
                val isFocused = focused

                if (rawCallback != null) {
                    // The binding is fetched on each focus change, at the moment the callback runs
                    // rather than when this object is built, and is passed along with the new
                    // focus flag.
                    val safeBinding = binding.provide()
                    rawCallback.invoke(safeBinding, isFocused)
                }
                return unitValue
            }

            5 -> {
                val rawDialogData = firstArg as SpecialPricesDialogData
                val onDismiss = secondArg as Function0<Unit>
                val composer2 = p1 as Composer
                val highBit = p2 as Int

                // Same low-bit test on p2 as cases 2 and 3, written with the operands swapped,
                // which gives the same result.
                if (composer2.n(highBit and 1, (highBit and 3) != 2)) {
                    val weightModifier = o.b(Modifier, 1f)

                    // The dialog data and dismiss callback are wrapped in
                    // SpecialPricesDialogContent. ComposableLambdas2.composableLambda turns that
                    // wrapper into the content of paddedColumn, whose modifier comes from o.b with
                    // 1f.
                    val header = SpecialPricesDialogContent(rawDialogData, onDismiss)
                    val rootColumn = ComposableLambdas2.composableLambda(
                        -23457007,
                        header,
                        composer2
                    )

                    ContentLayouts.paddedColumn(
                        weightModifier,
                        rootColumn,
                        composer2,
                        438,
                        0
                    )
                } else {
                    composer2.D()
                }
                return unitValue
            }

            else -> {
                // Reached for any caseIndex outside 0 to 5. p2 is ignored, and the flags come from
                // ChangedFlags.update(1), as in case 0.
                val rawTopUpBarStyle = firstArg as TopUpBarStyle
                val onDone = secondArg as Function0<Unit>
                val composer = p1 as Composer
                val startRestartGroup = ChangedFlags.update(1)

                TopUpBarComponents.topUpBar(
                    rawTopUpBarStyle,
                    onDone,
                    composer,
                    startRestartGroup
                )
                return unitValue
            }
        }
    }
}
