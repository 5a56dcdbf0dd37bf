/*
 * Adapts a checked-change listener taking a View and a Boolean into an item-level callback. It
 * null-checks the view, and if callback is set, passes it the holder's current item, or part of
 * it, together with the new state. It returns Unit.INSTANCE either way.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleCallback implements Function2 {
    public final int id;
    public final Function2 callback;
    public final AdapterDelegateViewBindingViewHolder provider;

    /**
     * Id 0 passes the banner field of a BannerViewItem, and any other id passes the whole current
     * item.
     */
    public ToggleCallback(Function2 callback, AdapterDelegateViewBindingViewHolder provider, int id) {
        this.id = id;
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        AdapterDelegateViewBindingViewHolder provider = this.provider;
        Function2 callback = this.callback;
        View view = (View) obj;
        Boolean bool = (Boolean) obj2;
        // booleanValue() throws NullPointerException on a null Boolean, so a null state never
        // reaches the callback.
        bool.booleanValue();
        switch (i) {
            case 0:
                view.getClass();
                // A null callback makes the toggle do nothing rather than fail.
                if (callback != null) {
                    callback.invoke(((BannerViewItem) provider.getItem()).banner, bool);
                }
                return Unit.INSTANCE;
            default:
                view.getClass();
                if (callback != null) {
                    callback.invoke(provider.getItem(), bool);
                }
                return Unit.INSTANCE;
        }
    }
}
