/*
 * An Rx Consumer that passes each value to a stored Function1, chosen by kind. For kind 0 the
 * function is first cast to FunctionAdapter2, so any other Function1 there throws
 * ClassCastException. Every other kind invokes the function directly.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.profile.shoplist.view.ShopListFragment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Function1 action;

    public ConsumerDispatcher(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void accept(Object value) {
        Function1 action = this.action;
        switch (this.kind) {
            case 0:
                FunctionAdapter2 adapter = (FunctionAdapter2) action;
                adapter.invoke(value);
                break;
            case 1:
            default:
                DelegatedProperty<Object>[] properties = ShopListFragment.$$delegatedProperties;
                action.invoke(value);
        }
    }
}
