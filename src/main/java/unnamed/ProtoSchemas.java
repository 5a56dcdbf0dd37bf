/*
 * Holds two schemas set once at class load. One is a full-runtime list field schema loaded by
 * reflection, which is null when that class cannot be found or built. The other is a new instance
 * of the preferences protobuf r class.
 */
package unnamed;

public final class ProtoSchemas {
    public static final Schema fullRuntimeSchema;
    public static final androidx.datastore.preferences.protobuf.r defaultSchema;

    static {
        // Reading the instance makes sure its class is initialized first.
        ProtoInit init = ProtoInit.INSTANCE;
        fullRuntimeSchema = loadSchemaForFullRuntime();
        defaultSchema = new androidx.datastore.preferences.protobuf.r();
    }

    /**
     * Any failure, such as the class being absent at runtime, yields null instead of throwing, so
     * fullRuntimeSchema can be null.
     */
    private static Schema loadSchemaForFullRuntime() {
        try {
            Class<?> clazz = Class.forName("androidx.datastore.preferences.protobuf.ListFieldSchemaFull");
            return (Schema) clazz.getDeclaredConstructor(new Class[0]).newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
