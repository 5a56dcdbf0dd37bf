/*
 * Supplies one cached ProtoSchema per message class through the shared INSTANCE. The schema source
 * is chosen once in the constructor by reflectively instantiating a named class, with
 * DefaultSchemaSource as the fallback when that fails.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final SchemaSource schemaFactory;

    public SchemaRegistry() {
        SchemaSource candidate;
        String[] strArr = {"com.google.protobuf.AndroidProto3SchemaFactory"};
        SchemaSource found = null;
        for (int i = 0; i <= 0; i++) {
            String str = strArr[0];
            // Any Throwable from loading or constructing the class is swallowed, so a missing
            // class just leaves found null.
            try {
                candidate = (SchemaSource) Class.forName(str).getConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (Throwable unused) {
                candidate = null;
            }
            if (candidate != null) {
                found = candidate;
                break;
            }
        }
        this.schemaFactory = found == null ? new DefaultSchemaSource() : found;
    }

    public final <T> ProtoSchema<T> schemaFor(Class<T> cls) {
        Charset charset = ClearcutUtils.UTF_8;
        if (cls != null) {
            ConcurrentHashMap concurrentHashMap = this.schemaCache;
            ProtoSchema protoSchema = (ProtoSchema) concurrentHashMap.get(cls);
            // Two threads may both build a schema on a miss; putIfAbsent keeps whichever was
            // stored first and the other thread returns that one, so every caller gets the same
            // schema per class.
            if (protoSchema == null) {
                protoSchema = this.schemaFactory.createSchema(cls);
                ProtoSchema protoSchema2 = (ProtoSchema) concurrentHashMap.putIfAbsent(cls, protoSchema);
                if (protoSchema2 != null) {
                    return protoSchema2;
                }
            }
            return protoSchema;
        }
        // A null class goes to ToStringHelper.throwNull with the name messageType.
        ToStringHelper.throwNull("messageType");
        return null;
    }
}
