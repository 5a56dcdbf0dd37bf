/*
 * Exposes a fallback schema and an extension schema instance, which is created reflectively once
 * during class initialization. Any exception from the class lookup or the constructor leaves
 * EXTENSION_SCHEMA null, so callers must handle that case.
 */
package unnamed;

public final class ExtensionSchemaLoader2 {
    public static final com.google.android.gms.internal.vision.a0 FALLBACK_SCHEMA = new com.google.android.gms.internal.vision.a0();
    // Null when the full protobuf runtime is not on the classpath
    public static final ExtensionSchemaHandler<?> EXTENSION_SCHEMA;

    static {
        ExtensionSchemaHandler<?> schema = null;
        try {
            schema = (ExtensionSchemaHandler) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
        }
        EXTENSION_SCHEMA = schema;
    }
}
