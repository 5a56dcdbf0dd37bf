/*
 * A Function0 that, when invoked, loads a constant for one property through the owning
 * MemberLoader. It turns the loader context's container into a ProtoOwner, reads the return type
 * from descriptor, and passes owner, proto and type to the context's constantLoader.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class PropertyValueLoader implements Function0 {
    public final KProperty descriptor;
    public final ProtoBuf$Property proto;
    public final MemberLoader this$0;

    public PropertyValueLoader(MemberLoader memberLoader, ProtoBuf$Property property, KProperty kProperty) {
        this.this$0 = memberLoader;
        this.proto = property;
        this.descriptor = kProperty;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MemberLoader loader = this.this$0;
        LoaderContext context = loader.context;
        ProtoOwner owner = loader.toProtoOwner(context.container);
        // getClass throws NullPointerException here if the owner is null, and again below if the
        // return type is null.
        owner.getClass();
        ConstantLoader constantLoader = context.components.constantLoader;
        TypeRef returnType = this.descriptor.getReturnType();
        returnType.getClass();
        return (LoadedConstant) constantLoader.loadConstant(owner, proto, returnType);
    }
}
