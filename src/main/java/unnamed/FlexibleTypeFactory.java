/*
 * Builds a type from a protobuf type and its lower and upper bounds, and handles only the flexible
 * id kotlin.jvm.PlatformType. Any other id yields an error type whose arguments carry the id and
 * both bounds as text.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class FlexibleTypeFactory implements FlexibleTypeCreator {

    public static final FlexibleTypeFactory INSTANCE = new FlexibleTypeFactory();

    @Override
    public final TypeBase create(ProtoBuf$Type proto, String flexibleId, RenderableType lowerBound, RenderableType upperBound) {
        proto.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        if (flexibleId.equals("kotlin.jvm.PlatformType")) {
            // Without the JvmProtoBuf.f extension, the bounds are combined by intersectTypes
            // instead of forming a FlexibleType.
            if (!proto.hasExtension(JvmProtoBuf.f)) {
                return SimpleTypesKt.intersectTypes(lowerBound, upperBound);
            }
            FlexibleType flexibleType = new FlexibleType(lowerBound, upperBound, 0);
            kotlin.reflect.jvm.internal.impl.types.checker.b.a_4.d(lowerBound, upperBound);
            return flexibleType;
        }
        return ErrorTypeFactory.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, flexibleId, lowerBound.toString(), upperBound.toString());
    }
}
