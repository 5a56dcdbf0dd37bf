/*
 * Caches one protobuf schema per message class. schemaFor returns the cached schema when there is
 * one. Otherwise it checks that the class is a supported message type, asks the factory for its
 * message info, and builds a schema. The schema's parts depend on whether the message uses
 * message-set wire format, whether it is a lite or a full message, and whether its syntax is
 * proto3. The new schema is published with putIfAbsent, so callers racing on the same class all
 * get whichever schema was stored first.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentHashMap;

public final class ProtoSchemaRegistry {
    /**
     * Shared registry; its cache fills lazily as classes are requested.
     */
    public static final ProtoSchemaRegistry instance = new ProtoSchemaRegistry();
    /**
     * Maps each message Class to its schema. Being a ConcurrentHashMap, it allows lookups and
     * inserts from several threads without external locking.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap<>();
    public final ProtoSchemaFactory schemaFactory;

    public ProtoSchemaRegistry() {
        try {
            // Any failure while creating the factory, checked or not, is rethrown unchanged from
            // the constructor.
            schemaFactory = new ProtoSchemaFactory();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public final <T> ProtoSchema<T> schemaFor(Class<T> cls) {
        androidx.datastore.preferences.protobuf.p.a(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        ProtoSchema messageSchema = (ProtoSchema) concurrentHashMap.get(cls);
        if (messageSchema != null) {
            return messageSchema;
        }
        ProtoSchemaFactory factory = this.schemaFactory;
        Class<?> cls2 = androidx.datastore.preferences.protobuf.b0.a;
        // A class that isn't a GeneratedMessageLite is rejected only when the class in b0.a is
        // present and is not its supertype; if b0.a is null, any class passes this check.
        if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
            if (cls2 != null && !cls2.isAssignableFrom(cls)) {
                ReportAdapter.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        SchemaMessageInfo messageInfo = factory.messageInfoFactory.messageInfoFactoryFor(cls);
        ProtoSchema<T> messageSchemaX;
        // Message-set messages get a schema built only from the unknown-field schema, the
        // extension schema and the default instance. Lite classes use the lite variants and other
        // classes use the full ones.
        if (messageInfo.isMessageSetWireFormat()) {
            if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                androidx.datastore.preferences.protobuf.g0 unknownFieldSchema = androidx.datastore.preferences.protobuf.b0.c;
                androidx.datastore.preferences.protobuf.l extensionSchema = ExtensionSchemaRegistry.liteSchema;
                ProtoDefaultMessage defaultInstance = messageInfo.getDefaultInstance();
                messageSchemaX = new androidx.datastore.preferences.protobuf.y<>(unknownFieldSchema, extensionSchema, defaultInstance);
            } else {
                androidx.datastore.preferences.protobuf.e0 unknownFieldSchema = androidx.datastore.preferences.protobuf.b0.b;
                androidx.datastore.preferences.protobuf.k extensionSchema = ExtensionSchemaRegistry.fullSchema;
                // The full extension schema may be absent; that case is reported as an
                // illegal-state error instead of building a schema without it.
                if (extensionSchema == null) {
                    ParameterJsonAdapter.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                ProtoDefaultMessage defaultInstance = messageInfo.getDefaultInstance();
                messageSchemaX = new androidx.datastore.preferences.protobuf.y<>(unknownFieldSchema, extensionSchema, defaultInstance);
            }
        } else if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            LiteListFieldSchema listFieldSchema = ListFieldSchemaHolder.liteSchema;
            androidx.datastore.preferences.protobuf.r instanceSchema = InstanceSchemaHolder.liteSchema;
            androidx.datastore.preferences.protobuf.g0 unknownFieldSchema = androidx.datastore.preferences.protobuf.b0.c;
            androidx.datastore.preferences.protobuf.l extensionSchema;
            // Proto3 messages get no extension schema; every other syntax gets the lite one.
            switch (messageInfo.getSyntax()) {
                case PROTO3:
                    extensionSchema = null;
                    break;
                default:
                    extensionSchema = ExtensionSchemaRegistry.liteSchema;
                    break;
            }
            androidx.datastore.preferences.protobuf.v mapFieldSchema = MapFieldSchemaHolder.liteSchema;
            if (!(messageInfo instanceof ProtoMessageInfo)) {
                // only raw message info is supported
                int[] emptyIntArray = androidx.datastore.preferences.protobuf.x.p_2;
                StructuredMessageInfo structuredInfo = (StructuredMessageInfo) messageInfo;
                throw null;
            }
            messageSchemaX = androidx.datastore.preferences.protobuf.x.x((ProtoMessageInfo) messageInfo, listFieldSchema,
                    instanceSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
        } else {
            FullListFieldSchema listFieldSchema = ListFieldSchemaHolder.fullSchema;
            FullInstanceSchema instanceSchema = InstanceSchemaHolder.fullSchema;
            androidx.datastore.preferences.protobuf.e0 unknownFieldSchema = androidx.datastore.preferences.protobuf.b0.b;
            androidx.datastore.preferences.protobuf.k extensionSchema;
            // Same selection as in the lite branch, except that the full extension schema is
            // required for any syntax other than proto3.
            switch (messageInfo.getSyntax()) {
                case PROTO3:
                    extensionSchema = null;
                    break;
                default:
                    extensionSchema = ExtensionSchemaRegistry.fullSchema;
                    if (extensionSchema != null) {
                        break;
                    }
                    ParameterJsonAdapter.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
            }
            androidx.datastore.preferences.protobuf.u mapFieldSchema = MapFieldSchemaHolder.fullSchema;
            if (!(messageInfo instanceof ProtoMessageInfo)) {
                // only raw message info is supported
                int[] emptyIntArray = androidx.datastore.preferences.protobuf.x.p_2;
                StructuredMessageInfo structuredInfo = (StructuredMessageInfo) messageInfo;
                throw null;
            }
            messageSchemaX = androidx.datastore.preferences.protobuf.x.x((ProtoMessageInfo) messageInfo, listFieldSchema,
                    instanceSchema, unknownFieldSchema, extensionSchema, mapFieldSchema);
        }
        // If another thread stored a schema for this class in the meantime, putIfAbsent returns
        // that one and it is used, so the schema just built here is dropped.
        ProtoSchema messageSchema2 = (ProtoSchema) concurrentHashMap.putIfAbsent(cls, messageSchemaX);
        return messageSchema2 != null ? messageSchema2 : messageSchemaX;
    }

    /**
     * Throws the given throwable unchanged. The cast to T is unchecked and erased, so even a
     * checked exception escapes without wrapping. The RuntimeException return type only lets
     * callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
