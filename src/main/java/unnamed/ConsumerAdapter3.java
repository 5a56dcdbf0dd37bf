/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept hands each item to the
 * stored function, cast to the lambda class that caseId selects.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.redesigned.NewShippingMethodPickerFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter3 implements Consumer {
    public final int caseId;
    @Override
    public final void accept(Object p0) {
        // Every case invokes the same function with the item and only the cast differs, so a
        // function of another class throws ClassCastException on the first accept, not at
        // construction.
        switch (caseId) {
            case 0:
                ((CallbackLambda) function).invoke(p0);
                return;
            case 1: {
                FragmentCallbackLambda callback = (FragmentCallbackLambda) function;
                PropertyReference<Object>[] properties = NewShippingMethodPickerFragment.PROPERTIES;
                callback.invoke(p0);
                return;
            }
            default:
                ((CallbackLambda) function).invoke(p0);
        }
    }

    public final Function1 function;
    public ConsumerAdapter3(int i, Function1 lambda) {
        this.caseId = i;
        this.function = lambda;
    }
}
