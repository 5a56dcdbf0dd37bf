/*
 * Composable lambda for one recommendation section: a column spaced by 20 holds the title and a
 * lazy list spaced by 8, scrolled through the caller's listState. A size callback built from
 * onClick and onLongClick is attached to the list's modifier. The item content lambda is cached
 * and rebuilt only when items, key, events or title change.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import app.metro.digital.leto.metro_android.components.recommendations.ui.RecommendationTitle

class RecommendationSectionContent(
    val title: String,
    val listState: LazyListState,
    val items: List<Any>,
    val key: String,
    val events: RecommendationEvents,
    val onClick: MutableBooleanState,
    val onLongClick: MutableBooleanState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The second argument is false only when the low two bits of changed are exactly 2, for
        // example changed = 2; changed = 0, 1 or 3 gives true.
        if (composer.n(changed and 1, (changed and 3) != 2)) {
            val policy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
                spacedBy(20.0f, composer), AlignmentDefaults.start, composer, 0
            )
            val keyHash = composer.F()
            val localMap = composer.l()
            val modifier = androidx.compose.ui.c.a.a
            val materialized = ComposedModifierKt.c(composer, modifier)
            val factory = ComposeUiNode.Companion.b
            if (composer.i() == null) {
                invalidApplier()
            }
            composer.A()
            if (composer.e()) {
                composer.C(factory)
            } else {
                composer.m()
            }
            updateNode(composer, policy, ComposeUiNode.Companion.g)
            updateNode(composer, localMap, ComposeUiNode.Companion.f)
            val setKeyHash = ComposeUiNode.Companion.j
            if (composer.e() || composer.v() != keyHash) {
                applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            updateNode(composer, materialized, ComposeUiNode.Companion.d)
            dimensions(composer)
            val titleModifier = PaddingKt.h(modifier, 16.0f, 0.0f, 2)
            RecommendationTitle(0, composer, titleModifier, title)
            // The size callback is created once and kept across recompositions
            var sizeCallback = composer.v()
            val empty = Composer.a.a
            if (sizeCallback === empty) {
                sizeCallback = LayoutSizeCallback(3, onClick, onLongClick)
                composer.o(sizeCallback)
            }
            // Since the callback is built only while the slot is empty, it keeps the onClick and
            // onLongClick states from the first pass even if new ones are passed later.
            val listModifier = androidx.compose.ui.layout.p.a(modifier, sizeCallback as Function1<*, *>)
            dimensions(composer)
            val contentPadding = PaddingKt.a(16.0f, 0.0f, 2)
            val arrangement = spacedBy(8.0f, composer)
            val items = this.items
            val key = this.key
            val events = this.events
            // Uses or instead of || so all four comparisons run on every pass, keeping the same
            // sequence of composer calls whatever changed.
            val inputsChanged = composer.x(items) or composer.J(key) or composer.J(events) or composer.J(title)
            var content = composer.v()
            if (inputsChanged || content === empty) {
                val itemsContent = RecommendationItemsContent(items, key, events, title, 1)
                composer.o(itemsContent)
                content = itemsContent
            }
            // listState belongs to the caller, so the scroll position is held outside this lambda.
            androidx.compose.foundation.lazy.a.c(
                listModifier, listState, contentPadding, arrangement, null, null, false, null,
                content as Function1<*, *>, composer, 6, 488
            )
            composer.p()
        } else {
            composer.D()
        }
    }
}
