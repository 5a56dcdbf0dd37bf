/*
 * Provides a lazily created shared built-ins type source, backed by a lock-based storage manager
 * labelled DefaultBuiltIns and initialised with false; the int constructor argument is ignored.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class DefaultBuiltInsImpl extends KotlinTypeSource {
    public static final Lazy<DefaultBuiltInsImpl> INSTANCE = LazyKt.lazy(DefaultBuiltInsInitializer.INSTANCE);

    public DefaultBuiltInsImpl() {
        this(0);
    }

    public DefaultBuiltInsImpl(int unused) {
        super(new LockBasedStorageManager("DefaultBuiltIns"));
        initialize(false);
    }
}
