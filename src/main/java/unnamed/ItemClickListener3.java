/*
 * Sends a view-holder click to a two-argument callback in one of two modes, fixed by which
 * constructor is used. Mode 0 passes the TitledItem's value together with its title formatted by
 * the holder. Mode 1 passes the bound item and its current adapter position.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ItemClickListener3 implements View.OnClickListener {

    public final int mode;

    public final AdapterDelegateViewBindingViewHolder item;

    public final Function2 callback;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                String text = this.item.formatTitle(((TitledItem) this.item.getItem()).title);
                this.callback.invoke(((TitledItem) this.item.getItem()).value, text);
                return;
            }
            default:
                this.callback.invoke(this.item.getItem(), this.item.getBindingAdapterPosition());
        }
    }

    public ItemClickListener3(AdapterDelegateViewBindingViewHolder item, Function2 callback) {
        super();
        this.mode = 0;
        this.item = item;
        this.callback = callback;
    }

    /**
     * Same parameter types as the other constructor in swapped order, and this order selects mode
     * 1.
     */
    public ItemClickListener3(Function2 callback, AdapterDelegateViewBindingViewHolder item) {
        super();
        this.mode = 1;
        this.callback = callback;
        this.item = item;
    }

}
