/*
 * Runs a block with a pollable condition, bounded by timeoutMs, and returns the block's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ScopedCondition {
    <T> T evaluateWith(int timeoutMs, Function1<? super Condition, ? extends T> block);

    interface Condition {
        boolean isSatisfied();
    }
}
