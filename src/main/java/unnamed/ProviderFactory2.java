/*
 * Declares a factory that creates a KeyedItemCollection from a storage manager, a module, class
 * descriptor factories, and declaration filters and sources.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public interface ProviderFactory2 {
    Holder HOLDER = Holder.INSTANCE;

    KeyedItemCollection create(LockBasedStorageManager storageManager, ModuleDescriptor32 module, Iterable classDescriptorFactories, PlatformDeclarationFilter platformDependentDeclarationFilter, DeclarationSource additionalClassPartsProvider, boolean packageFragment);

    final class Holder {
        public static final Holder INSTANCE = new Holder();
        /**
         * PUBLICATION mode lets the initializer run on several threads at once, but only the first
         * value returned is published.
         */
        public static final Lazy<ProviderFactory2> lazyFactory = kotlin.b.a(LazyThreadSafetyMode.PUBLICATION, ProviderFactoryInitializer.DEFAULT);
    }
}
