/*
 * Two composable bodies chosen by caseIndex, each taking a Composer and an Int of change flags.
 * Case 0 shows the subject selector field titled with select_subject. Every other case lays out a
 * clickable row holding the other_product_options title, a spacer and a chevron icon. Both cases
 * use the same onClick. In both, the body runs only when the composer check on the low flag bits
 * passes; otherwise D() is called instead.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.o
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import www.metro.com.R

internal class OptionRowComposable(
    private val caseIndex: Int,
    private val onClick: Function0<Unit>,
) : Function2<Any?, Any?, Any?> {
    override operator fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = first as Composer
                val changed = second as Int
                // The second argument depends on the two low bits of changed: with changed = 2 it
                // is false, and with 3 it is true. The lowest bit is passed separately as the
                // first argument.
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val title = ComposeUtils.stringRes(composer, R.string.select_subject)
                    SubjectSelectorField.Content(title, onClick, composer, 384)
                } else {
                    composer.D()
                }
            }
            else -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.n(changed and 1, (changed and 3) != 2)) {
                    val role = ClickRole(0)
                    val modifier = Modifier
                    val clickableModifier = ClickableKt.c(modifier, false, null, role, onClick, 3)
                    MaterialSpacing.current(composer)
                    val paddedModifier = PaddingKt.f(clickableModifier, 12.0f)
                    // The row's measure policy is built with AlignmentDefaults.centerVertically,
                    // so the title, spacer and chevron share one vertical center.
                    val measurePolicy: RowMeasurePolicy = androidx.compose.foundation.layout.m.a(
                        androidx.compose.foundation.layout.b.a,
                        AlignmentDefaults.centerVertically,
                        composer,
                        48,
                    )
                    // The key hash, local values and materialized modifier are taken before the
                    // node is emitted, then set on it below.
                    val compositeKeyHash = composer.F()
                    val localValues = composer.l()
                    val materializedModifier = ComposedModifierKt.c(composer, paddedModifier)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.i() == null) {
                        ComposeUtils.invalidApplier()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(nodeFactory)
                    } else {
                        composer.m()
                    }
                    // Each value is paired with its own setter from ComposeUiNode.Companion and
                    // applied through NodeUpdater.
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.g)
                    NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.f)
                    val setCompositeKeyHash = ComposeUiNode.Companion.j
                    // The key hash is rewritten only under this condition, so an unchanged hash is
                    // not set again.
                    if (composer.e() || composer.v() != compositeKeyHash) {
                        CompositeKeyHashUpdater.update(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.d)
                    val title = ComposeUtils.stringRes(composer, R.string.other_product_options)
                    val textStyle = LocalTypographyScheme.current(composer).body
                    val textColor = AppColors.current(composer).contentColor
                    // LayoutWeightElement(1.0f, true) gives the title weight 1 with fill, so it
                    // takes the row's remaining width and pushes the spacer and chevron to the
                    // end.
                    TextKt.b(
                        title, LayoutWeightElement(1.0f, true), textColor, 0L, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, textStyle, composer, 0, 0, 65528,
                    )
                    MaterialSpacing.current(composer)
                    SpacerLayout.place(composer, o.m(modifier, 8.0f))
                    val chevron = PainterResources.load(R.drawable.ic_ds_chevron_right_16, 6, composer)
                    val iconTint = AppColors.current(composer).contentColor
                    MaterialSpacing.current(composer)
                    IconKt.a(chevron, o.i(modifier, 16.0f), iconTint, composer, 48, 0)
                    composer.p()
                } else {
                    composer.D()
                }
            }
        }
        return Unit
    }
}
