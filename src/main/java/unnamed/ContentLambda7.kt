/*
 * A composable lambda body chosen by kind: it casts content to a CheckoutUiState or to a
 * ComposableLambdaImpl and draws from it. Both branches test bits of the changed flags in p3 with
 * composer.n and fall back to composer.D() when that returns false. The second branch builds one
 * layout node by hand. It sets the node's measure policy, local map and modifier, then runs the
 * inner lambda inside that node.
 */
package unnamed

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

// kind 0 renders the goods section, any other kind wraps the given content in a padded box
class ContentLambda7(
    private val kind: Int,
    private val content: Any,
) : TriFunction<Any, Composer?, Int, Unit> {
    override fun invoke(p1: Any, p2: Composer?, p3: Int) {
        when (kind) {
            0 -> {
                val param = (content as CheckoutUiState)
                val composer = p2!!
                val changed = p3
                // For example, changed = 0b10000 makes the second argument false, while 0b10001 or
                // 0b00000 makes it true.
                if (composer.n(changed and 1, (changed and 0b10001) != 0b10000)) {
                    CheckoutComponents.GoodsSection(
                        o.b(Modifier, 1.0f),
                        param.validGoods,
                        composer,
                        6,
                        0,
                    )
                } else {
                    composer.D()
                }
            }

            else -> {
                val param = (content as ComposableLambdaImpl)
                val scope = p1
                val composer = p2!!
                var changed = p3
                // When bits 1 and 2 (mask 6) are both zero, they get filled in from
                // composer.J(scope), as 0b100 when it is true and 0b010 when it is false.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.J(scope)) 0b100 else 0b010
                }
                if (composer.n(changed and 1, (changed and 0b10011) != 0b10010)) {
                    val styles = PaddingKt.h(o.b(Modifier, 1.0f), 16.0f, 0.0f, 2)
                    val measurePolicy = BoxKt.d(ni.a.a, false)
                    val compositeKeyHash = composer.F()
                    val localMap = composer.l()
                    val materialized = ComposedModifierKt.c(composer, styles)
                    val factory = ComposeUiNode.Companion.b
                    // The node emission below needs composer.i() to be non-null; when it is null,
                    // xq1.u() runs and a NullPointerException is thrown.
                    if (composer.i() == null) {
                        xq1.u()
                        throw NullPointerException()
                    }
                    composer.A()
                    // composer.e() picks between creating the node from factory and calling
                    // composer.m() instead.
                    if (composer.e()) {
                        composer.C(factory)
                    } else {
                        composer.m()
                    }
                    bd2.G(composer, measurePolicy, ComposeUiNode.Companion.g)
                    bd2.G(composer, localMap, ComposeUiNode.Companion.f)
                    val setCompositeKeyHash = ComposeUiNode.Companion.j
                    if (composer.e() || composer.v() != compositeKeyHash) {
                        Helpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    bd2.G(composer, materialized, ComposeUiNode.Companion.d)
                    // Only bits 1 to 3 of changed are passed on, so the content is emitted after
                    // the node's properties are set and before composer.p().
                    param.invoke(scope, composer, changed and 0b1110)
                    composer.p()
                } else {
                    composer.D()
                }
            }
        }
    }
}
