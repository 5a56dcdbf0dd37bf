/*
 * Static protobuf helpers. Class initialization looks up GeneratedMessage and builds two
 * UnknownFieldSetSchema instances by reflection, leaving each null if the class or its boolean
 * constructor is unavailable. mergeFromExtensions copies all extension entries from one message
 * into another's mutable extension set. objectsEqual is an equality test that tolerates null.
 */
package unnamed;

import java.util.Map;

public final class ProtoSchemaLoader {
    public static final Class<?> generatedMessageClass;
    public static final UnknownFieldSchema<?, ?> liteSchema;
    public static final UnknownFieldSchema<?, ?> fullSchema;
    public static final com.google.android.gms.internal.clearcut.h extensionRegistryLite;

    static {
        Class<?> cls = null;
        try {
            // Any Throwable is caught here, not only ClassNotFoundException, and leaves
            // generatedMessageClass null.
            cls = Class.forName("com.google.protobuf.GeneratedMessage");
        } catch (Throwable th) {
            // Not on the classpath.
        }
        generatedMessageClass = cls;
        // The boolean constructor argument is the only difference between the two schemas.
        liteSchema = createUnknownFieldSetSchema(false);
        fullSchema = createUnknownFieldSetSchema(true);
        extensionRegistryLite = new com.google.android.gms.internal.clearcut.h();
    }

    public static <T, FT extends ExtensionDescriptor<FT>> void mergeFromExtensions(QueryStore<FT> queryStore, T t, T t2) {
        SortedEntryMap entries = queryStore.query(t2).entries;
        // Returning early means the target's mutable chain is never requested when the source has
        // no entries.
        if (entries.isEmpty()) {
            return;
        }
        ExtensionSet<FT> mutableChain = queryStore.mutableChain(t);
        // Entries are stored as an indexed array plus overflow entries. Both are merged, array
        // entries first.
        for (int i = 0; i < entries.arrayEntries.size(); i++) {
            mutableChain.mergeEntry(entries.entryAt(i));
        }
        for (Object entry : entries.overflowEntries()) {
            mutableChain.mergeEntry((Map.Entry) entry);
        }
    }

    public static UnknownFieldSchema<?, ?> createUnknownFieldSetSchema(boolean z) {
        Class<?> cls = null;
        try {
            cls = Class.forName("com.google.protobuf.UnknownFieldSetSchema");
        } catch (Throwable th) {
            // Not on the classpath.
        }
        if (cls == null) {
            return null;
        }
        try {
            return (UnknownFieldSchema) cls.getConstructor(Boolean.TYPE).newInstance(Boolean.valueOf(z));
        } catch (Throwable th) {
            return null;
        }
    }

    public static boolean objectsEqual(Object obj, Object obj2) {
        // The identity check handles the both-null case. For example, (null, null) gives true, and
        // (null, "a") gives false without calling equals.
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }
}
