/*
 * Bundles nine composable bodies behind one two-argument function type, with switchId picking the
 * body each time invoke runs. Each instance carries two untyped payloads, first and second, which
 * the chosen branch casts to its own types. invoke's own arguments are cast to a Composer and, in
 * some branches, an Int. Branches 0, 1, 4, 8 and the fallback pass that Int through composer.n and
 * call composer.D instead when it returns false, while branches 2, 3, 5, 6 and 7 call their
 * composable directly. Every branch returns Unit.
 */
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetContentKt
import app.metro.ds.button.compose.MetroButton

/**
 * Values 0 to 8 of switchId each pick their own branch; any other value, negative ones included,
 * falls to the address card branch.
 */
class ComposeContentLambda4 : (Any?, Any?) -> Any? {
    /**
     * Read only by the when in invoke and fixed at construction, so one instance always renders
     * the same branch.
     */
    @JvmField
    val switchId: Int

    /**
     * The payloads carry no type, so a payload that does not fit switchId fails only when invoke
     * runs, as a ClassCastException.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(switchId: Int, first: Any?, second: Any?) {
        this.switchId = switchId
        this.first = first
        this.second = second
    }

    // The first argument is ignored; the second one selects the branch.
    constructor(unusedId: Int, switchId: Int, first: Any?, second: Any?) {
        this.switchId = switchId
        this.first = first
        this.second = second
    }

    /**
     * p1 must be a Composer in every branch; p2 is cast to Int only in the branches that check it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Shared starting value for the modifiers built in branch 0, branch 3, branch 8 and the
        // fallback.
        val modifier = androidx.compose.ui.c.a.a
        when (switchId) {
            0 -> {
                // Branch 0 lays out a row of the footer summary and the order button, spaced by
                // 12.
                val footer = first as BasketUiState.Footer
                val shopHandler = second as BasketScreen.Actions
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Only the low two bits of p2 reach the call: p2 = 2 gives composer.n(0, false),
                // and p2 = 3 gives composer.n(1, true).
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    val arrangement = Arrangements.spaced(12.0f, composer)
                    AppDimens.current(composer)
                    AppDimens.current(composer)
                    val padded = PaddingKt.g(modifier, 16.0f, 12.0f)
                    val rowMeasurePolicy = androidx.compose.foundation.layout.m.a(arrangement, ni.a.k, composer, 48)
                    val compoundKeyHash = composer.F()
                    val localMap = composer.l()
                    val materialized = ComposedModifierKt.c(composer, padded)
                    val constructor = ComposeUiNode.Companion.b
                    // When composer.i() returns null, xq1.u() runs and a NullPointerException is
                    // thrown, so nothing after this check executes.
                    if (composer.i() == null) {
                        xq1.u()
                        throw NullPointerException()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(constructor)
                    } else {
                        composer.m()
                    }
                    bd2.G(composer, rowMeasurePolicy, ComposeUiNode.Companion.g)
                    bd2.G(composer, localMap, ComposeUiNode.Companion.f)
                    val setKeyHash = ComposeUiNode.Companion.j
                    // setKeyHash runs when composer.e() is true or when composer.v() differs from
                    // the hash read earlier from composer.F().
                    if (composer.e() || composer.v() != compoundKeyHash) {
                        ComposeOutlines.setKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
                    }
                    bd2.G(composer, materialized, ComposeUiNode.Companion.d)
                    // A weight of 1 with fill set lets the summary take the width the button
                    // leaves free.
                    FooterSummaryKt.FooterSummary(footer.summary, LayoutWeightElement(1.0f, true), composer, 0)
                    val style = MetroButton.Style.PRIMARY
                    val size = MetroButton.Size.LARGE
                    val footerModel = footer.model
                    val isEnabled = footerModel.isEnabled
                    val isLoading = footerModel.isLoading
                    // requiresLogin picks the come_in label over place_order; isEnabled and
                    // isLoading go straight to the button.
                    val stringResource = xq1.A(
                        composer,
                        if (footerModel.requiresLogin) www.metro.com.R.string.come_in else www.metro.com.R.string.place_order
                    )
                    // A new SwitchCallback with selector 2 is built and passed to composer.o only
                    // when composer.J flags footer or shopHandler, or when composer.v() returns
                    // Composer.a.a. Otherwise the value from composer.v() is reused as the click
                    // handler.
                    val changed = composer.J(footer) or composer.J(shopHandler)
                    var onClick = composer.v()
                    if (changed || onClick == Composer.a.a) {
                        onClick = SwitchCallback(2, footer, shopHandler)
                        composer.o(onClick)
                    }
                    LabeledButtonKt.LabeledButton(
                        null, style, size, isLoading, isEnabled, stringResource,
                        onClick as () -> Unit, composer, 432, 193
                    )
                    composer.p()
                } else {
                    composer.D()
                }
                return Unit
            }
            // Branch 1 renders a labeled button from a String label and a click callback.
            1 -> {
                val string = first as String
                val function0 = second as () -> Unit
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    ContentLayouts.labeledButton(string, function0, composer, 384)
                } else {
                    composer.D()
                }
                return Unit
            }
            2 -> {
                val function0 = first as () -> Unit
                val itemModifier = second as androidx.compose.ui.c
                val composer = p1 as Composer
                ActionItemKt.ActionItem(k15.f0(1), composer, itemModifier, function0)
                return Unit
            }
            3 -> {
                val items = first as ItemListModel
                val function1 = second as (Any?) -> Unit
                val composer = p1 as Composer
                // The callback must accept Any?, and LazyItemList gets the shared modifier rather
                // than one taken from the payloads.
                ComposeUiHelpers.LazyItemList(items, function1, modifier, composer, k15.f0(1))
                return Unit
            }
            4 -> {
                val state = first as SectionState
                val actions = second as SectionActions
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    // The column content wraps SectionContentLambda with selector 0 and the same
                    // state and actions payloads.
                    val content = wq1.b(-1320167232, SectionContentLambda(0, state, actions), composer)
                    ContentLayouts.paddedColumn(null, content, composer, 432, 1)
                } else {
                    composer.D()
                }
                return Unit
            }
            5 -> {
                val captionModifier = first as androidx.compose.ui.c
                val string = second as String
                val composer = p1 as Composer
                CaptionKt.Caption(k15.f0(1), composer, captionModifier, string)
                return Unit
            }
            6 -> {
                val cardState = first as MultiCardState
                val function1 = second as (Any?) -> Unit
                val composer = p1 as Composer
                MultiCardBottomSheetContentKt.optionLabel(cardState, function1, composer, k15.f0(1))
                return Unit
            }
            7 -> {
                val textModifier = first as androidx.compose.ui.c
                val text = second as Text
                val composer = p1 as Composer
                OrderDetailsComposables.PlainText(textModifier, text, composer, k15.f0(1))
                return Unit
            }
            8 -> {
                val string = first as String
                val productDetailsActions = second as ProductDetailsActions
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    // The text style comes from productDetailsActions.styles, while the String
                    // payload supplies the description itself.
                    DescriptionSectionKt.DescriptionSection(
                        string, PaddingKt.h(modifier, 16.0f, 0.0f, 2),
                        productDetailsActions.styles.description, composer, 48
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
            else -> {
                // Fallback branch: provide() is called twice, and each result must be a
                // ShippingInfoViewItem, or the cast throws.
                val bindingProvider = first as BindingProvider
                val expandDismissAction = second as ExpandDismissAction
                val composer = p1 as Composer
                val intValue = p2 as Int
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    val type = (bindingProvider.provide() as ShippingInfoViewItem).method.type
                    val address = (bindingProvider.provide() as ShippingInfoViewItem).method.address
                    val fillWidth = o.b(modifier, 1.0f)
                    AppDimens.current(composer)
                    // The card gets fillWidth (built by o.b from the shared modifier) with padding
                    // added, the method's type and address, the dismiss action, false, and the
                    // theme's surface color.
                    AddressCardKt.AddressCard(
                        PaddingKt.j(fillWidth, 0.0f, 16.0f, 0.0f, 0.0f, 13), type, address, expandDismissAction,
                        false, AppTheme.colors(composer).surface, composer, 0, 16
                    )
                } else {
                    composer.D()
                }
                return Unit
            }
        }
    }
}
