/*
 * RxJava Consumer that forwards each item to an ActionDispatch callback, carrying an index that
 * picks a switch branch.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment;

import io.reactivex.functions.Consumer;

public final class IndexedConsumer4 implements Consumer {
    public final int index;
    public final ActionDispatch callback;

    public IndexedConsumer4(ActionDispatch callback, int i) {
        this.index = i;
        this.callback = callback;
    }

    @Override
    public final void accept(Object item) {
        int i = index;
        ActionDispatch actionDispatch = callback;
        // Every branch, including default, ends in callback.invoke(item), so the item reaches the
        // callback whatever the index is. Case 4 first reads
        // MapAddressPickerDialogFragment.presenterDelegates, which initialises that class if it
        // has not been initialised yet.
        switch (i) {
            case 0:
                actionDispatch.invoke(item);
                return;
            case 1:
                actionDispatch.invoke(item);
                return;
            case 2:
                actionDispatch.invoke(item);
                return;
            case 3:
                actionDispatch.invoke(item);
                return;
            case 4:
                DelegatedProperty<Object>[] properties = MapAddressPickerDialogFragment.presenterDelegates;
                actionDispatch.invoke(item);
                return;
            default:
                actionDispatch.invoke(item);
                return;
        }
    }
}
