/*
 * Routes each two-argument call to one of sixteen numbered behaviours, or to a default one, chosen
 * by the integer fixed when the object is built, and acts on the stored target. Some branches
 * forward a lifecycle event, dialog choice or screen result to a fragment's view model, presenter
 * or store. Others are composable bodies that take a Composer as the first argument and an Int of
 * changed flags as the second. Each branch casts the target and arguments with `as`, so a kind
 * paired with the wrong target or argument types throws ClassCastException only when the object is
 * invoked. The two secondary constructors each fix a kind so callers cannot mismatch them.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLineKt
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment
import app.metro.digital.leto.metro_android.basket_flow.tea.BasketAction
import app.metro.digital.leto.metro_android.basket_flow.ui.BasketFragment
import app.metro.digital.leto.metro_android.basket_flow.ui.cannot_order.CannotOrderDialogFragment
import app.metro.digital.leto.metro_android.checkout_flow.checkout.navigation.CheckoutAction
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.CheckoutFragment
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodType
import app.metro.digital.leto.metro_android.checkout_flow.checkout.ui.components.PaymentMethodsKt
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.core.fragment.result.ResultCode
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisFragment
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.dialogfragments.ExchangeDialogFragment
import app.metro.digital.leto.metro_android.flow.prelogin.replaceoldnumber.input.view.ReplaceOldNumberInputFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.individualcode.view.IndividualCodeFragment
import app.metro.digital.leto.metro_android.main_activity.GameBubbleContent
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.orders_flow.order_list.commands.OrderListUiState

/**
 * Two-argument callback whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class MultiActionLambda(val kind: Int, val target: Any?) : (Any?, Any?) -> Any? {

    /**
     * Fixes kind 12, so invoke draws this info row as a label, a dashed divider and a value.
     */
    constructor(row: OrderDetailsUiState.Info.InfoRow) : this(12, row)

    /**
     * Fixes kind 14, so invoke draws a payment method item for the given type.
     */
    constructor(type: PaymentMethodType, flags: Int) : this(14, type)

    /**
     * Returns Unit from every branch except kind 4, which returns null when the express flag is
     * missing. Any kind outside 0 to 15, for example 16 or -1, falls through to the default
     * branch, which expects a ReplaceOldNumberInputFragment target.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // Lifecycle observer shape: the first argument is ignored and the second must be a
                // Lifecycle.Event.
                val fragment = target as BottomSheetBaseFragment
                val event = second as Lifecycle.Event
                // Only ON_RESUME restyles the window, and other events do nothing. requireView and
                // requireActivity throw if the fragment has no view or activity at that moment.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val view = fragment.requireView()
                    val window = fragment.requireActivity().window
                    val windowInsetsHelper = SoftKeyboardHelper(view)
                    val sdkInt = Build.VERSION.SDK_INT
                    val helper: WindowAppearanceHelper
                    // Picks the helper by API level. For example, SDK 34 fails the first test and
                    // passes the second, so it gets Api30WindowHelper. SDK 35 and above gets
                    // Api35WindowHelper, and anything below 30 gets LegacyWindowHelper.
                    if (sdkInt >= 35) {
                        helper = Api35WindowHelper(window, windowInsetsHelper)
                    } else if (sdkInt >= 30) {
                        helper = Api30WindowHelper(window, windowInsetsHelper)
                    } else {
                        helper = LegacyWindowHelper(window, windowInsetsHelper)
                    }
                    // Both bar appearances come from the fragment's sheet config: the status bar
                    // from appColor and the navigation bar from hasImage. Both run again on every
                    // resume.
                    helper.applyStatusBarAppearance(fragment.getSheetConfig().appColor)
                    helper.applyNavigationBarAppearance(fragment.getSheetConfig().hasImage)
                    val listener = CallbackAdapter2(1, fragment)
                    // Attaches a new insets listener bound to this fragment to the sheet's root
                    // view each time the fragment resumes.
                    ViewInsetsSupport.Api21.setInsetsListener(view, listener)
                }
                return Unit
            }

            1 -> {
                val fragment = target as BasketFragment
                val viewModel = fragment.viewModel
                // Both arguments are ignored; any call just reports a received result to the
                // basket view model.
                viewModel.dispatch(BasketAction.Ui.ResultReceived, true)
                return Unit
            }

            2 -> {
                val fragment = target as CannotOrderDialogFragment
                val composer = first as Composer
                val changed = second as Int
                // Content is emitted only when composer.n returns true for bit 0 of changed and
                // for whether the low two bits differ from 2. For example, changed = 2 passes 0
                // and false. When the call returns false, the else branch keeps the previous
                // output.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Wraps the cannot-order dialog content, a CallbackAdapter3 bound to this
                    // fragment, in ThemeSurface through a lambda remembered under a constant
                    // integer key.
                    ThemeSurface.wrap(
                        ComposableLambdas2.rememberLambda(
                            -1847162161,
                            CallbackAdapter3(1, fragment),
                            composer
                        ), composer, 6
                    )
                } else {
                    // Compose runtime call that skips the rest of this group and leaves what was
                    // composed before unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val fragment = target as CheckoutFragment
                val data = second as CheckoutPaymentData
                val viewModel = fragment.viewModel
                // Passes the received payment data to the checkout view model unchanged, wrapped
                // in a PaymentDataReceived action.
                viewModel.sendAction(CheckoutAction.Ui.PaymentDataReceived(data), false)
                return Unit
            }

            4 -> {
                val fragment = target as EditAddressDetailsDialogFragment
                val pair = second as Pair<*, *>
                // Only the pair's second element is read. It must be a Boolean or null, or the
                // cast throws.
                val isExpress = pair.second as Boolean?
                val result: Unit?
                if (isExpress != null) {
                    // Pushes the new express-delivery choice into the presenter's stream through
                    // onNext.
                    fragment.presenter.expressDeliveryChanges.onNext(isExpress)
                    result = Unit
                } else {
                    // A missing value does not throw; it is reported and the branch returns null
                    // instead of Unit.
                    ErrorReporter.report("Parameter EXTRA_EXPRESS_DELIVERY is necessary")
                    result = null
                }
                return result
            }

            5 -> {
                val fragment = target as EmptySearchResultFragment
                val code = second as ResultCode
                val presenter = fragment.presenter
                val store = presenter.store
                // Wraps the result code in a message and dispatches it to the presenter's store,
                // which handles it from there.
                val message = SearchResultCodeReceived(code)
                store.dispatch(message)
                return Unit
            }

            6 -> {
                val picker = target as AttachmentPicker
                val button = second as Int
                // Button index 0 launches the camera and 1 asks for storage permission. Any other
                // index, such as 2, does nothing.
                if (button != 0) {
                    if (button == 1) {
                        picker.requestStoragePermission()
                    }
                } else {
                    picker.launchCamera()
                }
                return Unit
            }

            7 -> {
                val fragment = target as IndividualCodeFragment
                val button = second as Int
                // The values -2 and -1 match DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE.
                // The negative choice resends the code, the positive one opens a store page, and
                // any other value does nothing.
                if (button != -2) {
                    if (button == -1) {
                        // Open the Play Services store page, falling back to the web page
                        try {
                            // Tries the store app first; startActivity throws
                            // ActivityNotFoundException when no installed app handles that scheme.
                            fragment.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("market://details?id=com.google.android.gms")
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                            // Falls back to the same page as a web link. If nothing handles this
                            // intent either, the exception from this second call is not caught and
                            // leaves invoke.
                            fragment.startActivity(
                                Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
                                )
                            )
                        }
                    }
                } else {
                    // Runs when the negative button was chosen; it calls sendCode with true.
                    fragment.sendCode(true)
                }
                return Unit
            }

            8 -> {
                val activity = target as MainActivity
                val composer = first as Composer
                val changed = second as Int
                // Same changed-flags check as kind 2, but the remembered content is
                // GameBubbleContent built for this activity.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    ThemeSurface.wrap(
                        ComposableLambdas2.rememberLambda(
                            -1783634700,
                            GameBubbleContent(activity),
                            composer
                        ), composer, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            9 -> {
                val fragment = target as MetropolisFragment
                val exchange = second as ExchangeDialogFragment.TypeExchange
                // Only PROMOCODE emits true. Every other exchange type emits false into the
                // presenter's promocodeSelected stream.
                val isPromocode = exchange == ExchangeDialogFragment.TypeExchange.PROMOCODE
                fragment.presenter.promocodeSelected.onNext(isPromocode)
                return Unit
            }

            10 -> {
                val card = target as OrderListUiState.OrderCard
                val composer = first as Composer
                val changed = second as Int
                // Builds an order card by hand: an outer column with 12dp padding holds a header
                // row and then a footer text. The header row holds a weighted text column and the
                // amount.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    ThemeDimens.current(composer)
                    val columnModifier = Modifier.padding(12.dp)
                    val columnArrangement = Spacings.spacedBy(16.0f, composer)
                    val start = LayoutAlignment.Companion.start
                    // Builds the outer column's measure policy from the 16dp spaced arrangement
                    // and start alignment. The key hash, locals and materialized modifier below
                    // are read before the node is started.
                    val columnPolicy = androidx.compose.foundation.layout.g.a(columnArrangement, start, composer, 0)
                    // Outer column node
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = composer.materialize(columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Each node repeats the same steps: check the applier, start a reusable node,
                    // create it while inserting or reuse it otherwise, then set the measure
                    // policy, locals, key hash and modifier. Every startReusableNode here is later
                    // closed by exactly one endNode.
                    if (composer.applier == null) {
                        ApplierChecks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, so a node whose hash is unchanged is not updated again.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        KeyHashUpdater.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(composer, columnMaterialized, setModifier)
                    // Header row
                    val rowModifier = o.b(Modifier, 1.0f)
                    val rowArrangement = Spacings.spacedBy(16.0f, composer)
                    val top = LayoutAlignment.Companion.top
                    // The row spaces children 16dp apart and aligns them to the top.
                    val rowPolicy = androidx.compose.foundation.layout.m.a(rowArrangement, top, composer, 48)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = composer.materialize(rowModifier)
                    if (composer.applier == null) {
                        ApplierChecks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        KeyHashUpdater.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, rowMaterialized, setModifier)
                    // Weighted text column inside the header row
                    val weightElement = LayoutWeightElement(1.0f, true)
                    ThemeDimens.current(composer)
                    // Title, subtitle and status are stacked with 4dp between them, aligned to the
                    // start.
                    val textColumnPolicy = androidx.compose.foundation.layout.g.a(
                        androidx.compose.foundation.layout.b.c(4.0f),
                        start, composer, 0
                    )
                    val textColumnKeyHash = composer.compoundKeyHash
                    val textColumnLocals = composer.currentCompositionLocalMap
                    val textColumnMaterialized = composer.materialize(weightElement)
                    if (composer.applier == null) {
                        ApplierChecks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, textColumnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, textColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != textColumnKeyHash) {
                        KeyHashUpdater.update(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, textColumnMaterialized, setModifier)
                    // Resolves the card's title Text to a string and draws it with the primary
                    // style and colour.
                    val title = TextResources.resolve(card.title, composer)
                    val titleStyle = ThemeTypography.current(composer).primary
                    TextKt.b(
                        title, null, ThemeColors.current(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composer, 0, 0, 65530
                    )
                    val subtitle: Text? = card.subtitle
                    // Present and absent subtitles use replace groups with different keys. When a
                    // subtitle turns null, its old text group is swapped for an empty one instead
                    // of being matched to it.
                    if (subtitle == null) {
                        composer.startReplaceGroup(-1729335338)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1729335337)
                        val subtitleText = TextResources.resolve(subtitle, composer)
                        val subtitleStyle = ThemeTypography.current(composer).secondary
                        TextKt.b(
                            subtitleText, null, ThemeColors.current(composer).textSecondary, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 0, 65530
                        )
                        composer.endReplaceGroup()
                    }
                    val status = card.status
                    // The status uses the same pattern: an empty keyed group when null, and an
                    // OrderStatusView group when present.
                    if (status == null) {
                        composer.startReplaceGroup(-1729032313)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1729032312)
                        OrderStatusView.render(null, status, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // Closes the text column. Everything after this is placed in the header row.
                    composer.endNode()
                    // The amount follows the weighted column in the row and is aligned to the top.
                    // It uses the primary style for both style slots.
                    AmountText.render(
                        VerticalAlignElement(top), card.amount, ThemeTypography.current(composer).primary,
                        ThemeTypography.current(composer).primary, ThemeColors.current(composer).textPrimary,
                        false, composer, 0, 32
                    )
                    // Closes the header row, so the footer below it goes into the outer column
                    // under the header.
                    composer.endNode()
                    val footer = TextResources.resolve(card.footer, composer)
                    val footerStyle = ThemeTypography.current(composer).secondary
                    TextKt.b(
                        footer, null, ThemeColors.current(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, footerStyle, composer, 0, 0, 65530
                    )
                    // Closes the outer column, which matches the first startReusableNode.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            11 -> {
                val item = target as ListSection.Item
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Passes the item's label and state to ListSectionRow under the same
                    // changed-flags check as the other composable branches.
                    ListSectionRow.render(null, item.model.label, item.state, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            12 -> {
                val row = target as OrderDetailsUiState.Info.InfoRow
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Lays out one info row: full width, 12dp horizontal and 16dp vertical
                    // padding, with children aligned to the bottom.
                    val fullWidth = o.b(Modifier, 1.0f)
                    ThemeDimens.current(composer)
                    ThemeDimens.current(composer)
                    val rowModifier = fullWidth.padding(horizontal = 12.dp, vertical = 16.dp)
                    val bottom = LayoutAlignment.Companion.bottom
                    val rowPolicy = androidx.compose.foundation.layout.m.a(
                        androidx.compose.foundation.layout.b.a,
                        bottom, composer, 48
                    )
                    // Row node: label, divider, value
                    val keyHash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(rowModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (composer.applier == null) {
                        ApplierChecks.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        KeyHashUpdater.update(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
                    val labelLine = AlignmentLineKt.a
                    // The label and the value each get a WithAlignmentLineElement on the same
                    // line, so the row aligns the two texts by it rather than only by bottom
                    // alignment.
                    val labelElement = WithAlignmentLineElement(labelLine)
                    val label = TextResources.resolve(row.label, composer)
                    val labelStyle = ThemeTypography.current(composer).regular
                    TextKt.b(
                        label, labelElement, ThemeColors.current(composer).textPrimary, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65528
                    )
                    // With weight 1, the dashed divider fills the space between the label and the
                    // value, inset by 2dp on each side. A long label or value leaves it less
                    // width.
                    val dividerElement = LayoutWeightElement(1.0f, true)
                    ThemeDimens.current(composer)
                    DashedDivider.render(dividerElement.padding(2.dp), 0.0f, 0.0f, 0.0f, 0L, composer, 0)
                    val valueLine = AlignmentLineKt.a
                    val valueElement = WithAlignmentLineElement(valueLine)
                    val value = TextResources.resolve(row.value, composer)
                    val valueStyle = ThemeTypography.current(composer).regular
                    TextKt.b(
                        value, valueElement, ThemeColors.current(composer).textPrimary, 0L, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0, 65528
                    )
                    // Closes the single row node opened above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            13 -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = target as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Passes the stored lambda to the back navigation icon; the target of kind 13
                    // must be a function with no parameters.
                    NavigationIcons.back.render(48, composer, onClick)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            14 -> {
                val type = target as PaymentMethodType
                val composer = first as Composer
                // Unlike the other composable branches, this one has no changed-flags check and
                // ignores the second argument. It always calls PaymentMethodItem with flags from
                // RecomposeFlags.updateChanged(1).
                PaymentMethodsKt.PaymentMethodItem(type, composer, RecomposeFlags.updateChanged(1))
                return Unit
            }

            15 -> {
                val scope = target as ImageLoadingScope
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Hands the image loading scope to a coil3 composable, guarded by the same
                    // changed-flags check.
                    coil3.compose.i.b(scope, null, null, null, null, null, 0.0f, null, false, composer, 0, 255)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val fragment = target as ReplaceOldNumberInputFragment
                // Both arguments are ignored; any call just tells the presenter that a dialog
                // result arrived.
                fragment.presenter.onDialogResult()
                return Unit
            }
        }
    }
}
