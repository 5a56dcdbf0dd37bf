/*
 * Type constructor for error types. It has no supertypes or parameters, is not denotable, and uses
 * a message built from its kind and arguments as its toString.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

public final class ErrorTypeConstructor implements ErrorTypeParameterHolder {
    public final ErrorTypeKind kind;
    public final String[] args;
    public final String message;

    public ErrorTypeConstructor(ErrorTypeKind kind, String... formatArgs) {
        // A null kind throws NullPointerException before any field is set.
        kind.getClass();
        this.kind = kind;
        this.args = formatArgs;
        String template = ErrorEntity.ERROR_TYPE.c();
        String c = kind.c();
        Object[] copyOf = Arrays.copyOf(formatArgs, formatArgs.length);
        // The message nests two formats: kind.c() is filled with the arguments, and that text then
        // fills ErrorEntity.ERROR_TYPE.c(). Too few arguments for a template make String.format
        // throw MissingFormatArgumentException, while extra arguments are ignored.
        this.message = String.format(template, String.format(c, Arrays.copyOf(copyOf, copyOf.length)));
    }

    @Override
    public final Collection<TypeBase> getSupertypes() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<TypeParameterInfo> getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final KotlinTypeSource getDeclarationDescriptor() {
        return (DefaultBuiltInsImpl) DefaultBuiltInsImpl.INSTANCE.getValue();
    }

    @Override
    public final ViewModelState getBuiltIns() {
        ErrorTypeFactory.INSTANCE.getClass();
        return ErrorTypeFactory.UNKNOWN_CLASS_TYPE;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        return this.message;
    }
}
