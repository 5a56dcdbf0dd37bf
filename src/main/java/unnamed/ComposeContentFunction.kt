/*
 * Wraps one of two composable bodies in a single (Composer, Int) function, chosen by which
 * constructor built it. The first constructor sets mode 0 and stores campaign content, campaign,
 * handler and item. The second sets mode 1 and stores insets and three slot lambdas. Both share
 * the same four Any? fields, so invoke casts them back by mode: mode 0 forwards to
 * ai.valdalix.gravity_sdk.ui.c.a, and mode 1 emits a row of start, center and end children filled
 * from the slots.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.WindowInsetsPaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

class ComposeContentFunction : (Any?, Any?) -> Any? {
	@field:JvmField
	val mode: Int

	constructor(
		localConfig: CampaignContent,
		remoteConfig: Campaign,
		onAction: ai.valdalix.gravity_sdk.c,
		modifier: Item,
		flags: Int
	) {
		this.mode = 0
		this.message = localConfig
		this.mutableState = remoteConfig
		this.callback = onAction
		this.imageUrl = modifier
	}

	constructor(
		onClose: Insets,
		title: Function2<Composer, Int, Unit>,
		leadingIcon: TriFunction<Any?, Composer, Int, Unit>?,
		trailingIcon: TriFunction<Any?, Composer, Int, Unit>,
	) {
		this.mode = 1
		this.message = onClose
		this.mutableState = title
		this.callback = leadingIcon
		this.imageUrl = trailingIcon
	}

	/**
	 * These four fields are positional slots whose contents depend on mode: the mode 0 values, or
	 * insets and slots for mode 1. Their names do not describe what they hold.
	 */
	@field:JvmField
	val message: Any?

	@field:JvmField
	val mutableState: Any?

	@field:JvmField
	val callback: Any?

	@field:JvmField
	val imageUrl: Any?

	override fun invoke(p1: Any?, p2: Any?): Any? {
		// Only 0 and 1 are set by the constructors, and any other value takes the else branch.
		when (mode) {
			0 -> {
				val content = message as CampaignContent
				val campaign = mutableState as Campaign
				val handler = callback as ai.valdalix.gravity_sdk.c?
				val item = imageUrl as Item?
				val composer = p1 as Composer
				// The cast checks that p2 is an Int, but mode 0 ignores its value and passes
				// updateChangedFlags(4169) instead.
				p2 as Int
				ai.valdalix.gravity_sdk.ui.c.a(content, campaign, handler, item, composer, updateChangedFlags(4169))
			}

			else -> {
				val insets = message as Insets
				val startSlot = mutableState as Function2<Composer, Int, Unit>
				val centerSlot = callback as TriFunction<Any?, Composer, Int, Unit>?
				val endSlot = imageUrl as TriFunction<Any?, Composer, Int, Unit>?
				val composer = p1 as Composer
				val changed = p2 as Int
				val scopeFlags = 6
				// With changed = 2, composer.n gets 0 and false; with changed = 3 it gets 1 and
				// true. When it returns false, nothing is emitted and only composer.D() runs.
				if (composer.n(changed and 1, (changed and 3) != 2)) {
					// Row of a fixed-width start box, a weighted center box and an end row
					val modifier = androidx.compose.ui.c.a.a
					val insetsModifier = WindowInsetsPaddingKt.c(modifier, insets)
					AppTheme.dimens(composer)
					val barModifier = o.e(insetsModifier, 56.0f, 2)
					val arrangement = androidx.compose.foundation.layout.b.a
					val verticalAlignment = LayoutAlignments.Defaults.CenterVertically
					val rowPolicy: RowMeasurePolicy = androidx.compose.foundation.layout.m.a(arrangement, verticalAlignment, composer, 48)
					val rowKeyHash = composer.F()
					val rowLocals = composer.l()
					val rowModifier = ComposedModifierKt.c(composer, barModifier)
					val constructor = ComposeUiNode.Companion.b
					// Each of the four nodes repeats this sequence: check composer.i(), call
					// composer.A(), then composer.C(constructor) if composer.e() is true or
					// composer.m() otherwise. Next come policy, locals, key hash and modifier,
					// then the children and a closing composer.p(). Every A() needs a matching
					// p(), so adding or removing a child must keep them paired.
					if (composer.i() == null) {
						invalidApplier()
					}
					composer.A()
					if (composer.e()) {
						composer.C(constructor)
					} else {
						composer.m()
					}
					val setMeasurePolicy = ComposeUiNode.Companion.g
					setNodeValue(composer, rowPolicy, setMeasurePolicy)
					val setLocals = ComposeUiNode.Companion.f
					setNodeValue(composer, rowLocals, setLocals)
					val setKeyHash = ComposeUiNode.Companion.j
					// The key hash is written only while composer.e() is true or when composer.v()
					// differs from the captured hash.
					if (composer.e() || composer.v() != rowKeyHash) {
						updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
					}
					val setModifier = ComposeUiNode.Companion.d
					setNodeValue(composer, rowModifier, setModifier)

					AppTheme.dimens(composer)
					val startWidth = o.n(modifier, 52.0f, 0.0f, 2)
					AppTheme.dimens(composer)
					val startPadding = PaddingKt.j(startWidth, 4.0f, 0.0f, 0.0f, 0.0f, 14)
					val startPolicy = BoxKt.d(LayoutAlignments.Defaults.TopStart, false)
					val startKeyHash = composer.F()
					val startLocals = composer.l()
					val startModifier = ComposedModifierKt.c(composer, startPadding)
					if (composer.i() == null) {
						invalidApplier()
					}
					composer.A()
					if (composer.e()) {
						composer.C(constructor)
					} else {
						composer.m()
					}
					setNodeValue(composer, startPolicy, setMeasurePolicy)
					setNodeValue(composer, startLocals, setLocals)
					if (composer.e() || composer.v() != startKeyHash) {
						updateKeyHash(startKeyHash, composer, startKeyHash, setKeyHash)
					}
					setNodeValue(composer, startModifier, setModifier)
					// The start slot gets 0 as its changed value, while the center and end slots
					// get scopeFlags.
					startSlot.invoke(composer, 0)
					composer.p()

					val rowScope = DefaultRowScope
					val centerWeight = rowScope.weighted(modifier, true)
					val centerPolicy = BoxKt.d(LayoutAlignments.Defaults.Center, false)
					val centerKeyHash = composer.F()
					val centerLocals = composer.l()
					val centerModifier = ComposedModifierKt.c(composer, centerWeight)
					if (composer.i() == null) {
						invalidApplier()
					}
					composer.A()
					if (composer.e()) {
						composer.C(constructor)
					} else {
						composer.m()
					}
					setNodeValue(composer, centerPolicy, setMeasurePolicy)
					setNodeValue(composer, centerLocals, setLocals)
					if (composer.e() || composer.v() != centerKeyHash) {
						updateKeyHash(centerKeyHash, composer, centerKeyHash, setKeyHash)
					}
					setNodeValue(composer, centerModifier, setModifier)
					// Both branches open a group with composer.K under different integer keys and
					// close it with composer.E, so a null center slot still leaves the groups
					// balanced.
					if (centerSlot == null) {
						composer.K(483280711)
						composer.E()
					} else {
						composer.K(1816705018)
						// The center slot receives androidx.compose.foundation.layout.d.a_4 as its
						// scope, whereas the end slot receives rowScope.
						centerSlot.invoke(androidx.compose.foundation.layout.d.a_4, composer, scopeFlags)
						composer.E()
					}
					composer.p()

					AppTheme.dimens(composer)
					val endWidth = o.n(modifier, 52.0f, 0.0f, 2)
					AppTheme.dimens(composer)
					val endPadding = PaddingKt.j(endWidth, 0.0f, 0.0f, 4.0f, 0.0f, 11)
					val endPolicy: RowMeasurePolicy = androidx.compose.foundation.layout.m.a(arrangement, verticalAlignment, composer, 48)
					val endKeyHash = composer.F()
					val endLocals = composer.l()
					val endModifier = ComposedModifierKt.c(composer, endPadding)
					if (composer.i() == null) {
						invalidApplier()
					}
					composer.A()
					if (composer.e()) {
						composer.C(constructor)
					} else {
						composer.m()
					}
					setNodeValue(composer, endPolicy, setMeasurePolicy)
					setNodeValue(composer, endLocals, setLocals)
					if (composer.e() || composer.v() != endKeyHash) {
						updateKeyHash(endKeyHash, composer, endKeyHash, setKeyHash)
					}
					setNodeValue(composer, endModifier, setModifier)
					// trailingIcon is non-null in the second constructor, so endSlot is set
					// whenever mode is 1.
					endSlot!!.invoke(rowScope, composer, scopeFlags)
					composer.p()
					// This second p() closes the outer row opened before the start box.
					composer.p()
				} else {
					composer.D()
				}
			}
		}
		return Unit
	}
}
