/*
 * A Kotlin type whose real value is produced on demand by the storage manager's lazy value. Every
 * type query forces that value and delegates to it. refine does not compute anything and instead
 * returns another lazy wrapper over the same storage manager. toString reports "<Not computed
 * yet>" rather than forcing the computation.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class LazyWrappedKotlinType extends TypeBase
{
    public final StorageManager storageManager;
    public final Function0<TypeBase> computation;
    public final ValueProvider6<TypeBase> lazyValue;

    @Override
    public final List getParameters() {
        return this.computeUnwrapped().getParameters();
    }

    @Override
    public final ImmutableArrayMap getDescriptor() {
        return this.computeUnwrapped().getDescriptor();
    }

    @Override
    public final ErrorTypeParameterHolder getConstructor() {
        return this.computeUnwrapped().getConstructor();
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.computeUnwrapped().isMarkedNullable();
    }

    @Override
    public final TypeBase refine(final kotlin.reflect.jvm.internal.impl.types.checker.c c) {
        c.getClass();
        // The refined type is deferred as well: it is computed from c and this wrapper only when
        // the new wrapper is first queried.
        RefinedTypeFunction function0 = new RefinedTypeFunction(c, this);
        LazyWrappedKotlinType lazyWrappedKotlinType = new LazyWrappedKotlinType(this.storageManager, function0);
        return lazyWrappedKotlinType;
    }

    public final TypeBase computeUnwrapped() {
        return (TypeBase)this.lazyValue.invoke();
    }

    @Override
    public final KotlinType getArgumentsSet() {
        TypeBase type;
        // Nested lazy wrappers are unwrapped until a non-lazy type appears, and each step forces
        // its lazy value.
        for (type = this.computeUnwrapped(); type instanceof LazyWrappedKotlinType; type = ((LazyWrappedKotlinType)type).computeUnwrapped()) {
        }
        type.getClass();
        // The innermost type must be a KotlinType, or this cast throws ClassCastException.
        return (KotlinType) type;
    }

    @Override
    public final MemberScope getModule() {
        return this.computeUnwrapped().getModule();
    }

    @Override
    public final String toString() {
        return this.isComputed() ? this.computeUnwrapped().toString() : "<Not computed yet>";
    }

    public final boolean isComputed() {
        // This assumes the storage manager's lazy value is a LockBasedStorageManager.f; any other
        // implementation fails the cast.
        return ((LockBasedStorageManager.f)this.lazyValue).a();
    }

    public LazyWrappedKotlinType(final StorageManager storageManager, final Function0<? extends TypeBase> function0) {
        super();
        storageManager.getClass();
        this.storageManager = storageManager;
        this.computation = (Function0<TypeBase>)function0;
        // The lazy value is created once per wrapper, so the computation's result is reused on
        // later queries.
        this.lazyValue = storageManager.createLazyValue(function0);
    }
}
