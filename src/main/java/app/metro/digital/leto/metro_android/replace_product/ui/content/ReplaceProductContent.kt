/*
 * Draws the product replacement screen as a scaffold that fills the available space and uses the
 * theme's background colour. Two of its slots are built from the actions, and its grid body is
 * built from a remembered grid state, the UI state and the actions. A launched effect is keyed on
 * the expanded flag and the grid state. While the screen is expanded, that effect turns a value
 * read from the grid state into a flow, applies a 300 ms timing operator and passes each value to
 * the actions' scroll callback. At the end, the restart scope is given a lambda that re-runs the
 * function with the same arguments.
 */
package app.metro.digital.leto.metro_android.replace_product.ui.content

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.o
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyGridStateKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.b
import androidx.compose.runtime.m
import androidx.compose.runtime.t

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.DurationUnit
import kotlin.time.c

import kotlinx.coroutines.flow.a

import unnamed.AppColors
import unnamed.ComposableLambdas
import unnamed.DelegatingFunction0
import unnamed.DispatchLambda
import unnamed.FlowCollectorLambda
import unnamed.GridContentComposable
import unnamed.RecomposeLambda
import unnamed.ReplaceProductActions
import unnamed.ReplaceProductUiState
import unnamed.ScreenSlotLambda
import unnamed.SideEffects

fun ReplaceProductContent(
    uiState: ReplaceProductUiState,
    actions: ReplaceProductActions,
    composer: Composer,
    changed: Int
) {
    val restartGroup: b = composer.g(782656744)
    // Bits 4/2 mark uiState as changed or unchanged, and 32/16 do the same for actions; for
    // example, a new uiState with the same actions gives 4 or 16 = 20, plus the caller's bits.
    val dirty = (if (restartGroup.J(uiState)) 4 else 2) or changed or (if (restartGroup.J(actions)) 32 else 16)
    if (restartGroup.n(dirty and 1, (dirty and 0x13) != 18)) {
        val gridState: LazyGridState = LazyGridStateKt.a(restartGroup)
        val isExpanded = uiState.isExpanded
        // The block captures uiState, actions and gridState, so it is rebuilt whenever any of them
        // differs.
        val invalid = ((dirty and 0xe) == 4) or restartGroup.J(gridState) or ((dirty and 0x70) == 32)
        var effect = restartGroup.v()
        // The remembered slot holds the empty marker until it is first written, so the first
        // composition always builds and stores the block.
        if (invalid || effect === Composer.a.a) {
            // While expanded, collects the grid state flow with a 300 ms delay and hands it to the actions
            val block: suspend (Any?) -> Unit = {
                if (uiState.isExpanded) {
                    val onGridScrolled = actions.onGridScrolled
                    val scrollFlow = a.f(t.j(DelegatingFunction0(10, gridState)))
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        a.e(scrollFlow, c.h(300L, DurationUnit.MILLISECONDS))
                            .d(FlowCollectorLambda(0, onGridScrolled), continuation)
                    }
                }
            }
            effect = block
            restartGroup.o(effect)
        }
        @Suppress("UNCHECKED_CAST")
        SideEffects.launchedEffect(isExpanded, gridState, effect as Function2<Any?, Any?, Any?>, restartGroup)
        val fillElement: FillElement = o.c
        val backgroundColor = AppColors.current(restartGroup).background
        ScaffoldKt.a(
            fillElement,
            null,
            ComposableLambdas.remember(-1426122493, DispatchLambda(14, actions), restartGroup),
            ComposableLambdas.remember(1831728226, ScreenSlotLambda(13, actions), restartGroup),
            null,
            null,
            0,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            backgroundColor,
            0L,
            ComposableLambdas.remember(-1571256982, GridContentComposable(gridState, uiState, actions), restartGroup),
            restartGroup,
            3462,
            98290
        )
    } else {
        restartGroup.D()
    }
    val endRestartGroup: m? = restartGroup.W()
    if (endRestartGroup != null) {
        // When this scope is invalidated, recomposition calls the function again with the same
        // uiState and actions.
        endRestartGroup.d = RecomposeLambda(changed, 5, uiState, actions)
    }
}
