/*
 * One Function1 class serving three checks picked by mode: 0 asks whether a type's constructor is
 * a CapturedTypeConstructor, 1 whether the argument is a ShoppingListAction3.Created, and any
 * other mode checks a function's last value parameter. The first two return a Boolean; the last
 * returns null on success or an error message.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

public final class ValidationFunction implements Function1 {
    public static final ValidationFunction SUSPEND_TYPE_CHECK = new ValidationFunction(0);
    public static final ValidationFunction INLINE_CLASS_CHECK = new ValidationFunction(1);
    public static final ValidationFunction VARARG_CHECK = new ValidationFunction(2);
    public final int mode;

    public ValidationFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is cast to ResolvedType, so mode 0 accepts only that type.
                KotlinType type = (ResolvedType) obj;
                return Boolean.valueOf(type.getConstructor() instanceof CapturedTypeConstructor);
            case 1:
                return Boolean.valueOf(obj instanceof ShoppingListAction3.Created);
            default:
                kotlin.reflect.jvm.internal.impl.descriptors.a function = (kotlin.reflect.jvm.internal.impl.descriptors.e) obj;
                // Reading the instance makes sure the checks holder is initialised.
                ParameterChecks checks = ParameterChecks.INSTANCE;
                List<ParameterDescriptor> parameters = function.j();
                ParameterDescriptor lastValueParameter = (ParameterDescriptor) CollectionsKt.U(parameters);
                // Passes only when a last parameter exists, DescriptorUtilsKt.a returns false for
                // it, and it has no vararg element type.
                return (lastValueParameter != null && !DescriptorUtilsKt.a(lastValueParameter) && lastValueParameter.getVarargElementType() == null) ? null : "last parameter should not have a default value or be a vararg";
        }
    }
}
