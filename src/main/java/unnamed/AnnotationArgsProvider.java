/*
 * Builds, on demand, a position for a Kotlin metadata declaration and passes it to the annotation
 * loader. invoke first counts the o entries of a function or property proto. It then adds an
 * offset of 0, 1 or 2 that depends on the declaration kind and its flags, and finally adds the
 * stored index. The sum goes to the loader's s method together with the container, the proto and
 * the callable kind. Constructors also read the container's kind and inner flag, and any other
 * proto type is rejected.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AbstractBinaryClassAnnotationLoader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class AnnotationArgsProvider implements Function0 {
    public final AnnotatedCallableKind callableKind;
    public final DeclarationContainer container;
    /**
     * Added last, after the o-entry count and the kind offset.
     */
    public final int index;
    public final AbstractBinaryClassAnnotationLoader loader;
    public final kotlin.reflect.jvm.internal.impl.protobuf.h proto;

    public AnnotationArgsProvider(AbstractBinaryClassAnnotationLoader loader, DeclarationContainer container, kotlin.reflect.jvm.internal.impl.protobuf.h proto, AnnotatedCallableKind callableKind, int i) {
        this.loader = loader;
        this.container = container;
        this.proto = proto;
        this.callableKind = callableKind;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        boolean z = this.proto instanceof ProtoBuf$Function;
        // Only functions and properties contribute a count here; a constructor adds 0. For
        // example, a function with two o entries gives size 2.
        int size = z ? ((ProtoBuf$Function) this.proto).o.size() : this.proto instanceof ProtoBuf$Property ? ((ProtoBuf$Property) this.proto).o.size() : 0;
        DeclarationContainer container = this.container;
        int i = 2;
        if (this.proto instanceof ProtoBuf$Function) {
            int i2 = ((ProtoBuf$Function) this.proto).c;
            // Either flag bit 32 or bit 64 in c gives an offset of 1, and with neither bit set the
            // offset is 0; properties test the same two bits below.
            if ((i2 & 32) == 32 || (i2 & 64) == 64) {
                i = 1;
            } else {
                i = 0;
            }
        } else if (this.proto instanceof ProtoBuf$Property) {
            int i3 = ((ProtoBuf$Property) this.proto).c;
            if ((i3 & 32) == 32 || (i3 & 64) == 64) {
                i = 1;
            } else {
                i = 0;
            }
        } else {
            if (this.proto instanceof ProtoBuf$Constructor) {
                // A constructor's container must be a ClassContainer, because any other container
                // makes this cast throw ClassCastException.
                ProtoBuf$Class.Kind kind = ((DeclarationContainer.ClassContainer) container).kind;
                ProtoBuf$Class.Kind kind2 = ProtoBuf$Class.Kind.ENUM_CLASS;
                // Enum class constructors get offset 2, inner class constructors get 1, and all
                // other constructors get 0.
                if (kind == kind2) {
                    i = 2;
                } else if (((DeclarationContainer.ClassContainer) container).isInner) {
                    i = 1;
                } else {
                    i = 0;
                }
            } else {
                // Any other proto type ends the call here, and the loader is never reached.
                throw new UnsupportedOperationException("Unsupported message: " + this.proto.getClass());
            }
        }
        // Worked example: a function with three o entries, flag bit 32 set and index 1 passes 3 +
        // 1 + 1 = 5.
        return this.loader.s(container, this.proto, this.callableKind, size + i + this.index);
    }
}
