/*
 * A click listener that passes its holder's item to a callback, reading the item when the click
 * happens, so a reused holder passes whatever item it is bound to at that moment.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BoundItemClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder source;
    public final int type;

    /**
     * The constructor checks nothing, so a null holder or callback fails only on the first click.
     */
    public BoundItemClickListener(int i, AdapterDelegateViewBindingViewHolder bindingProvider, Function1 function1) {
        this.type = i;
        this.callback = function1;
        this.source = bindingProvider;
    }

    @Override
    public final void onClick(View view) {
        // All three branches do the same thing. Each passes the source's item, read at click time,
        // to callback.
        switch (this.type) {
            case 0:
                this.callback.invoke(this.source.getItem());
                return;
            case 1:
                this.callback.invoke(this.source.getItem());
                return;
            default:
                this.callback.invoke(this.source.getItem());
                return;
        }
    }
}
