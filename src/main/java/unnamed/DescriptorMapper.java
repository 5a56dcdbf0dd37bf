/*
 * Function1 whose behaviour is fixed by kind and offered as four static instances; each case
 * null-checks its input with getClass() and then reads or maps one property.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class DescriptorMapper implements Function1 {
    public static final DescriptorMapper typeParametersGetter = new DescriptorMapper(0);
    public static final DescriptorMapper nullReturner = new DescriptorMapper(1);
    public static final DescriptorMapper signatureMapper = new DescriptorMapper(2);
    public static final DescriptorMapper annotationsGetter = new DescriptorMapper(3);
    public final int kind;

    public DescriptorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 returns the owner's type parameters, 1 returns null after the check, 2 maps a
        // callable descriptor through App.mapSignature, and 3 or any other kind returns an
        // annotated type's annotations field; a value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                TypeParameterOwner owner = (TypeParameterOwner) value;
                owner.getClass();
                return owner.getTypeParameters();
            case 1:
                ((kotlin.reflect.jvm.internal.impl.descriptors.e) value).getClass();
                return null;
            case 2:
                CallableMemberDescriptor descriptor = (CallableMemberDescriptor) value;
                descriptor.getClass();
                return App.mapSignature(descriptor);
            default:
                AnnotatedType type = (AnnotatedType) value;
                type.getClass();
                return type.annotations;
        }
    }
}
