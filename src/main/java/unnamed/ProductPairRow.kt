/*
 * Emits one horizontal layout node from the two action lists. Its children are an optional leading
 * button, a weighted column of up to two labels, and an optional trailing button. The click
 * handler is remembered and rebuilt only when onClick changes, and the row is clickable only while
 * onClick is non-null. Each node follows one order: check the applier, start a reusable node,
 * create or reuse it, set measure policy, locals, key hash and modifier, emit children, then
 * endNode.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * Row of gravity actions: the first of [topItems] as a button, a weighted column with the
 * first two of [bottomItems] as labels, then the second of [topItems] as a button.
 * The row's modifier is built with [onClick] and is enabled only when it is set.
 */
class ProductPairRow(
    val onClick: ActionClickListener?,
    val topItems: List<ai.valdalix.gravity_sdk.models.GravityAction>?,
    val sdkConfig: ai.valdalix.gravity_sdk.a,
    val bottomItems: List<ai.valdalix.gravity_sdk.models.GravityAction>?
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // When the masked flags equal 2 and the composer allows skipping, the body is left as
        // composed before.
        if ((p2 and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val onClick = this.onClick
            val enabled = onClick != null
            composer.K(-1086693958)
            val invalid = composer.changed(onClick)
            var clickHandler = composer.rememberedValue()
            // The handler is rebuilt only when onClick differs from the last composition or
            // nothing was stored yet, so an unchanged listener reuses the same lambda.
            if (invalid || clickHandler === Composer.Empty) {
                clickHandler = ActionClickLambda(8, onClick)
                composer.updateRememberedValue(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val function = clickHandler as Function1<Any?, Unit>
            composer.E()
            // With onClick null, enabled is false, but a handler wrapping null is still passed.
            val rowModifier = ClickableModifier.clickable(Modifier, enabled, function)
            val rowPolicy: RowMeasurePolicy = androidx.compose.foundation.layout.m.a(
                androidx.compose.foundation.layout.b.a, Alignments.CENTER_VERTICALLY, composer, 48
            )
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = ComposedModifierKt.c(composer, rowModifier)
            val factory = ComposeUiNode.Constructor
            // A missing applier is reported before any node is started.
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created on first insertion; otherwise the composer moves onto the
            // existing one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeUpdater.set(composer, rowLocalMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                ComposeOutlines.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeUpdater.set(composer, rowMaterialized, setModifier)
            val topItems = this.topItems
            // getOrNull keeps short or null lists from throwing: an empty topItems emits neither
            // the leading button nor its 12 spacer.
            val firstItem = topItems?.getOrNull(0)
            composer.K(-1141471367)
            val sdkConfig = this.sdkConfig
            if (firstItem != null) {
                GravityActionButton.render(firstItem, sdkConfig, null, composer, 8, 4)
                ComposeSpacer.render(composer, o.m(Modifier, 12.0f))
            }
            composer.E()
            // Weight 1 with fill lets the column take the width left over after the buttons.
            val weight = LayoutWeightElement(1.0f, true)
            val columnPolicy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
                androidx.compose.foundation.layout.b.b, Alignments.START, composer, 0
            )
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierKt.c(composer, weight)
            if (composer.applier == null) {
                ComposeErrors.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            ComposeUpdater.set(composer, columnLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                ComposeOutlines.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            ComposeUpdater.set(composer, columnModifier, setModifier)
            val bottomItems = this.bottomItems
            val secondItemFirstRow = bottomItems?.getOrNull(0)
            composer.K(2114492514)
            if (secondItemFirstRow != null) {
                GravityActionLabel.render(secondItemFirstRow, sdkConfig, null, composer, 8, 4)
            }
            composer.E()
            // The second label gets a 4 spacer before it only when it exists, so a single label
            // has no gap.
            val secondItemSecondRow = bottomItems?.getOrNull(1)
            composer.K(2114496611)
            if (secondItemSecondRow != null) {
                ComposeSpacer.render(composer, o.c(Modifier, 4.0f))
                GravityActionLabel.render(secondItemSecondRow, sdkConfig, null, composer, 8, 4)
            }
            composer.E()
            // Closes the column node, so the trailing button that follows belongs to the row.
            composer.endNode()
            // Example: topItems of size 1 gives only the leading button, while size 2 adds the
            // trailing one after an 8 spacer.
            val secondButtonItem = topItems?.getOrNull(1)
            composer.K(-1141453160)
            if (secondButtonItem != null) {
                ComposeSpacer.render(composer, o.m(Modifier, 8.0f))
                GravityActionButton.render(secondButtonItem, sdkConfig, null, composer, 8, 4)
            }
            composer.E()
            // Closes the row node; each startReusableNode needs a matching endNode or the node
            // tree is left unbalanced.
            composer.endNode()
        }
    }
}
