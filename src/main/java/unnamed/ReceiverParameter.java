/*
 * Describes the instance receiver of a callable as a Kotlin reflection parameter. It sits at index
 * 0, has kind INSTANCE, has no name, and is never optional, vararg or nullable.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.reflect.KParameter;
import kotlin.reflect.full.KClasses;

public final class ReceiverParameter extends AbstractKParameter {
    public final CallableRef<?> callable;
    public final KParameterBase type;

    public ReceiverParameter(CallableReference callableReference, ReflectKClass receiverType) {
        super();
        this.callable = callableReference;
        // The type is computed once from the receiver class and kept, so every getType call
        // returns the same object.
        this.type = KClasses.a(receiverType);
    }

    @Override
    public final CallableRef<?> getCallable() {
        return this.callable;
    }

    @Override
    public final ReflectType getType() {
        return this.type;
    }

    @Override
    public final KParameter.Kind getKind() {
        return KParameter.Kind.INSTANCE;
    }

    @Override
    public final String getName() {
        // The receiver has no name, so callers get null here rather than a placeholder string.
        return null;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final List<Annotation> getAnnotations() {
        throw null;
    }

    @Override
    public final boolean isOptional() {
        return false;
    }

    @Override
    public final boolean isVararg() {
        return false;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }
}
