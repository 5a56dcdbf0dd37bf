/*
 * Coroutine lock-free list node whose overridden l() always returns false.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public class ListNodeBase extends LockFreeLinkedListNode {
    @Override
    public final boolean l() {
        return false;
    }
}
