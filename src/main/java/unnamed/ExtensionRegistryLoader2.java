package unnamed;

public class ExtensionRegistryLoader2<MessageType extends ClearcutBuilderProvider> {

    // Looks up the empty registry reflectively when the registry class is available.
    static {
        int i = ProtoExtensionRegistry.DEFAULT_INDEX;
        Class<?> cls = RegistryHolderClass.EXTENSION_REGISTRY_CLASS;
        // The class may be absent, so null skips the lookup. Any reflective failure is swallowed
        // and loading continues.
        if (cls != null) {
            try {
                ProtoExtensionRegistry extensionRegistry = (ProtoExtensionRegistry) cls.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception unused) {
            }
        }
    }
}
