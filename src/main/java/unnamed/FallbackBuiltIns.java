/*
 * Holds an eagerly built singleton of the built-ins type source, created during class
 * initialisation with its own lock-based storage manager and initialised with true. It answers
 * platform-dependent declaration queries with PlatformDeclarationFilter.Default.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class FallbackBuiltIns extends KotlinTypeSource {
    public static final FallbackBuiltIns INSTANCE;

    static {
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new LockBasedStorageManager("FallbackBuiltIns"));
        fallbackBuiltIns.initialize(true);
        INSTANCE = fallbackBuiltIns;
    }

    public FallbackBuiltIns(LockBasedStorageManager storageManager) {
        super(storageManager);
    }

    @Override
    public PlatformDeclarationFilter getPlatformDependentDeclarationFilter() {
        PlatformDeclarationFilter platformDependentDeclarationFilter = PlatformDeclarationFilter.Default.INSTANCE;
        return platformDependentDeclarationFilter;
    }
}
