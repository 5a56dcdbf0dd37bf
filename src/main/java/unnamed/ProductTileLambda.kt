/*
 * Renders a product tile as a composable lambda. It builds a Box with the background color, an
 * optional image from imageUrl, a Column holding ProductTileContent, and an optional badge. The
 * Column's modifier is built from a click handler that is remembered across invocations and
 * rebuilt only when onClick changes. Each optional part sits between a K call with its own fixed
 * key and a matching E call, whether or not that part is present.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode

/**
 * The constructor values are the lambda's only state and are read again on every invocation.
 */
internal class ProductTileLambda(
    private val backgroundColor: Long,
    private val imageUrl: String?,
    private val imageFilter: nx1,
    private val onClick: TileClickAction?,
    private val horizontalAlignment: il0.a,
    private val badge: RemovableImageState?,
    private val headerData: HeaderContent,
    private val headerStyle: HeaderTextStyle,
    private val textStyle: RemovableImageTextStyle,
    private val colors: KeyReactiveComposeNode,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed bits masked by 11 equal 2 and composer.h() is true. For
        // example, changed = 3 gives 3 and 11 = 3, so the body always runs, while changed = 2 also
        // depends on h().
        if (((changed and 11) != 2) || !composer.h()) {
            val emptyModifier = androidx.compose.ui.c.a.a
            // The backgroundColor Long is passed straight into the Box modifier, together with o.b
            // on the empty modifier with 1.0F.
            val modifier = androidx.compose.foundation.a.b(
                o.b(emptyModifier, 1.0F),
                backgroundColor,
                androidx.compose.ui.graphics.f.a,
            )

            // Box node: background with an optional image
            val boxPolicy = BoxKt.d(ni.a.a, false)
            val boxKeyHash = composer.F()
            val boxLocals = composer.l()
            val boxModifier = ComposedModifierKt.c(composer, modifier)
            val constructor: Function0<ComposeUiNode> = ComposeUiNode.Companion.b
            if (composer.i() == null) {
                xq1.u()
            }
            composer.A()
            if (composer.e()) {
                composer.C(constructor)
            } else {
                composer.m()
            }
            val setMeasurePolicy: Function2<ComposeUiNode, ac6, Unit> = ComposeUiNode.Companion.g
            // The measure policy, locals, key hash and modifier are applied in this order, and the
            // Column below repeats the same order with its own values.
            bd2.G(composer, boxPolicy, setMeasurePolicy)
            val setLocals: Function2<ComposeUiNode, fu1, Unit> = ComposeUiNode.Companion.f
            bd2.G(composer, boxLocals, setLocals)
            val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.j
            // The key-hash setter runs only when composer.e() is true or the stored value differs
            // from boxKeyHash.
            if (composer.e() || composer.v() != boxKeyHash) {
                k2.m(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier: Function2<ComposeUiNode, androidx.compose.ui.c, Unit> = ComposeUiNode.Companion.d
            bd2.G(composer, boxModifier, setModifier)

            composer.K(1838893883)
            // The image is only emitted when imageUrl is non-null, and imageFilter is passed
            // through to it unchanged.
            if (imageUrl != null) {
                val imageModifier = androidx.compose.foundation.layout.d.a_4.h()
                androidx.compose.foundation.h.a(
                    coil3.compose.f.a(imageUrl, composer),
                    null,
                    imageModifier,
                    null,
                    imageFilter,
                    0.0F,
                    composer,
                    48,
                    104,
                )
            }
            composer.E()

            // Remembered click handler, recreated when onClick changes
            val hasClick = onClick != null
            composer.K(1838908286)
            // The handler is rebuilt only when J(onClick) reports a change or the stored slot
            // equals Composer.a.a. Otherwise the stored lambda is reused. The lambda ignores its
            // argument and calls onClick only if it is non-null.
            val clickChanged = composer.J(onClick)
            var clickHandler = composer.v()
            if (clickChanged || clickHandler == Composer.a.a) {
                clickHandler = { _: Any? -> onClick?.invoke() }
                composer.o(clickHandler)
            }
            @Suppress("UNCHECKED_CAST")
            val function = clickHandler as Function1<Any?, Unit>
            composer.E()

            // Column node: tile content
            val columnModifier = o.b(
                ClickableModifierKt.clickableIf(emptyModifier, hasClick, function),
                1.0F,
            )
            val columnPolicy: ColumnMeasurePolicy = androidx.compose.foundation.layout.g.a(
                androidx.compose.foundation.layout.b.b_3,
                horizontalAlignment,
                composer,
                0,
            )
            val columnKeyHash = composer.F()
            val columnLocals = composer.l()
            val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
            if (composer.i() == null) {
                xq1.u()
            }
            composer.A()
            if (composer.e()) {
                composer.C(constructor)
            } else {
                composer.m()
            }
            bd2.G(composer, columnPolicy, setMeasurePolicy)
            bd2.G(composer, columnLocals, setLocals)
            if (composer.e() || composer.v() != columnKeyHash) {
                k2.m(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            bd2.G(composer, columnMaterialized, setModifier)
            ProductTileContent(headerData, headerStyle, textStyle, colors, composer, 33350)
            // This p() call follows the Column content, so the badge below is emitted after the
            // Column and before the final p() for the Box.
            composer.p()

            composer.K(1838924540)
            // The badge is drawn only when non-null, using the same textStyle as the tile content.
            if (badge != null) {
                RemovableImage(badge, textStyle, composer, 0)
            }
            composer.E()
            composer.p()
        } else {
            // When the body is skipped, composer.D() is called in its place.
            composer.D()
        }
    }
}
