/*
 * Supplies the list of MetadataExtension implementations found through ServiceLoader, using the
 * class loader that loaded MetadataExtension itself.
 */
package unnamed;

import java.util.List;
import java.util.ServiceLoader;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MetadataExtensionLoader implements Function0<List<? extends MetadataExtension>> {
    public static final MetadataExtensionLoader INSTANCE = new MetadataExtensionLoader();

    @Override // kotlin.jvm.functions.Function0
    public final List<? extends MetadataExtension> invoke() {
        MetadataExtension.Companion companion = MetadataExtension.Companion.INSTANCE;
        // Providers are registered through META-INF/services entries on the classpath, so the
        // lookup finds nothing if those entries are missing.
        ServiceLoader load = ServiceLoader.load(MetadataExtension.class, MetadataExtension.class.getClassLoader());
        List extensions = CollectionsKt.r0(load);
        // An empty result is reported through Platform.error, and null is returned if that call
        // comes back.
        if (!extensions.isEmpty()) {
            return extensions;
        }
        Platform.error("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
        return null;
    }
}
