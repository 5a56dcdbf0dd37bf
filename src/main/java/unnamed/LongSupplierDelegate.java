/*
 * Adapts a Kotlin Function0 into a LongValueSource. Each read invokes the function and returns the
 * value field of the ColorValue it produces. Equality and hash follow the wrapped function, so two
 * wrappers of equal functions are equal.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LongSupplierDelegate implements LongValueSource, FunctionDelegateProvider {
    public final Function0 function;

    public LongSupplierDelegate(Function0 function0) {
        this.function = function0;
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        // The wrapped function must be a FunctionBase, or this cast throws.
        return (FunctionBase<?>) this.function;
    }

    @Override
    public final long getValue() {
        return ((ColorValue) this.function.invoke()).value;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Any object implementing both interfaces is equal to this one when its function delegate
        // equals this function.
        if ((other instanceof LongValueSource) && (other instanceof FunctionDelegateProvider)) {
            FunctionBase functionDelegate = ((FunctionDelegateProvider) other).getFunctionDelegate();
            return this.function.equals(functionDelegate);
        }
        return false;
    }
}
