package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionAdapter implements ResultLauncher.Callback, FunctionDelegateProvider {
    public final Function2 function;

    public FunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final void onUpdate(ResultLauncher.Event event, Object obj) {
        this.function.invoke(event, obj);
    }

    @Override
    public final FunctionBase<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ResultLauncher.Callback) && (obj instanceof FunctionDelegateProvider)) {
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
