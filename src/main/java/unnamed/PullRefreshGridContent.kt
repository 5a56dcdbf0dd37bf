/*
 * Lays out a two-column lazy grid with a pull-to-refresh modifier, then a full-size box holding
 * the refresh indicator and a loading indicator, both driven by the basket state. The pull state
 * is built from isBasketRefreshing and gridData.onRefresh. That same state feeds both the grid
 * modifier and the indicator. Grid item content is remembered and rebuilt only when refreshState
 * or gridData change.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Grid content with pull-to-refresh: a lazy grid, then a box with the refresh indicator
 * and the loading indicator on top of it.
 */
class PullRefreshGridContent(
    val refreshState: BasketUiState,
    val gridData: PullRefreshGridData,
    val gridState: LazyGridState
) : TriFunction<GridScope, Composer, Int, Unit> {
    override fun invoke(p1: GridScope, p2: Composer, p3: Int) {
        val scope = p1
        val composer = p2
        var changed = p3
        // When the caller left the scope bits unset, they are filled in from whether scope
        // changed: 4 if changed, 2 if not.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(scope)) 4 else 2
        }
        // The body runs unless the flags say nothing changed and skipping is allowed; otherwise
        // skipToGroupEnd keeps the prior output.
        if (composer.n(changed and 1, (changed and 0x13) != 18)) {
            val refreshState = this.refreshState
            val refreshing = refreshState.isBasketRefreshing
            val gridData = this.gridData
            val pullRefreshState = androidx.compose.material.pullrefresh.d.a(refreshing, gridData.onRefresh, composer)
            val fillMaxSize: FillElement = o.c
            val gridModifier = androidx.compose.material.pullrefresh.b.a(fillMaxSize, pullRefreshState)
            val columns = GridColumnCount.Fixed(2)
            AppTheme.current(composer)
            AppTheme.current(composer)
            // Pads the grid 8 at the top and 24 at the bottom, with none at the sides.
            val contentPadding = PaddingKt.b(0.0f, 8.0f, 0.0f, 24.0f, 5)
            val padding = GridContentPadding(scope, contentPadding)
            val spacing = Spacing.spacedBy(8.0f, composer)
            // Item content is rebuilt when either input changes, so new basket data reaches the
            // grid items.
            val invalid = composer.changed(refreshState) or composer.changed(gridData)
            var content = composer.rememberedValue()
            if (invalid || content === Composer.Empty) {
                content = GridItemsContent(0, refreshState, gridData)
                composer.updateRememberedValue(content)
            }
            @Suppress("UNCHECKED_CAST")
            val function = content as Function1<Any?, Unit>
            androidx.compose.foundation.lazy.grid.b.b(
                columns, gridModifier, gridState, padding, null, spacing, null, false, null, function, composer,
                0, 0, 944
            )
            // The box comes after the grid and fills the same size.
            val measurePolicy = BoxKt.d(Alignments.TOP_START, false)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val boxModifier = ComposedModifierKt.c(composer, fillMaxSize)
            val factory = ComposeUiNode.Constructor
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, boxModifier, ComposeUiNode.SetModifier)
            // The refresh indicator sits at the top center and reads isBasketRefreshing again,
            // matching the value the pull state was built with.
            val indicatorModifier = androidx.compose.foundation.layout.d.g(Modifier, Alignments.TOP_CENTER)
            androidx.compose.material.pullrefresh.a.a(
                refreshState.isBasketRefreshing, pullRefreshState, indicatorModifier, 0L, 0L, composer, 64
            )
            // The loading indicator also fills the box and is driven by isLoading, separately from
            // the refresh flag.
            GridLoadingIndicator.render(6, composer, fillMaxSize, refreshState.isLoading)
            // Closes the box node opened above.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
