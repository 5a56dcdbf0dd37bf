/*
 * Holds a map of extensions: either a shared immutable empty map or a fresh mutable HashMap,
 * depending on the constructor used.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ProtoExtensionRegistry {
    public static final int DEFAULT_INDEX;
    public Map<Object, Object> extensions;

    static {
        // i is never reassigned, so DEFAULT_INDEX ends as 0 whether or not the probed class is
        // found.
        int i = 0;
        // Probes whether the full protobuf runtime is on the classpath.
        try {
            Class.forName("com.google.protobuf.Extension");
        } catch (ClassNotFoundException unused) {
        }
        DEFAULT_INDEX = i;
        new ProtoExtensionRegistry(0);
    }

    /**
     * The int argument is ignored. The shared Collections.EMPTY_MAP is immutable, so any put on
     * this instance's map throws UnsupportedOperationException.
     */
    public ProtoExtensionRegistry(int i) {
        this.extensions = Collections.EMPTY_MAP;
    }

    /**
     * Each instance gets its own mutable HashMap.
     */
    public ProtoExtensionRegistry() {
        this.extensions = new HashMap<>();
    }
}
