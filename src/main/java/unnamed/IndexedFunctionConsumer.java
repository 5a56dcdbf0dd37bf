package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each consumed item to the stored function, casting that function to a concrete type
 * chosen by the index given at construction.
 */
public final class IndexedFunctionConsumer implements Consumer {
    public final int kind;
    public final Function1 what;

    public IndexedFunctionConsumer(int i, Function1 function1) {
        this.kind = i;
        this.what = function1;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.what;
        // Index 0 casts to MultiCaseFunction and 1 casts to IndividualNameResultHandler. Index 2
        // and every other value cast to ActionInvoker. A function of any other type throws
        // ClassCastException on the first item.
        switch (i) {
            case 0:
                ((MultiCaseFunction) function1).invoke(obj);
                return;
            case 1:
                ((IndividualNameResultHandler) function1).invoke(obj);
                return;
            case 2:
                ((ActionInvoker) function1).invoke(obj);
                return;
            default:
                ((ActionInvoker) function1).invoke(obj);
                return;
        }
    }
}
