/*
 * Builds a type parameter from its serialized protobuf form inside a deserialization scope. The
 * constructor resolves the name through the scope's name resolver and maps the proto variance to
 * Variance. It hands these, the storage manager, the containing declaration, the index and proto.f
 * to TypeParameterBase. Annotations load lazily from the same storage manager, and upper bounds
 * are deserialized on demand with the scope's type table and deserializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DeserializedTypeParameter extends TypeParameterBase {
    public final DeserializationScope context;
    public final ProtoBuf$TypeParameter proto;
    public final LazyAnnotations annotations;

    public DeserializedTypeParameter(DeserializationScope context, ProtoBuf$TypeParameter proto, int i) {
        DeserializationParts components = context.components;
        DescriptorName name = NameUtils.getName(context.nameResolver, proto.e);
        ProtoBuf$TypeParameter.Variance protoVariance = proto.g;
        protoVariance.getClass();
        Variance variance;
        // Maps the proto variance through a generated switch table: cases 1, 2 and 3 give IN, OUT
        // and INVARIANT. Any other value reaches throwNoWhenBranch, and the throw null after it
        // only lets variance count as definitely assigned.
        switch (ProtoEnumMappings.Mappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[protoVariance.ordinal()]) {
            case 1:
                variance = Variance.IN_VARIANCE;
                break;
            case 2:
                variance = Variance.OUT_VARIANCE;
                break;
            case 3:
                variance = Variance.INVARIANT;
                break;
            default:
                MultiAdapter2.throwNoWhenBranch();
                throw null;
        }
        // The base gets EMPTY annotations; the real ones come lazily through getAnnotations from
        // the annotations field.
        super(components.storageManager, context.containingDeclaration, AnnotationContainer.Companion.EMPTY, name, variance, proto.f, i, SourceElements.NoSource.INSTANCE);
        this.proto = proto;
        this.context = context;
        this.annotations = new LazyAnnotations(components.storageManager, new ro2(2, this));
    }

    @Override
    public final void reportCycle(TypeBase typeBase) {
        typeBase.getClass();
        throw new IllegalStateException("There should be no cycles for deserialized type parameters, but found for: " + this);
    }

    @Override
    public final List<TypeBase> resolveUpperBounds() {
        r8b typeTable = this.context.typeTable;
        ProtoBuf$TypeParameter proto = this.proto;
        List<ProtoBuf$Type> upperBounds = TypeTableUtilsKt.upperBounds(proto, typeTable);
        if (!upperBounds.isEmpty()) {
            List<ProtoBuf$Type> list = upperBounds;
            TypeDeserializer typeDeserializer = this.context.typeDeserializer;
            // Presized from the bound count, with 10 as the default when sizeOrDefault cannot take
            // a size.
            ArrayList<TypeBase> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
            Iterator<ProtoBuf$Type> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(typeDeserializer.g(it.next()));
            }
            return arrayList;
        }
        int i = DescriptorUtilsKt.a_4;
        fo6 module = TypeParameterUtils.moduleOf(this);
        module.getClass();
        return ListFactory2.listOf(module.i().o());
    }

    @Override
    public final AnnotationContainer getAnnotations() {
        return this.annotations;
    }
}
