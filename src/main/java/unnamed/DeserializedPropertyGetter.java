/*
 * A Function0 that, on each invoke, loads the compile-time constant of a deserialized Kotlin
 * property. It first finds the proto container for the deserializer's containing declaration. It
 * then asks the annotation loader from the context's components to load a value for the property
 * proto, typed by the descriptor's return type.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class DeserializedPropertyGetter implements Function0 {
    public final MemberDeserializer deserializer;
    public final ProtoBuf$Property proto;
    public final DeserializedPropertyDescriptor descriptor;

    public DeserializedPropertyGetter(MemberDeserializer deserializer, ProtoBuf$Property proto, DeserializedPropertyDescriptor descriptor) {
        this.deserializer = deserializer;
        this.proto = proto;
        this.descriptor = descriptor;
    }

    @Override
    public final Object invoke() {
        MemberDeserializer memberDeserializer = this.deserializer;
        DeserializationContext context = memberDeserializer.context;
        ProtoContainer container = memberDeserializer.findClass(context.containingDeclaration);
        // Fails at once with NullPointerException if no container was found.
        container.getClass();
        AnnotationAndConstantLoader loader = context.components.annotationLoader;
        KotlinType returnType = this.descriptor.getReturnType();
        returnType.getClass();
        return (ConstantValue) loader.load(container, this.proto, returnType);
    }
}
