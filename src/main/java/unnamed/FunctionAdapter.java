/*
 * Adapts a Kotlin two-argument function to the fragment result registry's Listener interface, with
 * onResult passing the options and value straight to the function. As a Kotlin FunctionAdapter it
 * exposes that function as its delegate, and equals and hashCode both go through it. Two adapters
 * around equal functions are therefore equal.
 */
package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import kotlin.jvm.functions.Function2;

public final class FunctionAdapter implements FragmentResultRegistry.Listener, kotlin.jvm.internal.FunctionAdapter {
    public final Function2 function;

    public FunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final void onResult(FragmentResultRegistry.ListeningOptions event, Object obj) {
        this.function.invoke(event, obj);
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a Listener and a Kotlin FunctionAdapter is compared by its
        // delegate, so an adapter of another class wrapping an equal function also counts as
        // equal.
        if ((obj instanceof FragmentResultRegistry.Listener) && (obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            kotlin.Function functionDelegate = ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate();
            return this.function.equals(functionDelegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
