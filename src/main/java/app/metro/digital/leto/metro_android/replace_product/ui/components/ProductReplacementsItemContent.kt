/*
 * Composes one grid cell of the replacement list. It takes a grid item scope and an index, looks
 * up the product at that index and draws it as a floating panel with the shared actions object.
 * The panel's padding is computed from the index. The change bits for scope and index decide
 * whether the cell is composed again or skipped.
 */
package app.metro.digital.leto.metro_android.replace_product.ui.components

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.c

import kotlin.jvm.internal.Lambda

import unnamed.ComposableItemLambda
import unnamed.GridItemScope
import unnamed.ProductUi
import unnamed.ReplaceProductActions
import unnamed.ReplacementItemComposables

class ProductReplacementsItemContent(
    private val items: List<ProductUi>,
    private val contentState: ReplaceProductActions
) : Lambda<Any?>(4), ComposableItemLambda {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as GridItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Marks which of the scope and index arguments changed since the last composition
        var dirty = if ((changed and 6) == 0) {
            (if (composer.J(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Only when the caller leaves index change unknown is the index compared with its last
        // value: 32 if it changed, 16 if not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.c(index)) 32 else 16)
        }
        // Composes unless the bits under 0x93 read exactly 146, a value that includes
        // scope-unchanged (2) and index-unchanged (16).
        if (composer.n(dirty and 1, (dirty and 0x93) != 146)) {
            val item = items[index]
            composer.K(-1686576205)
            ReplacementItemComposables.FloatingPanel(
                GridItemScope.applyDefaultSpring(
                    scope,
                    PaddingKt.e(c.a.a, ReplacementItemComposables.floatingPanelPadding(composer, index))
                ),
                item,
                contentState,
                composer,
                0
            )
            composer.E()
        } else {
            composer.D()
        }
        return Unit
    }
}
