/*
 * Gives node t one ObserverNodeOwnerScope, created on first use and stored in g_3 so later calls
 * reuse it. It then passes that scope and function0 to the owner's snapshot observer.
 */
package unnamed;

import androidx.compose.ui.node.ObserverNodeOwnerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ObserverNodeUtils {
    public static final <T extends androidx.compose.ui.c.c_2 & i57> void observeReads(T t, Function0<Unit> function0) {
        ObserverNodeOwnerScope ownerScope = t.g_3;
        if (ownerScope == null) {
            ownerScope = new ObserverNodeOwnerScope(t);
            t.g_3 = ownerScope;
        }
        bk2.h(t).getSnapshotObserver().b(ownerScope, ObserverNodeOwnerScope.b, function0);
    }
}
