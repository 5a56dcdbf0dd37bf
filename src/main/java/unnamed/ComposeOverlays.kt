/*
 * Two composable functions. One keeps a boolean state derived from a resource and passes it to a
 * disposable effect built with the host's loading indicator. The other draws a clickable, tinted
 * box with a centered progress indicator. Each opens a group on the composer and runs its body
 * only when scope.n returns true, calling scope.D otherwise. Each then installs a restart lambda
 * holding its arguments.
 */
package unnamed

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Suppress("UNCHECKED_CAST")
fun bindToggleState(
    ra: Resource<*>,
    composer: Composer,
    i: Int,
) {
    val scope = composer.g(1188214168)

    // Example: with i = 0, dirty is 4 when scope.J(ra) is true and 2 otherwise; any bits set in i
    // are kept alongside.
    val dirty = (if (scope.J(ra)) 4 else 2) or i
    if (scope.n(dirty and 1, (dirty and 3) != 2)) {
        // With i = 0 and J true, bits 1–3 give 4, so this is true; with J false they give 2, so it
        // is false.
        val resourceChanged = (dirty and 14) == 4

        var state = scope.v()
        val empty = Composer.a.a

        // The toggle state is rebuilt from ra only when the resource flag is set or the stored
        // value equals the sentinel, and is then handed to scope.o.
        if (resourceChanged || state === empty) {
            state = androidx.compose.runtime.t.d(ActionDispatcher4(2, ra))
            scope.o(state)
        }
        val toggleState = state as BooleanState

        // The hosting context exposes the loading indicator, if it has one
        val holder = scope.L(AndroidCompositionLocals_androidKt.b) as? ResourceHolder
        // When the local is not a ResourceHolder, loadingIndicator is null and that null goes into
        // the effect lambda.
        val loadingIndicator = holder?.loadingIndicator()

        // This boolean is the first argument passed to Effects.disposableEffect below.
        val value = toggleState.getValue() as Boolean

        // The effect lambda is rebuilt only when either check reports a change or the stored value
        // equals the sentinel.
        val changed = scope.J(toggleState) or
            scope.x(loadingIndicator)
        var effect = scope.v()
        if (changed || effect === empty) {
            effect = SwitchLambda2(
                1,
                loadingIndicator,
                toggleState,
            )

            scope.o(effect)
        }

        Effects.disposableEffect(
            value,
            effect as Function1<Any?, Any?>,
            scope,
        )
    } else {
        scope.D()
    }
    val restartScope = scope.W()
    if (restartScope != null) {
        // Recompose with the same arguments when this group is invalidated
        restartScope.d = ComposeContentSwitch(
            i,
            3,
            ra,
        )
    }
}

@Suppress("UNCHECKED_CAST")
fun loadingOverlay(
    modifier: androidx.compose.ui.c,
    composer: Composer,
    i: Int,
) {
    val scope = composer.g(1128702305)

    if (scope.n(i and 1, (i and 3) != 2)) {
        var onClick = scope.v()

        // The click handler is built only when the stored value equals the sentinel; otherwise the
        // stored one is reused.
        if (onClick === Composer.a.a) {
            onClick = ConstantLambda(6)
            scope.o(onClick)
        }

        // The chain makes the modifier clickable with OverlayClickSource and onClick, then applies
        // the theme's overlayColor at 0.2 alpha together with androidx.compose.ui.graphics.f.a.
        val overlayModifier = androidx.compose.foundation.a.b(
            ClickableKt.b(
                modifier,
                OverlayClickSource.INSTANCE,
                null,
                false,
                null,
                onClick as Function0<Unit>,
                28,
            ),
            ColorUtil.withAlpha(
                (scope.L(AppColors.localColors) as StockColorSet).overlayColor,
                0.2f,
            ),
            androidx.compose.ui.graphics.f.a,
        )

        // Children are placed with the center preset, with false passed as the second argument.
        val measurePolicy = BoxKt.d(
            Alignments.presets.center,
            false,
        )

        val keyHash = scope.P
        val localMap = scope.Q()
        val materializedModifier = ComposedModifierKt.c(scope, overlayModifier)

        val factory: Function0<ComposeUiNode> = ComposeUiNode.Companion.b

        scope.A()

        // The node factory is passed to C only when scope.O is true; otherwise m is called. After
        // that, the measure policy, locals and modifier are set.
        if (scope.O) {
            scope.C(factory)
        } else {
            scope.m()
        }

        ComposeNodeHelper.set(scope, measurePolicy, ComposeUiNode.Companion.g)
        ComposeNodeHelper.set(scope, localMap, ComposeUiNode.Companion.f)

        val setKeyHash: Function2<ComposeUiNode, Int, Unit> = ComposeUiNode.Companion.j

        // The key hash is applied when scope.O is true or when the stored value differs from
        // keyHash.
        if (scope.O || scope.v() != keyHash) {
            ChaCha20KeyParser.applyKeyHash(
                keyHash,
                scope,
                keyHash,
                setKeyHash,
            )
        }

        ComposeNodeHelper.set(scope, materializedModifier, ComposeUiNode.Companion.d)
        // The only child is this progress indicator, so it sits centered over the tinted area.
        ProgressIndicatorKt.a(
            0.0f,
            0,
            0,
            31,
            0L,
            0L,
            scope,
            null,
        )
        scope.U(true)
    } else {
        scope.D()
    }
    val restartScope = scope.W()
    if (restartScope != null) {
        // Recompose with the same arguments when this group is invalidated
        restartScope.d = LoadingOverlayRestart(modifier, i, 0)
    }
}
