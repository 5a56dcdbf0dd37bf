/*
 * Packs one of six composable bodies into a single two-argument function object, chosen by an
 * integer case index fixed at construction together with three untyped captures. Invoking it casts
 * the first argument to a Composer. For most indexes it then forwards the captures to another
 * composable such as AddressFields, DetailsSection, OrdersTabs or ImagesSection. For index 2 it
 * emits a layout for a FeedbackUiState inline, building nested nodes with the same creation
 * sequence each time; each A() that begins a node is later matched by one p(). The secondary
 * constructors drop their extra int and reorder arguments, and one fixes the index at 2.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.material.IconKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState
import app.metro.digital.leto.metro_android.orders_flow.order_list.OrdersTabType
import app.metro.digital.leto.metro_android.product_details.ui.components.ImagesSection
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Each instance serves exactly one case. The captures' runtime types must match what the case at
 * caseIndex casts them to, or invoke throws ClassCastException. Every path returns Unit.
 */
class ContentSlotLambda private constructor(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
) : Function2<Any?, Any?, Any> {
    /**
     * The casts to Function0 and Function1 cannot check their type arguments at runtime, only the
     * raw function type, so the unchecked warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Index 3 has no branch of its own, so it and any value other than 0, 1, 2, 4 and 5 fall
        // into the else branch and render ImagesSection.
        when (caseIndex) {
            // Forwarding cases cast p1 to Composer, ignore p2 and pass NumberUtils.changedFlags(1)
            // instead. Here the first capture is the receiver, the second the callback and the
            // third the modifier.
            0 -> {
                (this.firstCapture as CategoryMenuUiModel).LazyItemList(this.secondCapture as Function1<Any?, Unit>, this.thirdCapture as androidx.compose.ui.c, p1 as Composer, NumberUtils.changedFlags(1))
                return Unit
            }
            // Same capture layout as case 0: the first capture is the receiver, the second the
            // actions and the third the modifier.
            1 -> {
                (this.firstCapture as CheckoutAddressEditUiState).AddressFields(this.secondCapture as CheckoutAddressEditActions, this.thirdCapture as androidx.compose.ui.c, p1 as Composer, NumberUtils.changedFlags(1))
                return Unit
            }
            // The capture order here matches the three-argument constructor: icon callback,
            // selector callback, then state.
            2 -> {
                val onIconClick = this.firstCapture as Function0<Unit>
                val onSelectorClick = this.secondCapture as Function0<Unit>
                val state = this.thirdCapture as FeedbackUiState
                val composer = p1 as Composer
                // Unlike the forwarding cases, p2 is read here and must be an Int, or the cast
                // throws.
                val intValue = p2 as Int
                // Both arguments come from the low two bits of p2. For p2 = 2 they are 0 and
                // false; for p2 = 3 they are 1 and true. When n returns false, the whole layout is
                // skipped and the else branch runs instead.
                if (composer.n(intValue and 1, (intValue and 3) != 2)) {
                    val modifier = androidx.compose.ui.c.a.a
                    val columnBase = o.b(modifier, 1.0f)
                    val verticalArrangement = androidx.compose.foundation.layout.b.b_3
                    val horizontalAlignment = Alignments.columnAlignment
                    val policy = androidx.compose.foundation.layout.g.a(verticalArrangement, horizontalAlignment, composer, 0)
                    // The key hash from F(), the locals from l() and the ComposedModifierKt.c
                    // result are taken before A() and C or m run, then handed to the setters
                    // below.
                    val columnKeyHash: Int = composer.F()
                    val columnLocals = composer.l()
                    val columnModifier = ComposedModifierKt.c(composer, columnBase)
                    // This factory and the four setters declared below are reused for every node
                    // in this body: the outer column, header row, selector box, inner column and
                    // inner row.
                    val factory: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
                    // If i() returns null, StringResources.invalidApplier() runs and a
                    // NullPointerException is then thrown, so no node is emitted; every node below
                    // repeats this check.
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    // Exactly one of C(factory) or m() runs per node, chosen by e(); the setters
                    // that follow run in both cases.
                    if (composer.e()) {
                        composer.C(factory)
                    } else {
                        composer.m()
                    }
                    // ComposeNodeHelper.update applies measure policy, locals, key hash and
                    // modifier in this fixed order for every node.
                    val setMeasurePolicy: Function2<ComposeUiNode, LayoutMeasurePolicy, Unit> = ComposeUiNode.Companion.g
                    ComposeNodeHelper.update(composer, policy, setMeasurePolicy)
                    val setLocals: Function2<ComposeUiNode, LocalValueMap, Unit> = ComposeUiNode.Companion.f
                    ComposeNodeHelper.update(composer, columnLocals, setLocals)
                    val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.j
                    // The key hash goes through GeneratedDispatcher.applyKeyHash only when e() is
                    // true or v() differs from the hash F() returned, so an equal hash is not
                    // written again.
                    if (composer.e() || !(composer.v() == columnKeyHash)) {
                        GeneratedDispatcher.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier: Function2<ComposeUiNode, androidx.compose.ui.c, Unit> = ComposeUiNode.Companion.d
                    ComposeNodeHelper.update(composer, columnModifier, setModifier)
                    // Header row: title and optional caption
                    val headerBase = o.b(modifier, 1.0f)
                    ComposeLocals.currentLocal(composer)
                    ComposeLocals.currentLocal(composer)
                    ComposeLocals.currentLocal(composer)
                    ComposeLocals.currentLocal(composer)
                    val headerPadded = PaddingKt.i(headerBase, 16.0f, 8.0f, 16.0f, 8.0f)
                    val horizontalArrangement = androidx.compose.foundation.layout.b.e
                    val verticalAlignment = Alignments.rowAlignment
                    // The row policy uses flag 54, and the same arrangement and alignment are
                    // reused for the inner row further down.
                    val rowPolicy = androidx.compose.foundation.layout.m.a(horizontalArrangement, verticalAlignment, composer, 54)
                    val headerKeyHash: Int = composer.F()
                    val headerLocals = composer.l()
                    val headerModifier = ComposedModifierKt.c(composer, headerPadded)
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(factory)
                    } else {
                        composer.m()
                    }
                    ComposeNodeHelper.update(composer, rowPolicy, setMeasurePolicy)
                    ComposeNodeHelper.update(composer, headerLocals, setLocals)
                    if (composer.e() || !(composer.v() == headerKeyHash)) {
                        GeneratedDispatcher.applyKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    ComposeNodeHelper.update(composer, headerModifier, setModifier)
                    // Title and caption are both resolved through FlexibleHelper.resolveText and
                    // drawn in bodyStyle with the accent colour; only the title gets a
                    // LayoutWeightElement.
                    val title = FlexibleHelper.resolveText(state.title, composer)
                    val titleStyle = ComposeLocals2.getCurrentLocal(composer).bodyStyle
                    TextKt.b(title, LayoutWeightElement(1.0f, false), AppColors.current(composer).accent, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288)
                    val caption = state.caption
                    // A null caption takes a branch that passes its own constant to K and calls E
                    // with nothing between, so neither spacer nor caption text appears. The
                    // non-null branch uses a different constant and places a spacer before the
                    // caption.
                    if (caption == null) {
                        composer.K(1804575526)
                        composer.E()
                    } else {
                        composer.K(1804575527)
                        ComposeLocals.currentLocal(composer)
                        MiscHelpers.composeSpacer(composer, o.i(modifier, 8.0f))
                        val captionText = FlexibleHelper.resolveText(caption, composer)
                        val captionStyle = ComposeLocals2.getCurrentLocal(composer).bodyStyle
                        TextKt.b(captionText, null, AppColors.current(composer).accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530)
                        composer.E()
                    }
                    // This p() pairs with the header row's A(), so the icon and selector below are
                    // emitted after the header inside the outer column.
                    composer.p()
                    // Round clickable icon
                    ComposeLocals.currentLocal(composer)
                    ComposeLocals.currentLocal(composer)
                    ComposeLocals.currentLocal(composer)
                    val iconPadded = PaddingKt.j(modifier, 16.0f, 4.0f, 0.0f, 8.0f, 4)
                    val defaultShape = ShapeFactory.defaultShape
                    // All four corners of the background shape share one CornerSize2(50.0f); the
                    // border below builds an identical shape from its own CornerSize2.
                    val cornerSize = CornerSize2(50.0f)
                    val iconModifier = CommonHelpers.withBackground(iconPadded, Shape(cornerSize, cornerSize, cornerSize, cornerSize))
                    ComposeLocals.currentLocal(composer)
                    val iconColor = AppColors.current(composer).accent
                    val borderCorner = CornerSize2(50.0f)
                    // The modifier chain wraps the background in an accent border and then
                    // ClickableKt.c carrying onIconClick. ComposableLambdas.secondComposable is
                    // passed as the content, and the surface colour from AppColors is also passed.
                    androidx.compose.material.u.a(ClickableKt.c(BorderModifiers.border(iconModifier, iconColor, Shape(borderCorner, borderCorner, borderCorner, borderCorner)), false, null, null, onIconClick, 7), null, AppColors.current(composer).surface, 0L, null, 0.0f, ComposableLambdas.secondComposable, composer, 1572864, 58)
                    // Clickable selector with the selected option and a chevron
                    ComposeLocals.currentLocal(composer)
                    ComposeLocals.currentLocal(composer)
                    ComposeLocals.currentLocal(composer)
                    // ClickableKt.c with onSelectorClick is applied to the box's own modifier, and
                    // the inner column, row, spacer and divider emitted below sit inside that box.
                    val selectorBase = ClickableKt.c(o.b(PaddingKt.j(modifier, 16.0f, 8.0f, 0.0f, 8.0f, 4), 0.75f), false, null, null, onSelectorClick, 7)
                    val boxPolicy = BoxKt.d(Alignments.boxAlignment, false)
                    val selectorKeyHash: Int = composer.F()
                    val selectorLocals = composer.l()
                    val selectorModifier = ComposedModifierKt.c(composer, selectorBase)
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(factory)
                    } else {
                        composer.m()
                    }
                    ComposeNodeHelper.update(composer, boxPolicy, setMeasurePolicy)
                    ComposeNodeHelper.update(composer, selectorLocals, setLocals)
                    if (composer.e() || !(composer.v() == selectorKeyHash)) {
                        GeneratedDispatcher.applyKeyHash(selectorKeyHash, composer, selectorKeyHash, setKeyHash)
                    }
                    ComposeNodeHelper.update(composer, selectorModifier, setModifier)
                    // The inner column reuses the outer column's arrangement and alignment; it
                    // holds the option row followed by the spacer and divider.
                    val innerColumnBase = o.b(modifier, 1.0f)
                    val innerColumnPolicy = androidx.compose.foundation.layout.g.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val innerColumnKeyHash: Int = composer.F()
                    val innerColumnLocals = composer.l()
                    val innerColumnModifier = ComposedModifierKt.c(composer, innerColumnBase)
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(factory)
                    } else {
                        composer.m()
                    }
                    ComposeNodeHelper.update(composer, innerColumnPolicy, setMeasurePolicy)
                    ComposeNodeHelper.update(composer, innerColumnLocals, setLocals)
                    if (composer.e() || !(composer.v() == innerColumnKeyHash)) {
                        GeneratedDispatcher.applyKeyHash(innerColumnKeyHash, composer, innerColumnKeyHash, setKeyHash)
                    }
                    ComposeNodeHelper.update(composer, innerColumnModifier, setModifier)
                    val innerRowBase = o.b(modifier, 1.0f)
                    val innerRowPolicy = androidx.compose.foundation.layout.m.a(horizontalArrangement, verticalAlignment, composer, 54)
                    val innerRowKeyHash: Int = composer.F()
                    val innerRowLocals = composer.l()
                    val innerRowModifier = ComposedModifierKt.c(composer, innerRowBase)
                    if (composer.i() == null) {
                        StringResources.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.A()
                    if (composer.e()) {
                        composer.C(factory)
                    } else {
                        composer.m()
                    }
                    ComposeNodeHelper.update(composer, innerRowPolicy, setMeasurePolicy)
                    ComposeNodeHelper.update(composer, innerRowLocals, setLocals)
                    if (composer.e() || !(composer.v() == innerRowKeyHash)) {
                        GeneratedDispatcher.applyKeyHash(innerRowKeyHash, composer, innerRowKeyHash, setKeyHash)
                    }
                    ComposeNodeHelper.update(composer, innerRowModifier, setModifier)
                    // The selected option uses labelStyle and a LayoutWeightElement whose second
                    // argument is true, where the title passes false.
                    val selectedText = FlexibleHelper.resolveText(state.selectedOption, composer)
                    val selectedStyle = ComposeLocals2.getCurrentLocal(composer).labelStyle
                    TextKt.b(selectedText, LayoutWeightElement(1.0f, true), AppColors.current(composer).accent, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, selectedStyle, composer, 0, 0, 65528)
                    ReportAdapter.setPaddedContent(composer, modifier, 8.0f, composer)
                    // The chevron drawable is loaded by resource id through PainterResources.load
                    // and tinted with the accent colour.
                    val painter: Painter = PainterResources.load(www.metro.com.R.drawable.ic_chevron_down_20, 0, composer)
                    val chevronTint = AppColors.current(composer).accent
                    ComposeLocals.currentLocal(composer)
                    IconKt.b(painter, null, o.i(modifier, 20.0f), chevronTint, composer, 48, 0)
                    // This closes only the inner row; the spacer and divider that follow belong to
                    // the inner column.
                    composer.p()
                    // Divider under the selector
                    ComposeLocals.currentLocal(composer)
                    MiscHelpers.composeSpacer(composer, o.i(modifier, 8.0f))
                    val dividerBase = o.b(modifier, 1.0f)
                    ComposeLocals.currentLocal(composer)
                    BoxKt.a(androidx.compose.foundation.a.b(o.c(dividerBase, 1.0f), AppColors.current(composer).accent, androidx.compose.ui.graphics.f.a), composer, 0)
                    // These three p() calls end the inner column, the selector box and the outer
                    // column in that order, balancing the remaining A() calls. Dropping or
                    // reordering one would leave the node nesting unbalanced.
                    composer.p()
                    composer.p()
                    composer.p()
                } else {
                    // This is the skipped path: D() runs and none of the layout above is emitted.
                    composer.D()
                }
                return Unit
            }
            4 -> {
                // DetailsSection takes the modifier, which is the third capture, as its first
                // argument, followed by the details and the callback; in cases 0, 1 and 5 the
                // first capture is instead the receiver.
                DetailsSection(this.thirdCapture as androidx.compose.ui.c, this.firstCapture as OrderDetailsUiState.Details, this.secondCapture as Function0<Unit>, p1 as Composer, NumberUtils.changedFlags(1))
                return Unit
            }
            // The second capture is cast to a Function1 whose parameter type goes unchecked, and
            // the tab type is the receiver.
            5 -> {
                (this.firstCapture as OrdersTabType).OrdersTabs(this.secondCapture as Function1<Any?, Unit>, this.thirdCapture as androidx.compose.ui.c, p1 as Composer, NumberUtils.changedFlags(1))
                return Unit
            }
            else -> {
                // This branch is reached by index 3 and by every index outside the listed cases.
                // The first capture is cast to a Resource2 of any type and the second to
                // ProductImagesActions.
                ImagesSection(this.thirdCapture as androidx.compose.ui.c, this.firstCapture as Resource2<*>, this.secondCapture as ProductDetailsActions.ProductImagesActions, p1 as Composer, NumberUtils.changedFlags(1))
                return Unit
            }
        }
    }

    // The int before the case index is not used.
    constructor(firstCapture: Any?, secondCapture: Any?, thirdCapture: Any?, unusedFlag: Int, caseIndex: Int) : this(caseIndex, firstCapture, secondCapture, thirdCapture)
    /**
     * As in the constructor above, the leading int is dropped. Here the typed modifier argument
     * becomes thirdCapture, which cases 0, 1, 4, 5 and else cast to a modifier.
     */
    constructor(unusedFlag: Int, caseIndex: Int, thirdCapture: androidx.compose.ui.c, firstCapture: Any?, secondCapture: Any?) : this(caseIndex, firstCapture, secondCapture, thirdCapture)
    /**
     * This fixes the index at 2, matching the inline layout's casts: icon callback, selector
     * callback, then state.
     */
    constructor(onIconClick: Function0<*>, onSelectorClick: Function0<*>, state: FeedbackUiState) : this(2, onIconClick, onSelectorClick, state)
}
