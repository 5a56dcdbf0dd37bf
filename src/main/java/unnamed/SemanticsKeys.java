/*
 * Holds one shared semantics key, MagnifierPositionInRoot, whose values are functions yielding an
 * OffsetHolder.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SemanticsKeys {
    public static final androidx.compose.ui.semantics.c<Function0<OffsetHolder>> MagnifierPositionInRootKey = new androidx.compose.ui.semantics.c<>("MagnifierPositionInRoot");
}
