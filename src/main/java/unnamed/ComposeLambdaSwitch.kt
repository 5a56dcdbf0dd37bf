/*
 * A two-argument function that, when called with a Composer and an Int of change flags, runs one
 * of six composable bodies chosen by kind, using first and second as that body's captured
 * arguments. Each branch casts first, second, p1 and p2 to the types it needs, so a mismatched
 * kind and argument pair fails with ClassCastException. Kinds 0 to 4 each map to one branch, and
 * any other value runs the last branch, which lays out a top bar and a search bar for
 * subcategories state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.metro.digital.leto.metro_android.catalog.subcategories.presentation.ui.SubcategoriesState
import app.metro.digital.leto.metro_android.checkout_flow.replacements.ui.content.ReplacementsContent
import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.product_details.ui.multi_card_bottom_sheet.MultiCardBottomSheetContent
import app.metro.ds.product.LevelsTooltipBody
import kotlin.jvm.internal.Ref
import www.metro.com.R

@Suppress("UNCHECKED_CAST")
class ComposeLambdaSwitch : Function2<Any?, Any?, Any?> {
    /**
     * kind selects the branch in invoke, and first and second are cast to match it; for example,
     * kind 4 expects ReplacementsUiState and ReplacementsActions.
     */
    val kind: Int
    val first: Any?
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    // The leading argument is accepted but not stored.
    constructor(arity: Int, kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        val kind = this.kind
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val model = first as LevelsTooltipModel
                val offset = second as Ref.FloatRef
                val composer = p1 as Composer
                val changed = p2 as Int
                // Only kind 0 and the last branch read the flags. With changed = 2 the low two
                // bits equal 2 and the second argument is false; with changed = 3 it is true. When
                // composer.n returns false, composer.D() runs instead of the body.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    // Ref.FloatRef is a mutable box shared with the wrapping lambda, so the
                    // tooltip body sees writes made through the same reference.
                    LevelsTooltipBody(model, FloatRefLambdas(1, offset), composer, 0)
                } else {
                    composer.D()
                }
                return Unit
            }
            1 -> {
                val state = first as ItemState
                val onEvent = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                // The incoming flags are cast but not passed on; ItemContent always receives
                // ChangedFlags.update(1).
                p2 as Int
                ItemContent(state, onEvent, composer, ChangedFlags.update(1))
                return Unit
            }
            2 -> {
                val items = first as List<Any?>
                val onEvent = second as Function1<Any?, Unit>
                val composer = p1 as Composer
                p2 as Int
                MultiCardBottomSheetContent(items, onEvent, composer, ChangedFlags.update(1))
                return Unit
            }
            3 -> {
                val modifier = first as Modifier
                val text = second as Text.StringResourceText
                val composer = p1 as Composer
                p2 as Int
                StringResourceLabel(modifier, text, composer, ChangedFlags.update(1))
                return Unit
            }
            4 -> {
                val state = first as ReplacementsUiState
                val actions = second as ReplacementsActions
                val composer = p1 as Composer
                p2 as Int
                // This branch passes 49 to ChangedFlags.update rather than the 1 used by kinds 1
                // to 3.
                ReplacementsContent(state, actions, composer, ChangedFlags.update(49))
                return Unit
            }
            else -> {
                val state = first as SubcategoriesState
                val navigation = second as NavigationActions
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val policy = androidx.compose.foundation.layout.g.a(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0,
                    )
                    // The compound key hash is read before any node work, so it can be compared
                    // with composer.v() further down.
                    val compoundKeyHash = composer.F()
                    val localMap = composer.l()
                    val modifier = composer.materializeModifier(Modifier)
                    val createNode = ComposeUiNode.Companion.b
                    // A null from composer.i() is reported through
                    // ComposablesSupport.invalidApplier(), and then the branch throws
                    // NullPointerException.
                    if (composer.i() == null) {
                        ComposablesSupport.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    // composer.e() chooses between composer.C(createNode) and composer.m(); the
                    // same check also forces the key hash write below.
                    if (composer.e()) {
                        composer.C(createNode)
                    } else {
                        composer.m()
                    }
                    NodeUpdater.set(composer, policy, ComposeUiNode.Companion.g)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.f)
                    val setCompositeKeyHash = ComposeUiNode.Companion.j
                    // The hash is written when composer.e() is true or composer.v() differs from
                    // the value read earlier; equal hashes with e() false skip the write.
                    if (composer.e() || composer.v() != compoundKeyHash) {
                        CompositeKeyHashUpdater.update(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, modifier, ComposeUiNode.Companion.d)
                    // The title and navigation icon are remembered composable lambdas with fixed
                    // keys; the title reads state and the icon reads navigation.
                    val title = ComposableLambdas.rememberComposableLambda(418650883, StateLambdas(11, state), composer)
                    val navigationIcon = ComposableLambdas.rememberComposableLambda(
                        602993323,
                        NavigationLambdas(4, navigation),
                        composer,
                    )
                    TopBar(
                        null,
                        title,
                        navigationIcon,
                        null,
                        false,
                        androidx.compose.foundation.layout.p.a.c(composer).f,
                        composer,
                        25008,
                        9,
                    )
                    val hint = SearchHint(ComposablesSupport.stringResource(composer, R.string.hint_search_items))
                    val search = state.search
                    // Both the query text and its change callback come from state.search, so edits
                    // go to the state's handler rather than being held here.
                    SearchBar(hint, null, search.query, search.onQueryChange, composer, 0)
                    composer.p()
                } else {
                    composer.D()
                }
                return Unit
            }
        }
    }
}
