/*
 * Compose function that lays out list items through a call into androidx.compose.foundation.lazy,
 * with item content built by a LazyItemsLambda from list and function1. It folds change bits for
 * its two inputs into dirty and uses them to choose between the full layout path and the other
 * branch. A stored content lambda is reused unless list or function1 changed. When W returns an
 * object, a ComposableRestartLambda holding the same inputs is attached to it.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.o;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyListContent {
    public static final void LazyListContent(List list, Function1 function1, androidx.compose.ui.c modifier, Composer composer, int changed) {
        androidx.compose.runtime.b restartComposer = composer.g(-2133097761);
        // Bits for list are 4 when x(list) is true and otherwise 2; bits for function1 are 32 or
        // 16 in the same way; 384 sets both modifier bits outright.
        int dirty = changed | (restartComposer.x(list) ? 4 : 2) | (restartComposer.x(function1) ? 32 : 16) | 384;
        androidx.compose.ui.c usedModifier;
        // Worked case with changed of 0: both x calls false give 2 | 16 | 384 = 402, and 402 & 147
        // = 146, so the second argument is false; x(list) true gives 404, and 404 & 147 = 144, so
        // it is true.
        if (restartComposer.n(dirty & 1, (dirty & 147) != 146)) {
            androidx.compose.ui.c.a companion = androidx.compose.ui.c.a.a;
            androidx.compose.ui.c fullWidth = o.b(companion, 1.0f);
            ThemeProvider.current(restartComposer);
            PaddingSpec contentPadding = PaddingKt.a(0.0f, 8.0f, 1);
            androidx.compose.foundation.layout.b.g arrangement = ArrangementHelper.spacedBy(restartComposer, 4.0f);
            // dirty & 112 isolates the function1 bits, so the second term is true when 32 was set;
            // either term marks the stored content invalid.
            boolean invalid = restartComposer.x(list) | ((dirty & 112) == 32);
            Object content = restartComposer.v();
            // Recreate the item content lambda only when its inputs changed
            if (invalid || content == Composer.a.a) {
                content = new LazyItemsLambda(2, list, function1);
                restartComposer.o(content);
            }
            // The content lambda, cached or newly made, goes in the Function1 slot along with the
            // padding and spacing built above.
            androidx.compose.foundation.lazy.a.a(fullWidth, null, contentPadding, arrangement, null, null, false, null, (Function1) content, restartComposer, 0, 490);
            // This path hands the bare companion modifier, not the modifier argument, to the
            // restart lambda.
            usedModifier = companion;
        } else {
            restartComposer.D();
            // The other path passes the caller's modifier through unchanged.
            usedModifier = modifier;
        }
        androidx.compose.runtime.m scope = restartComposer.W();
        if (scope != null) {
            // The restart lambda receives the original changed value rather than dirty, together
            // with the same list and callback.
            scope.d = new ComposableRestartLambda(list, function1, usedModifier, changed, 0);
        }
    }
}
