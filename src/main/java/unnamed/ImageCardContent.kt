/*
 * Composable body, run as a Function2 with a composer and a flags int, that lays out an image
 * card. A box node holds an optional image loaded from imageUrl, then a column node with the card
 * body built from the header, detail, config and theme values, then an optional footer action
 * card. The column takes its arrangement and alignment from the constructor and gets a click
 * function remembered per onClick value. Both nodes are built with the same sequence of composer
 * calls, and the paired K/E and A/p calls must stay balanced in this order.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import ai.valdalix.gravity_sdk.ModalActionHandler

class ImageCardContent(
    val imageUrl: String?,
    val contentScale: nx1,
    val onClick: ClickAction?,
    val verticalArrangement: androidx.compose.foundation.layout.b.j,
    val horizontalAlignment: il0.a,
    val footer: ActionCard?,
    val headerState: HeaderState,
    val detailState: ScreenDetail,
    val sdkConfig: ModalActionHandler,
    val theme: GFTheme,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // Takes the skip path only when the bits of i under mask 0xB equal exactly 2 and
        // composer.h() is true; i = 2 gives 2 and 0xB = 2, so it can skip, while i = 3 gives 3 and
        // always renders.
        if ((i and 0xB) == 0x2 && composer.h()) {
            composer.D()
        } else {
            // Box node that stacks the optional image under the content column
            val boxMeasurePolicy: ac6 = BoxKt.d(ni.a.a, false)
            val boxKeyHash = composer.F()
            val boxLocalMap: zo7 = composer.l()
            val modifier = androidx.compose.ui.c.a.a
            val boxModifier = ComposedModifierKt.c(composer, modifier)

            val lambda = ComposeUiNode.Companion.b

            // A null from composer.i() throws NullPointerException after xq1.u() runs; the column
            // node repeats this check.
            if (composer.i() == null) {
                xq1.u()
                throw NullPointerException()
            }
            composer.A()
            if (composer.e()) {
                composer.C(lambda)
            } else {
                composer.m()
            }

            val setMeasurePolicy = ComposeUiNode.Companion.g
            bd2.G(composer, boxMeasurePolicy, setMeasurePolicy)
            val setCompositionLocalMap = ComposeUiNode.Companion.f
            bd2.G(composer, boxLocalMap, setCompositionLocalMap)
            val setKeyHash = ComposeUiNode.Companion.j
            // The key hash is written only when e() is true or the stored value v() differs from
            // boxKeyHash.
            if (composer.e() || composer.v() != boxKeyHash) {
                k2.m(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }

            val setModifier = ComposeUiNode.Companion.d
            bd2.G(composer, boxModifier, setModifier)

            composer.K(1353386461)

            // When imageUrl is null, the K/E pair around this block is all that runs for the
            // image.
            imageUrl?.let {
                val modifier = androidx.compose.foundation.layout.d.a_4.h()
                val painter = coil3.compose.f.a(it, composer)
                androidx.compose.foundation.h.a(
                    painter,
                    null,
                    modifier,
                    null,
                    contentScale,
                    0.0f,
                    composer,
                    48,
                    104
                )
            }

            composer.E()

            val modifier3 = o.b(modifier, 1f)
            val clickable = onClick != null

            // The modifier callback is remembered per click action
            composer.K(1353402784)
            val changed = composer.J(onClick)
            var remembered = composer.v()
            // The stored function is rebuilt only when J reports onClick as changed or v() returns
            // the Composer.a.a value; otherwise the earlier IndexedLambda is reused.
            if (changed || remembered === Composer.a.a) {
                remembered = IndexedLambda(4, onClick)
                composer.o(remembered)
            }
            val function = remembered as Function1<*, *>
            composer.E()

            // The remembered function is passed together with clickable, which is false when
            // onClick is null.
            val modifier4 = ClickableModifierKt.thenIf(
                modifier3,
                clickable,
                function
            )
            val columnMeasurePolicy: ColumnMeasurePolicy =
                androidx.compose.foundation.layout.g.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash = composer.F()
            val compositionLocalMap = composer.l()
            val modifier5 = ComposedModifierKt.c(composer, modifier4)

            // Column node holding the card body
            if (composer.i() == null) {
                xq1.u()
                throw NullPointerException()
            }
            composer.A()
            if (composer.e()) {
                composer.C(lambda)
            } else {
                composer.m()
            }

            bd2.G(composer, columnMeasurePolicy, setMeasurePolicy)
            bd2.G(composer, compositionLocalMap, setCompositionLocalMap)
            if (composer.e() || composer.v() != columnKeyHash) {
                k2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }

            bd2.G(composer, modifier5, setModifier)

            CardBodyKt.CardBody(
                headerState,
                detailState,
                sdkConfig,
                theme,
                composer,
                33350
            )

            // This p follows the column's body, so the footer comes after the column, and the
            // final p matches the box node opened first.
            composer.p()

            composer.K(1353421386)

            footer?.let {
                ActionCardViewKt.ActionCardView(it, sdkConfig, composer, 0)
            }

            composer.E()
            composer.p()
        }
    }
}
