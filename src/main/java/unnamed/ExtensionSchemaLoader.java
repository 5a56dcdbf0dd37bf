package unnamed;

public final class ExtensionSchemaLoader {
    public static final com.google.android.gms.internal.clearcut.a defaultRegistry = new com.google.android.gms.internal.clearcut.a();
    public static final QueryStore<?> extensionSchema;

    static {
        QueryStore schema;
        // The full extension schema is optional and only present when the full protobuf runtime is bundled
        try {
            schema = (QueryStore) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(null).newInstance(null);
        } catch (Exception ignored) {
            schema = null;
        }
        extensionSchema = schema;
    }
}
