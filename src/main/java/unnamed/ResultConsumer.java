package unnamed;

import io.reactivex.functions.Consumer;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;

/**
 * RxJava Consumer that passes each emitted value to its ActionDispatch. Each variant, including
 * any value above 3, makes the same invoke call.
 */
public final class ResultConsumer implements Consumer {
    public final int variant;
    public final ActionDispatch action;

    public ResultConsumer(ActionDispatch actionDispatch, int i) {
        this.variant = i;
        this.action = actionDispatch;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.variant;
        ActionDispatch actionDispatch = this.action;
        // The variant number changes no outcome; every branch invokes the action with the emitted
        // value.
        switch (i) {
            case 0:
                actionDispatch.invoke(obj);
                return;
            case 1:
                actionDispatch.invoke(obj);
                return;
            case 2:
                actionDispatch.invoke(obj);
                return;
            case 3:
                actionDispatch.invoke(obj);
                return;
            default:
                KProperty<Object>[] kPropertyArr = MapAddressPickerDialogFragment.delegatedProperties;
                actionDispatch.invoke(obj);
                return;
        }
    }
}
