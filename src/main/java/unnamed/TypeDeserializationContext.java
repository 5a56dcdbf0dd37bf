/*
 * Resolves type parameter ids while types are deserialized. Each context maps ids from its own
 * parameters and falls back to its parent, so nested contexts form a chain. withTypeParameters
 * creates a child that shares this context's resolver, table, inline flag and arguments, then
 * registers the new parameters in the child. Lookups go from the innermost context outward, so an
 * inner key hides an outer one.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;

public final class TypeDeserializationContext {
    public final NameResolver2 storage;
    public final ProtoTypeList nameResolver;
    public final TypeTableData typeTable;
    public final TypeDeserializationContext parent;
    public final boolean isInline;
    public final List<Object> arguments;
    public final List<AnnotationEntry> ownedAnnotations;
    /**
     * Filled only by withTypeParameters on a freshly made child. Each entry maps a parameter's e
     * field to its d field.
     */
    public final LinkedHashMap parameterIds;

    public TypeDeserializationContext(NameResolver2 components, ProtoTypeList nameResolver, TypeTableData typeTable, boolean isInline, List arguments, int i) {
        // Bit 32 of i picks the default, and parent is always null here. For example, i = 32
        // ignores arguments and uses an empty list, while i = 0 keeps the passed arguments.
        this(components, nameResolver, typeTable, isInline, null, (i & 32) != 0 ? EmptyList.INSTANCE : arguments);
    }

    public TypeDeserializationContext(NameResolver2 components, ProtoTypeList nameResolver, TypeTableData typeTable, boolean isInline, TypeDeserializationContext parent, List<? extends Object> arguments) {
        components.getClass();
        nameResolver.getClass();
        typeTable.getClass();
        arguments.getClass();
        this.storage = components;
        this.nameResolver = nameResolver;
        this.typeTable = typeTable;
        this.isInline = isInline;
        this.parent = parent;
        this.arguments = (List<Object>) arguments;
        this.parameterIds = new LinkedHashMap();
        AnnotationEntry.FACTORY.getClass();
        this.ownedAnnotations = AnnotationEntry.Factory.create();
    }

    public final Integer getTypeParameterId(int id) {
        LinkedHashMap linkedHashMap = this.parameterIds;
        // If this context lacks the key, the parent chain is searched. For example, if this
        // context has no entry for 3 but its parent maps 3 to 7, the result is 7. Null comes back
        // only when no context in the chain has the key.
        Integer num = (Integer) linkedHashMap.get(id);
        if (num == null) {
            TypeDeserializationContext typeDeserializationContext = this.parent;
            if (typeDeserializationContext != null) {
                return typeDeserializationContext.getTypeParameterId(id);
            }
            return null;
        }
        return num;
    }

    public final TypeDeserializationContext withTypeParameters(List<ProtoBuf$TypeParameter> list) {
        list.getClass();
        // Passing this as the parent links the child, so lookups that miss in the child fall
        // through to this context.
        TypeDeserializationContext typeDeserializationContext = new TypeDeserializationContext(this.storage, this.nameResolver, this.typeTable, this.isInline, this, this.arguments);
        for (ProtoBuf$TypeParameter protoBuf$TypeParameter : list) {
            // If e repeats in the list, the later value overwrites the earlier one, so the last
            // parameter with that key wins.
            typeDeserializationContext.parameterIds.put(protoBuf$TypeParameter.e, protoBuf$TypeParameter.d);
        }
        return typeDeserializationContext;
    }
}
