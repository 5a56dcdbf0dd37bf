/*
 * A lazily computed collection built through the given storage manager. isEmpty always reports
 * false, without evaluating the computation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class NonEmptyLazyList extends LazyCollection {
    public NonEmptyLazyList(LockBasedStorageManager storageManager, Function0 computation) {
        super(storageManager, computation);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
