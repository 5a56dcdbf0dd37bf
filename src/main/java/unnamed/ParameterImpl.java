/*
 * Describes one parameter of a reflected Kotlin callable, built from the callable, its metadata,
 * an index, a kind and a source for its type. The name and callable are fixed at construction. The
 * type is computed only on first request. The optional and vararg flags are read back from the
 * metadata.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KParameter;
import kotlin.reflect.jvm.internal.impl.km.Attributes;

public final class ParameterImpl extends AbstractParameter {
    public final ReflectCallableImpl<?> callable;
    public final KParameter.Kind kind;
    public final int index;
    public final TaskQueue javaMetadata;
    public final Lazy lazyType;
    public final String name;

    public ParameterImpl(ReflectCallableImpl<?> callable, TaskQueue javaMetadata, int index, KParameter.Kind kind, kotlin.reflect.jvm.internal.n0 typeSource) {
        // Each getClass call throws NullPointerException for a null argument.
        callable.getClass();
        javaMetadata.getClass();
        kind.getClass();
        typeSource.getClass();
        this.callable = callable;
        this.javaMetadata = javaMetadata;
        this.index = index;
        this.kind = kind;
        String str = javaMetadata.label;
        // A label that passes the check against "<" yields a null name; any other label is used as
        // the name unchanged.
        this.name = kotlin.text.c.t(str, "<", false) ? null : str;
        // PUBLICATION mode lets concurrent first calls each compute the type, while every caller
        // sees the first stored value.
        this.lazyType = kotlin.b.a(LazyThreadSafetyMode.PUBLICATION, new ScopedInvoker(3, this, typeSource));
    }

    @Override
    public final boolean isVarargOfSupportedCallable() {
        ReflectCallable callable = this.callable;
        // A callable is rejected through throwIllegalArgument if it is not an f0 instance, has no
        // a0 container and is not a constructor.
        if (!(callable instanceof kotlin.reflect.jvm.internal.f0) && !(callable.getContainer() instanceof kotlin.reflect.jvm.internal.a0)
                && !ReflectionHelpersKt.isConstructor(callable)) {
            MessageHelpers.throwIllegalArgument(callable, "Only constructors and top-level callables are supported for now: ");
            return false;
        }
        DelegatedProperty<Object>[] properties = Attributes.a;
        TaskQueue taskQueue = this.javaMetadata;
        taskQueue.getClass();
        // Same metadata lookup as isVararg.
        return Attributes.C.a(taskQueue, Attributes.a[54]);
    }

    @Override
    public final boolean isOptional() {
        // A parameter counts as optional when the metadata has a non-null tail.
        return this.javaMetadata.tail != null;
    }

    @Override
    public final boolean isVararg() {
        DelegatedProperty<Object>[] properties = Attributes.a;
        TaskQueue taskQueue = this.javaMetadata;
        taskQueue.getClass();
        return Attributes.C.a(taskQueue, Attributes.a[54]);
    }

    @Override
    public final KParameter.Kind getKind() {
        return this.kind;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final TypeInfo getType() {
        // The first call runs the ScopedInvoker built in the constructor.
        return (TypeInfo) this.lazyType.getValue();
    }

    @Override
    public final ReflectCallable getCallable() {
        return this.callable;
    }
}
