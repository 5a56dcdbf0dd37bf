/*
 * Adapts a MultiCaseFunction2 into a ValueCallback2 whose accept hands each value to the function.
 * Equality is by identity of the wrapped function: the other object must be a ValueCallback2 and a
 * w04 whose getFunctionDelegate returns this same instance; hashCode comes from the function.
 */
package unnamed;

public final class FunctionObserver implements ValueCallback2, w04 {
    public final MultiCaseFunction2 function;

    public FunctionObserver(MultiCaseFunction2 multiCaseFunction2) {
        this.function = multiCaseFunction2;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof ValueCallback2) && (obj instanceof w04)) {
            z = this.function == ((w04) obj).getFunctionDelegate();
        }
        return z;
    }

    @Override
    public final n04<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.function.hashCode();
    }
}
