package unnamed;

import app.metro.digital.leto.metro_android.core.fragment.result.registry.FragmentResultRegistry;
import kotlin.jvm.functions.Function2;

public final class FunctionAdapter implements FragmentResultRegistry.Listener, FunctionDelegateProvider {
    public final Function2 function;

    public FunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final void onUpdate(FragmentResultRegistry.ListeningOptions event, Object obj) {
        this.function.invoke(event, obj);
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FragmentResultRegistry.Listener) && (obj instanceof FunctionDelegateProvider)) {
            FunctionBase functionDelegate = ((FunctionDelegateProvider) obj).getFunctionDelegate();
            return this.function.equals(functionDelegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
