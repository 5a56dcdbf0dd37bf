package app.metro.digital.leto.metro_android.general.view_model;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class BaseViewModelMapper implements Function {

    public final Function1 function;


    public BaseViewModelMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Only a BaseViewModel$3$1 works here. Any other Function1 fails with ClassCastException
        // on the first apply.
        return ((BaseViewModel$3$1) this.function).invoke(obj);
    }
}
