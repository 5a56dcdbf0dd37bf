/*
 * RxJava Consumer that hands every accepted item to its ActionDispatch. The kind value is stored
 * at construction and picks a switch branch, but every branch, including default, ends in the same
 * action.invoke(obj) call. So the item always reaches the action unchanged.
 */
package unnamed;

import app.metro.digital.leto.metro_android.address.presentation.edit.details.EditAddressDetailsDialogFragment;

import io.reactivex.functions.Consumer;

public final class ActionConsumer3 implements Consumer {
    public final ActionDispatch action;
    public final int kind;

    public ActionConsumer3(ActionDispatch action, int i) {
        this.kind = i;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // Any kind outside 0 to 3, including negative values, falls to default and still invokes
        // the action.
        switch (this.kind) {
            case 0:
                this.action.invoke(obj);
                return;
            case 1:
                DelegatedProperty<Object>[] properties = EditAddressDetailsDialogFragment.presenterProperties;
                this.action.invoke(obj);
                return;
            case 2:
                this.action.invoke(obj);
                return;
            case 3:
                this.action.invoke(obj);
                return;
            default:
                this.action.invoke(obj);
                return;
        }
    }
}
