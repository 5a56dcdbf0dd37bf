/*
 * Looks up the protobuf ExtensionRegistry class by name once, when the class loads, leaving the
 * field null when it is absent.
 */
package unnamed;

public final class ExtensionRegistryLoader {
    public static final Class<?> extensionRegistryClass;

    static {
        Class<?> forName;
        try {
            forName = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            forName = null;
        }
        extensionRegistryClass = forName;
    }
}
