/*
 * Defers loading a value parameter's annotations until invoke is called; the constructor only
 * captures the deserializer, container, message, callable kind, parameter index and proto. invoke
 * asks the deserializer's annotationAndConstantLoader for the annotations of parameter $index with
 * those captured values. It returns the loaded result passed through CollectionsKt.r0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$ValueParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class ValueParametersLambda implements Function0 {
    public final AnnotatedCallableKind $kind;
    public final ProtoBuf$ValueParameter $proto;
    public final CallableMemberDeserializer this$0;
    public final int $index;
    public final OwnerContainer extensionRegistry;
    public final kotlin.reflect.jvm.internal.impl.protobuf.h $nameResolver;

    public ValueParametersLambda(CallableMemberDeserializer memberDeserialize, OwnerContainer container,
            kotlin.reflect.jvm.internal.impl.protobuf.h message, AnnotatedCallableKind annotatedCallableKind, int i11,
            ProtoBuf$ValueParameter valueParameter) {
        this.this$0 = memberDeserialize;
        this.extensionRegistry = container;
        this.$nameResolver = message;
        this.$kind = annotatedCallableKind;
        this.$index = i11;
        this.$proto = valueParameter;
    }

    @Override
    public final Object invoke() {
        // Each invoke call performs a fresh load, since nothing is cached in this object.
        return CollectionsKt.r0((Iterable) this.this$0.context.components.annotationAndConstantLoader.loadValueParameterAnnotations(this.extensionRegistry, this.$nameResolver, this.$kind, this.$index, this.$proto));
    }
}
