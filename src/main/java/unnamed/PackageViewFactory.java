/*
 * A factory interface for PackageView objects with one default implementation. That implementation
 * rejects a null second or third argument and passes all three arguments to the PackageView
 * constructor. The companion holds a TypedWrapper created with the name
 * "PackageViewDescriptorFactory".
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public interface PackageViewFactory {
    public static final Companion factory = Companion.INSTANCE;

    PackageView createPackageView(NameResolver nameResolver, ClassName classDeserializer, LockBasedStorageManager stateFlags);

    public static final class DefaultImpl implements PackageViewFactory {
        public static final DefaultImpl INSTANCE = new DefaultImpl();

        @Override
        public final PackageView createPackageView(NameResolver c, ClassName allDescriptors, LockBasedStorageManager components) {
            allDescriptors.getClass();
            components.getClass();
            return new PackageView(c, allDescriptors, components);
        }
    }

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final TypedWrapper logger = new TypedWrapper(1, "PackageViewDescriptorFactory");
    }
}
