/*
 * Two composables that follow the same pattern: fold changed and per-argument checks into a dirty
 * mask, run either the body or the skip branch, then store a restart object holding their
 * arguments. RecommendationGrid shows recommendations in a two-column lazy grid, wiring effect
 * handling to its grid state and caching the content lambda. OrderHistoryStub stacks a localized
 * stub message above a large primary button that calls onBuyItemsClick.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import app.metro.digital.leto.metro_android.components.recommendations.ui.HandleRecommendationEffects
import app.metro.ds.button.compose.MetroButton.Size
import app.metro.ds.button.compose.MetroButton.Style
import www.metro.com.R

fun RecommendationGrid(
    loadMore: Function0<Unit>,
    state: RecommendationsState,
    events: RecommendationEvents,
    modifier: androidx.compose.ui.c,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.g(1335675982)
    // Bits 0xc00 mark the modifier as defaulted
    val dirty = changed or (if (restartComposer.x(loadMore)) 4 else 2) or
        (if (restartComposer.J(state)) 32 else 16) or
        (if (restartComposer.J(events)) 256 else 128) or 0xc00
    val resultModifier: androidx.compose.ui.c
    // With x and J false for all three inputs, dirty masked by 0x493 is 2|16|128|0x400 = 0x492
    // (1170), so the second argument to n becomes false; any true check removes one of those bits
    // and makes it true.
    if (restartComposer.n(dirty and 1, (dirty and 0x493) != 1170)) {
        val gridState = LazyGridStateKt.a(restartComposer)
        val eventsBits = dirty and 0x380
        // Shifting by 3 moves state's bits from 0x70 to 0xe (32 becomes 4) while events keeps
        // 0x380, matching the handler's order: state first, events third.
        HandleRecommendationEffects(state, gridState, events, restartComposer, ((dirty shr 3) and 0xe) or eventsBits)
        val fillModifier = o.c
        val columns = GridColumns.Count(2)
        dimensions(restartComposer)
        val contentPadding = PaddingKt.a(0.0f, 24.0f, 1)
        val arrangement = spacedArrangement(restartComposer, 8.0f)
        // Nonzero when the slot bits read 4 for loadMore, 32 for state or 256 for events, as after
        // a true x or J check; the content lambda is then rebuilt.
        val invalid = (if ((dirty and 0x70) == 32) 1 else 0) or
            (if ((dirty and 0xe) == 4) 1 else 0) or
            (if (eventsBits == 256) 1 else 0)
        var content = restartComposer.v()
        val emptyModifier = androidx.compose.ui.c.a.a
        if (invalid != 0 || content === Composer.a.a) {
            content = RecommendationGridContent(state, events, loadMore, emptyModifier)
            restartComposer.o(content)
        }
        androidx.compose.foundation.lazy.grid.b.b(
            columns, fillModifier, gridState, contentPadding, null, arrangement, null, false, null,
            content as Function1<*, *>, restartComposer, 0, 0, 944
        )
        // The restart object gets the empty modifier when the body ran and the caller's modifier
        // only on the skip branch.
        resultModifier = emptyModifier
    } else {
        restartComposer.D()
        resultModifier = modifier
    }
    val scope = restartComposer.W()
    if (scope != null) {
        // Stores the original changed, not dirty, so a restart repeats the checks.
        scope.d = RecommendationGridRestart(loadMore, state, events, resultModifier, changed)
    }
}

fun OrderHistoryStub(
    changed: Int,
    composer: Composer,
    modifier: androidx.compose.ui.c,
    onBuyItemsClick: Function0<Unit>
) {
    val restartComposer = composer.g(-1140935595)
    // Slot bits: 4 or 2 for onBuyItemsClick, 32 or 16 for modifier.
    val dirty = (if (restartComposer.x(onBuyItemsClick)) 4 else 2) or changed or
        (if (restartComposer.J(modifier)) 32 else 16)
    // The masked value is 18 when both checks returned false (2 | 16) and bit 0 is clear, which
    // makes the second argument false.
    if (restartComposer.n(dirty and 1, (dirty and 0x13) != 18)) {
        val policy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
            spacedArrangement(restartComposer, 16.0f), AlignmentDefaults.start, restartComposer, 0
        )
        val keyHash = restartComposer.P
        val localMap = restartComposer.Q()
        val materialized = ComposedModifierKt.c(restartComposer, modifier)
        val factory = ComposeUiNode.Companion.b
        restartComposer.A()
        if (restartComposer.O) {
            restartComposer.C(factory)
        } else {
            restartComposer.m()
        }
        updateNode(restartComposer, policy, ComposeUiNode.Companion.g)
        updateNode(restartComposer, localMap, ComposeUiNode.Companion.f)
        val setKeyHash = ComposeUiNode.Companion.j
        if (restartComposer.O || restartComposer.v() != keyHash) {
            updateCompositeKeyHash(keyHash, restartComposer, keyHash, setKeyHash)
        }
        updateNode(restartComposer, materialized, ComposeUiNode.Companion.d)
        val text = localizedString(restartComposer, R.string.stub_order_history)
        val textStyle = typography(restartComposer).body
        val emptyModifier = androidx.compose.ui.c.a.a
        TextKt.b(
            text, o.b(emptyModifier, 1.0f), 0L, 0L, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0, null,
            textStyle, restartComposer, 48, 0, 65020
        )
        val style = Style.PRIMARY
        val size = Size.LARGE
        MetroButtonView(
            o.b(emptyModifier, 1.0f), style, size, false, false, null, StubButtonLabel.content, null,
            onBuyItemsClick, restartComposer, ((dirty shl 24) and 0xe000000) or 0x1801b6, 184
        )
        restartComposer.U(true)
    } else {
        restartComposer.D()
    }
    val scope = restartComposer.W()
    if (scope != null) {
        // Here the caller's modifier is stored in both branches, together with the original
        // changed.
        scope.d = OrderHistoryStubRestart(onBuyItemsClick, modifier, changed, 0)
    }
}
