/*
 * Privileged action that opens a named resource as a stream. It uses the provider's class loader
 * when one is set and the system class loader otherwise.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class ResourceLoaderAction implements PrivilegedAction {
    public final ClassLoaderProvider owner;
    public final String inputName;

    public ResourceLoaderAction(ClassLoaderProvider owner, String inputName) {
        this.owner = owner;
        this.inputName = inputName;
    }

    @Override
    public final Object run() {
        ClassLoaderProvider provider = this.owner;
        String str = this.inputName;
        ClassLoader classLoader = provider.classLoader;
        // Both lookups return null when no resource with that name exists, so callers must handle
        // a null stream.
        return classLoader != null ? classLoader.getResourceAsStream(str) : ClassLoader.getSystemResourceAsStream(str);
    }
}
