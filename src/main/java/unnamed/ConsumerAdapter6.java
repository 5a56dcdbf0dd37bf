/*
 * Adapts a ValueCallback2 to an RxJava Consumer and passes each accepted value straight to the
 * callback.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;

import io.reactivex.functions.Consumer;

public final class ConsumerAdapter6 implements Consumer {
    public final ValueCallback2 callback;
    /**
     * Only selects a branch in accept: ids 0 to 8 and all others forward the value to the same
     * callback.
     */
    public final int caseIndex;

    public ConsumerAdapter6(ValueCallback2 valueCallback2, int i) {
        this.caseIndex = i;
        this.callback = valueCallback2;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Exceptions thrown by the callback propagate out of accept, which Consumer.accept allows.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(obj);
                return;
            case 1:
                this.callback.invoke(obj);
                return;
            case 2:
                this.callback.invoke(obj);
                return;
            case 3:
                this.callback.invoke(obj);
                return;
            case 4:
                this.callback.invoke(obj);
                return;
            case 5:
                this.callback.invoke(obj);
                return;
            case 6:
                this.callback.invoke(obj);
                return;
            case 7:
                this.callback.invoke(obj);
                return;
            case 8:
                this.callback.invoke(obj);
                return;
            default:
                DelegatedProperty<Object>[] presenterDelegates = MapAddressPickerDialogFragment.presenterDelegates;
                this.callback.invoke(obj);
                return;
        }
    }
}
