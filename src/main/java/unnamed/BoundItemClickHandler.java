/*
 * Click listener for an adapter-delegate view holder. On each click it reads the item currently
 * bound to the holder and passes it, or for kind 1 a value taken from it, to the stored Kotlin
 * callback. Only the holder is kept, not the item, so a holder that is rebound later reports its
 * new item.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class BoundItemClickHandler implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final AdapterDelegateViewBindingViewHolder source;

    public BoundItemClickHandler(int kind, AdapterDelegateViewBindingViewHolder bindingProvider, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.source = bindingProvider;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AdapterDelegateViewBindingViewHolder bindingProvider = this.source;
        Function1 callback = this.callback;
        switch (kind) {
            case 0:
                callback.invoke(bindingProvider.getItem());
                return;
            case 1:
                // Kind 1 casts the item to PdfCatalogViewItem and passes only its catalog model.
                // Kinds 0, 2 and all others pass the item itself.
                callback.invoke(((PdfCatalogViewItem) bindingProvider.getItem()).getValue());
                return;
            case 2:
                callback.invoke(bindingProvider.getItem());
                return;
            default:
                // Any kind outside 0 to 2 behaves the same as kinds 0 and 2.
                callback.invoke(bindingProvider.getItem());
                return;
        }
    }
}
