/*
 * Click handler for list rows built with the adapter delegates view binding DSL. On each click it
 * reads the item currently bound to holder and passes it to function; for any id other than 0 it
 * passes that item's coupon offer instead.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class FunctionClickListener implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder holder;
    public final Function1 function;
    public final int id;

    public FunctionClickListener(int i, AdapterDelegateViewBindingViewHolder viewHolderWrapper, Function1 function1) {
        this.id = i;
        this.holder = viewHolderWrapper;
        this.function = function1;
    }

    @Override
    public final void onClick(View view) {
        AdapterDelegateViewBindingViewHolder viewHolderWrapper;
        Function1 function1;
        switch (this.id) {
            case 0:
                viewHolderWrapper = this.holder;
                function1 = this.function;
                function1.invoke(viewHolderWrapper.getItem());
                return;
            // Here the bound item must be an OffersViewItem, or the cast fails.
            default:
                viewHolderWrapper = this.holder;
                function1 = this.function;
                function1.invoke(((OffersViewItem) viewHolderWrapper.getItem()).getCouponOffer());
                return;
        }
    }
}
