/*
 * Lazily builds and caches one protobuf schema per message class. schemaFor checks the cache
 * first. On a miss it validates the class and asks the factory's composite delegate for a
 * MessageInfo. It then picks a builder based on whether the info is a message set, whether the
 * class is assignable to c0, and its syntax code. The ConcurrentHashMap lets concurrent callers
 * race to build a schema, and putIfAbsent makes all of them return the first one stored.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {

    /**
     * Shared instance; any separately constructed registry keeps its own cache.
     */
    public static final MessageSchemaRegistry DEFAULT = new MessageSchemaRegistry();
    public final ConcurrentHashMap<Class<?>, ProtoSchema<?>> messageInfoCache = new ConcurrentHashMap<>();
    public final MessageInfoSource messageInfoFactory = new MessageInfoSource(0, false);

    public final <T> ProtoSchema<T> schemaFor(Class<T> cls) {
        Charset charset = ProtoUtil.UTF8;
        // A null class is rejected before any cache access, since ConcurrentHashMap.get would
        // throw on a null key anyway.
        if (cls == null) {
            ToStringHelper.throwNullPointer("messageType");
            return null;
        }
        ConcurrentHashMap<Class<?>, ProtoSchema<?>> cache = this.messageInfoCache;
        ProtoSchema<T> cachedSchema = (ProtoSchema) cache.get(cls);
        if (cachedSchema == null) {
            MessageInfoSource factory = this.messageInfoFactory;
            factory.getClass();
            Class<?> generatedClass = SchemaSupport.generatedMessageClass;
            ProtoSchema<T> schema = null;
            // Classes assignable to c0 skip this check. Other classes must extend
            // generatedMessageClass when it is non-null; when it is null, they are accepted.
            if (!com.google.android.gms.internal.vision.c0.class.isAssignableFrom(cls)) {
                Class<?> messageClass = SchemaSupport.generatedMessageClass;
                if (messageClass != null && !messageClass.isAssignableFrom(cls)) {
                    ReportAdapter.throwIllegalArgument("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                    return null;
                }
            }
            MessageInfo messageInfo = ((CompositeMessageInfoFactory) factory.delegate).messageInfoFor(cls);
            // A message set gets an f0 schema built from an unknown-fields schema, an extension
            // schema and the default instance, with c0 classes taking the lite unknown fields and
            // fallback schema.
            if (messageInfo.isMessageSet()) {
                if (com.google.android.gms.internal.vision.c0.class.isAssignableFrom(cls)) {
                    com.google.android.gms.internal.vision.h0 liteUnknownFields = SchemaSupport.liteUnknownFields;
                    com.google.android.gms.internal.vision.a0 fallbackSchema = ExtensionSchemaLoader2.FALLBACK_SCHEMA;
                    MessageInstance defaultInstance = messageInfo.getDefaultInstance();
                    schema = (ProtoSchema<T>) new com.google.android.gms.internal.vision.f0(liteUnknownFields, fallbackSchema, defaultInstance);
                } else {
                    UnknownFieldsSchema unknownFields = SchemaSupport.proto2UnknownFields;
                    FullExtensionSchema extensionSchema = ExtensionSchemaLoader2.EXTENSION_SCHEMA;
                    // A null extension schema stops the build with the runtime-not-loaded message,
                    // so no partial schema is cached.
                    if (extensionSchema == null) {
                        ParameterJsonAdapter.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    MessageInstance defaultInstance = messageInfo.getDefaultInstance();
                    schema = (ProtoSchema<T>) new com.google.android.gms.internal.vision.f0(unknownFields, extensionSchema, defaultInstance);
                }
            } else if (com.google.android.gms.internal.vision.c0.class.isAssignableFrom(cls)) {
                // For c0 classes, only syntax code 1 passes the fallback extension schema; any
                // other code passes null.
                if (messageInfo.getSyntax() == 1) {
                    schema = (ProtoSchema<T>) com.google.android.gms.internal.vision.d0.m(messageInfo, ProtoSchemas2.fallbackSchema, MemoryAccessor2.UNSAFE_ACCESSOR, SchemaSupport.liteUnknownFields, ExtensionSchemaLoader2.FALLBACK_SCHEMA, MapSchemaSet.lite);
                } else {
                    schema = (ProtoSchema<T>) com.google.android.gms.internal.vision.d0.m(messageInfo, ProtoSchemas2.fallbackSchema, MemoryAccessor2.UNSAFE_ACCESSOR, SchemaSupport.liteUnknownFields, null, MapSchemaSet.lite);
                }
            } else if (messageInfo.getSyntax() == 1) {
                Mapper mapper = ProtoSchemas2.schema;
                ListAccessor listAccessor = MemoryAccessor2.SAFE_ACCESSOR;
                UnknownFieldsSchema unknownFields = SchemaSupport.proto2UnknownFields;
                FullExtensionSchema extensionSchema = ExtensionSchemaLoader2.EXTENSION_SCHEMA;
                if (extensionSchema == null) {
                    ParameterJsonAdapter.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = (ProtoSchema<T>) com.google.android.gms.internal.vision.d0.m(messageInfo, mapper, listAccessor, unknownFields, extensionSchema, MapSchemaSet.full);
            } else {
                schema = (ProtoSchema<T>) com.google.android.gms.internal.vision.d0.m(messageInfo, ProtoSchemas2.schema, MemoryAccessor2.SAFE_ACCESSOR, SchemaSupport.proto3UnknownFields, null, MapSchemaSet.full);
            }
            // If another thread stored a schema first, putIfAbsent returns it and the freshly
            // built one is discarded, so callers share one instance per class.
            cachedSchema = (ProtoSchema) cache.putIfAbsent(cls, schema);
            return cachedSchema == null ? schema : cachedSchema;
        }
        return cachedSchema;
    }
}
