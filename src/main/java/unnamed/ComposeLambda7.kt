/*
 * Runs one of two composable bodies from a single invoke entry point, with first and second
 * carrying that body's captured values. Variant 0 draws the selected replacement option at full
 * width and passes it the click callback. Any other variant builds one layout node, centered
 * horizontally, that stacks a title, a 4dp spacer and a subtitle. In both bodies p2 must be the
 * Composer and p3 the changed Int. Every cast is unchecked, so mismatched arguments throw
 * ClassCastException.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

// Holds two composable bodies; [variant] selects which one runs.
class ComposeLambda7(val variant: Int, val first: Any?, val second: Any?) : ScopedComposable {

	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
		val modifier = Modifier
		when (variant) {
			0 -> {
				val replacements = first as ReplacementsState.Replacements
				@Suppress("UNCHECKED_CAST")
				val onClick = second as () -> Unit
				p1 as ReplacementRowScope
				val composer = p2 as Composer
				val changed = p3 as Int
				// When composer.n returns false, nothing is emitted and composer.D is called
				// instead. The result is Unit either way.
				if (composer.n(changed and 1, (changed and 0x11) != 16)) {
					ReplacementOptionKt.invoke(replacements.selectedReplacementOption, onClick, modifier.fillMaxWidth(), composer, 384)
				} else {
					composer.D()
				}
				return Unit
			}
			else -> {
				val title = first as String
				val subtitle = second as String
				p1 as DetailsContentScope
				val composer = p2 as Composer
				val changed = p3 as Int
				if (composer.n(changed and 1, (changed and 0x11) != 16)) {
					val policy = androidx.compose.foundation.layout.g.a(
						androidx.compose.foundation.layout.b.b_3, Alignments.CENTER_HORIZONTALLY, composer, 48)
					val keyHash = composer.F()
					val localMap = composer.l()
					val materialized = ComposedModifierKt.c(composer, modifier)
					val factory = ComposeUiNode.Companion.b
					// If composer.i is null, StringResources.invalidApplier is called before any
					// node work starts.
					if (composer.i() == null) {
						StringResources.invalidApplier()
					}
					composer.A()
					// composer.C(factory) runs only when composer.e is true; otherwise composer.m
					// is called. The same composer.e check also forces the key hash write below.
					if (composer.e()) {
						composer.C(factory)
					}
					else {
						composer.m()
					}
					ComposeNodeHelper.set(composer, policy, ComposeUiNode.Companion.g)
					ComposeNodeHelper.set(composer, localMap, ComposeUiNode.Companion.f)
					val setKeyHash = ComposeUiNode.Companion.j
					if (composer.e() || composer.v() != keyHash) {
						NodeKeyHelper.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
					}
					ComposeNodeHelper.set(composer, materialized, ComposeUiNode.Companion.d)
					TextKt.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						MetroTheme.typography(composer).s3, composer, 0, 0, 65534)
					MetroTheme.dimens(composer)
					// The 4dp spacer sits between the s3-styled title and the caption-styled
					// subtitle.
					SizedListHelper.spacer(composer, modifier.height(4.dp))
					TextKt.b(subtitle, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						MetroTheme.typography(composer).caption, composer, 0, 0, 65534)
					composer.p()
				}
				else {
					composer.D()
				}
				return Unit
			}
		}
	}
}
