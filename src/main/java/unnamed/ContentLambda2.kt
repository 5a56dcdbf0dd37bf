/*
 * Bundles nine unrelated two-argument bodies into one Function2 class. kind (0 to 8) selects the
 * body, and first and second hold the values captured for it. Each branch casts those values and
 * the call arguments to the types it expects, so a kind paired with the wrong values fails with a
 * cast exception. Kinds 0, 1, 2, 5, 6, 7 and 8 take a Composer and an Int flag word and draw or
 * delegate UI. Kind 3 takes a lifecycle owner and event and restores listener keys for a result
 * launcher. Kind 4 takes a navigation controller and destination and updates the activity's tab
 * state.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityInput
import app.metro.digital.leto.metro_android.basket_flow.ui.components.BasketProductQuantityManualInputState
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.ReplacementsFragment
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.ds.button.compose.MetroButton.Size
import app.metro.ds.button.compose.MetroButton.Style
import www.metro.com.R

// Shared two-argument lambda; kind selects which composable or callback runs.
class ContentLambda2(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    // The leading value is not used.
    constructor(flags: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    /**
     * Fixes kind to 5, the expandable order-details section. Both parameters are nullable here,
     * but the non-null casts in that branch throw if either was null when invoke runs.
     */
    constructor(
        section: OrderDetailsUiState.Section.Expandable?,
        onAction: Function1<*, *>?
    ) : this(5, section, onAction)

    /**
     * Each call runs at most one branch and always returns Unit. p1 and p2 are cast per branch,
     * and in several branches they are only type-checked and never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are computed on every call, whatever the kind, though only the column
        // layouts in kinds 2 and 5 use them.
        val startAlignment = LayoutAlignments.Defaults.start
        val verticalArrangement = androidx.compose.foundation.layout.b.b_3
        val modifier = Modifier.Companion
        when (kind) {
            0 -> {
                val painter = first as Painter
                val contentDescription = second as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // The gate gets bit 0 of changed and whether the low two bits differ from 2. For
                // example, changed = 2 gives (0, false), changed = 3 gives (1, true) and changed =
                // 6 gives (0, false). A false result sends control to composer.D() and the icon
                // call is skipped.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Painter and description come from the captured values, while the tint is
                    // looked up on each call through AppColors.current.
                    IconKt.b(painter, contentDescription, null, AppColors.current(composer).iconTint, composer, 0, 4)
                } else {
                    composer.D()
                }
            }
            1 -> {
                val inputModifier = first as Modifier
                val state = second as BasketProductQuantityManualInputState
                val composer = p1 as Composer
                // p2 is cast only for its type check, so the caller's flags are never forwarded
                // and the input always receives updateChangedFlags(1).
                p2 as Int
                BasketProductQuantityInput(inputModifier, state, composer, RecomposeFlags.updateChangedFlags(1))
            }
            2 -> {
                val footer = first as CheckoutUiState.Footer
                val actions = second as CheckoutActions.FooterActions
                val composer = p1 as Composer
                val changed = p2 as Int
                // This is the same gate as kind 0. When it passes, the footer is one column:
                // optional rows for total price, online payment, offline payment and benefit, then
                // the order button and the animated section.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    ComposeLocals.currentLocal(composer)
                    ComposeLocals.currentLocal(composer)
                    val padding = PaddingKt.g(modifier, 16F, 12F)
                    val columnPolicy = androidx.compose.foundation.layout.g.a(verticalArrangement, startAlignment, composer, 0)
                    val keyHash = composer.F()
                    val locals = composer.l()
                    val columnModifier = ComposedModifierKt.c(composer, padding)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(constructor)
                    } else {
                        composer.m()
                    }
                    ComposeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.g)
                    ComposeUpdater.set(composer, locals, ComposeUiNode.Companion.f)
                    val setKeyHash = ComposeUiNode.Companion.j
                    // The key hash is written when composer.e() is true, or when composer.v()
                    // returns a value other than the hash read from composer.F(); otherwise the
                    // write is skipped. Kind 5 repeats this check for each of its three nodes.
                    if (composer.e() || composer.v() != keyHash) {
                        GeneratedDispatcher.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, columnModifier, ComposeUiNode.Companion.d)
                    // The four optional footer values share one shape. A null value runs an empty
                    // K/E pair, and a present value runs its row plus a spacer with 8F inside the
                    // pair. Each value has its own two keys, with the present key one above the
                    // absent key (here -875014788 and -875014787), so the two outcomes never share
                    // a key.
                    val totalPrice = footer.totalPrice
                    if (totalPrice == null) {
                        composer.K(-875014788)
                        composer.E()
                    } else {
                        composer.K(-875014787)
                        CheckoutComposables.TitleWithBadge(StringResources.stringResource(composer, R.string.checkout_total_price), totalPrice, composer, 0)
                        ComposeLocals.currentLocal(composer)
                        MiscHelpers.composeSpacer(composer, o.c(modifier, 8F))
                        composer.E()
                    }
                    val onlinePayment = footer.onlinePayment
                    if (onlinePayment == null) {
                        composer.K(-874734765)
                        composer.E()
                    } else {
                        composer.K(-874734764)
                        CheckoutComposables.TitleWithBadge(StringResources.stringResource(composer, R.string.checkout_online_payment), onlinePayment, composer, 0)
                        ComposeLocals.currentLocal(composer)
                        MiscHelpers.composeSpacer(composer, o.c(modifier, 8F))
                        composer.E()
                    }
                    val offlinePayment = footer.offlinePayment
                    if (offlinePayment == null) {
                        composer.K(-874445008)
                        composer.E()
                    } else {
                        composer.K(-874445007)
                        CheckoutComposables.TitleWithBadge(StringResources.stringResource(composer, R.string.checkout_offline_payment), offlinePayment, composer, 0)
                        ComposeLocals.currentLocal(composer)
                        MiscHelpers.composeSpacer(composer, o.c(modifier, 8F))
                        composer.E()
                    }
                    val benefitValue = footer.benefitValue
                    if (benefitValue == null) {
                        composer.K(-874158258)
                        composer.E()
                    } else {
                        composer.K(-874158257)
                        // The benefit gets a banner instead of a titled row, and it is the last
                        // optional element before the fixed part of the footer.
                        CheckoutComposables.BenefitBanner(benefitValue, composer, 0)
                        ComposeLocals.currentLocal(composer)
                        MiscHelpers.composeSpacer(composer, o.c(modifier, 8F))
                        composer.E()
                    }
                    ComposeLocals.currentLocal(composer)
                    // From here on nothing depends on nulls. A spacer with 4F, the full-width
                    // button, a spacer with 8F and the animated section always appear, even when
                    // all four optional values are null.
                    MiscHelpers.composeSpacer(composer, o.c(modifier, 4F))
                    val buttonModifier = o.b(modifier, 1F)
                    val variant = Style.PRIMARY
                    val size = Size.LARGE
                    val buttonState = footer.buttonState
                    val title = StringResources.stringResource(composer, R.string.make_order)
                    val clickHandler = actions.onStartOrderClick
                    // Enabled and loading both come from footer.buttonState, the title from the
                    // make_order string, and a click calls actions.onStartOrderClick.
                    LabeledButton(buttonModifier, variant, size, buttonState.isEnabled, buttonState.isLoading, title, clickHandler, composer, 438, 192)
                    ComposeLocals.currentLocal(composer)
                    MiscHelpers.composeSpacer(composer, o.c(modifier, 8F))
                    // The section receives the whole FooterActions object rather than a single
                    // callback.
                    CheckoutComposables.AnimatedSection(actions, composer, 0)
                    composer.p()
                } else {
                    composer.D()
                }
            }
            3 -> {
                // Nothing happens for any event but ON_CREATE, and the owner in p1 is cast only to
                // check its type.
                val launcher = first as FragmentResultRegistry<*>
                // The launcher's key names its saved-state slot, so each key has its own entry.
                // For example, a key of cart uses listeners_state_cart both for reading restored
                // keys and for the provider below.
                val key = launcher.key
                val store = second as SavedStateStore
                p1 as LifecycleHost
                val event = p2 as Lifecycle.Event
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Re-register the listeners whose keys were saved for this launcher.
                    val bundle = store.consumeRestoredState("listeners_state_$key")
                    // A missing bundle and a missing keys list both lead to an empty loop, so a
                    // launcher with nothing saved subscribes nothing.
                    val restoredKeys = bundle?.getStringArrayList("keys")
                    for (restoredKey in restoredKeys ?: emptyList<String>()) {
                        launcher.subscribe(restoredKey)
                    }
                    // The provider is registered only when none exists under the same name, so a
                    // second ON_CREATE for the same key keeps the first provider.
                    if (store.getProvider("listeners_state_$key") == null) {
                        store.registerProvider("listeners_state_$key", ListenersStateProvider(launcher))
                    }
                }
            }
            // This runs on a navigation change, but the controller and destination are only
            // type-checked. The tab-state update always uses the tab captured at construction, not
            // the new destination.
            4 -> {
                val activity = first as MainActivity
                val tab = second as MetropolisActiveTab
                p1 as NavController
                p2 as NavDestination
                val tabState = activity.getActiveTabState()
                val navigation = MetropolisNavigation(null, tab, 1)
                ContextUtils.update(tabState, CallbackAdapter(16, navigation))
            }
            5 -> {
                val section = first as OrderDetailsUiState.Section.Expandable
                val onAction = second as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                // This is the same gate as kind 0. When it passes, a full-width column holds a
                // header row and, for an expanded section, a divider and a padded column of items.
                // The three composer.p() calls pair with the three node setups in reverse order:
                // the row's after the header, the items column's after the loop, and the outer
                // column's last.
                if (composer.n(1 and changed, (changed and 3) != 2)) {
                    val fillWidth = o.b(modifier, 1F)
                    val columnPolicy = androidx.compose.foundation.layout.g.a(verticalArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.F()
                    val columnLocals = composer.l()
                    val columnModifier = ComposedModifierKt.c(composer, fillWidth)
                    val constructor = ComposeUiNode.Companion.b
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(constructor)
                    } else {
                        composer.m()
                    }
                    // The four ComposeUiNode setters are held in locals because the row and the
                    // items column below reuse them, just as they reuse constructor.
                    val setMeasurePolicy = ComposeUiNode.Companion.g
                    ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.Companion.f
                    ComposeUpdater.set(composer, columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.Companion.j
                    if (composer.e() || composer.v() != columnKeyHash) {
                        GeneratedDispatcher.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeUiNode.Companion.d
                    ComposeUpdater.set(composer, columnModifier, setModifier)
                    // The header row gets no padding of its own; its modifier is built from the
                    // plain Modifier companion.
                    val rowPolicy = androidx.compose.foundation.layout.m.a(
                        androidx.compose.foundation.layout.b.a,
                        LayoutAlignments.Defaults.top,
                        composer,
                        0
                    )
                    val rowKeyHash = composer.F()
                    val rowLocals = composer.l()
                    val rowModifier = ComposedModifierKt.c(composer, modifier)
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(constructor)
                    } else {
                        composer.m()
                    }
                    ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeUpdater.set(composer, rowLocals, setLocals)
                    if (composer.e() || composer.v() != rowKeyHash) {
                        GeneratedDispatcher.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    ComposeUpdater.set(composer, rowModifier, setModifier)
                    val title = UiTextResolver.resolve(section.title, composer)
                    val subtitle = UiTextResolver.resolve(section.subtitle, composer)
                    val isExpanded = section.isExpanded
                    // Both header lambdas wrap the same onAction. Each is built and passed to
                    // composer.o only when composer.J(onAction) is true or composer.v() returned
                    // the Composer.a.a marker; otherwise the value from v() is used.
                    val clickChanged = composer.J(onAction)
                    var clickLambda = composer.v()
                    val emptyMarker = Composer.a.a
                    if (clickChanged || clickLambda == emptyMarker) {
                        clickLambda = ActionLambda(9, onAction)
                        composer.o(clickLambda)
                    }
                    val clickAction = clickLambda as Function0<*>
                    val toggleChanged = composer.J(onAction)
                    var toggleLambda = composer.v()
                    if (toggleChanged || toggleLambda == emptyMarker) {
                        toggleLambda = SecondaryActionLambda(9, onAction)
                        composer.o(toggleLambda)
                    }
                    // The header always shows the basket drawable, the resolved title and
                    // subtitle, both lambdas and the expanded flag.
                    expandableRow(R.drawable.ic_ds_basket, 0, composer, null, title, subtitle, clickAction, toggleLambda as Function0<*>, isExpanded)
                    composer.p()
                    // A collapsed section runs only the empty pair keyed -1474093161, so it shows
                    // just the header row. When expanded, the divider takes its color from
                    // AppColors.
                    if (section.isExpanded) {
                        composer.K(-1474924426)
                        val dividerModifier = o.b(modifier, 1F)
                        val dividerColor = AppColors.current(composer).dividerColor
                        ComposeLocals.currentLocal(composer)
                        androidx.compose.material.i.a(1F, 6, 8, dividerColor, composer, dividerModifier)
                        ComposeLocals.currentLocal(composer)
                        ComposeLocals.currentLocal(composer)
                        ComposeLocals.currentLocal(composer)
                        ComposeLocals.currentLocal(composer)
                        // The items column passes 12F, 12F, 12F and 16F for padding and 4F to its
                        // arrangement, separate from the outer column's settings.
                        val padding = PaddingKt.i(modifier, 12F, 12F, 12F, 16F)
                        ComposeLocals.currentLocal(composer)
                        val itemsPolicy = androidx.compose.foundation.layout.g.a(
                            androidx.compose.foundation.layout.b.c(4F),
                            startAlignment,
                            composer,
                            0
                        )
                        val itemsKeyHash = composer.F()
                        val itemsLocals = composer.l()
                        val itemsModifier = ComposedModifierKt.c(composer, padding)
                        if (composer.i() == null) {
                            StringResources.invalidApplier()
                        }
                        composer.A()
                        if (composer.e()) {
                            composer.C(constructor)
                        } else {
                            composer.m()
                        }
                        ComposeUpdater.set(composer, itemsPolicy, setMeasurePolicy)
                        ComposeUpdater.set(composer, itemsLocals, setLocals)
                        if (composer.e() || composer.v() != itemsKeyHash) {
                            GeneratedDispatcher.setCompositeKeyHash(itemsKeyHash, composer, itemsKeyHash, setKeyHash)
                        }
                        ComposeUpdater.set(composer, itemsModifier, setModifier)
                        composer.K(384123261)
                        // Item lambdas capture nothing, so one is built only when the slot holds
                        // the marker, with no change check, and each item goes to InfoItemRow with
                        // it. An empty items list leaves an empty padded column under the divider.
                        for (item in section.items) {
                            var itemLambda = composer.v()
                            if (itemLambda == emptyMarker) {
                                itemLambda = ItemActionLambda(2)
                                composer.o(itemLambda)
                            }
                            OrderDetailsComposables.InfoItemRow(null, item, itemLambda as Function0<*>, composer, 384)
                        }
                        composer.E()
                        composer.p()
                        composer.E()
                    } else {
                        composer.K(-1474093161)
                        composer.E()
                    }
                    composer.p()
                } else {
                    composer.D()
                }
            }
            6 -> {
                val labelModifier = first as Modifier
                val text = second as String
                val composer = p1 as Composer
                p2 as Int
                // Label takes the flags before the composer, and the modifier and text after it.
                // The flags are always updateChangedFlags(7), never p2.
                TextComposables.Label(RecomposeFlags.updateChangedFlags(7), composer, labelModifier, text)
            }
            7 -> {
                val rowModifier = first as Modifier
                val priceInfo = second as ProductsPriceInfo
                val composer = p1 as Composer
                p2 as Int
                // As in kind 1, p2 is ignored and the row gets updateChangedFlags(1).
                CheckoutComponents.ProductPriceRow(rowModifier, priceInfo, composer, RecomposeFlags.updateChangedFlags(1))
            }
            8 -> {
                val fragment = first as ReplacementsFragment
                val state = second as ReplacementsUiState
                val composer = p1 as Composer
                p2 as Int
                // The fragment renders the state captured when this instance was built, with flags
                // fixed at updateChangedFlags(1).
                fragment.renderContent(state, composer, RecomposeFlags.updateChangedFlags(1))
            }
        }
        // Every kind ends here with Unit, including any number outside 0 to 8 that matches no
        // branch.
        return Unit
    }
}
