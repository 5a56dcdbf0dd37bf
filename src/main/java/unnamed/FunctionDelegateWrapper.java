/*
 * Adapts a MultiCaseFunction3 to ValueCallback2: each accepted value goes straight to the
 * function, and equality and hashing depend only on which function is wrapped.
 */
package unnamed;

public final class FunctionDelegateWrapper implements ValueCallback2, FunctionDelegateProvider {
    public final MultiCaseFunction3 callback;

    public FunctionDelegateWrapper(MultiCaseFunction3 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueCallback2 && (obj instanceof FunctionDelegateProvider)) {
            FunctionBase<?> functionBaseDelegate = ((FunctionDelegateProvider) obj).getFunctionDelegate();
            // Compares by reference, so a new wrapper around the same function instance equals an
            // earlier one.
            return this.callback == functionBaseDelegate;
        }
        return false;
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, because equal wrappers hold the same function object.
        return this.callback.hashCode();
    }
}
