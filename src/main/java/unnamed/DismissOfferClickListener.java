/*
 * Handles taps on an offer row's dismiss control. Each tap reads the holder's current item, takes
 * its offer subscription state and passes that state to the callback given at construction.
 */
package unnamed;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DismissOfferClickListener implements View.OnClickListener {
    /**
     * The item is read on every click, not at construction, so a recycled holder reports the item
     * it shows now.
     */
    public final AdapterDelegateViewBindingViewHolder bindingProvider;
    public final Function1 listener;

    public DismissOfferClickListener(AdapterDelegateViewBindingViewHolder bindingProvider, Function1 function1) {
        this.bindingProvider = bindingProvider;
        this.listener = function1;
    }

    @Override
    public final void onClick(View view) {
        // The cast assumes the bound item is an OffersViewItem. Items without a subscription state
        // ignore the click.
        SubscriptionState subscriptionState = ((OffersViewItem) this.bindingProvider.getItem()).getMetropolisOffer();
        if (subscriptionState != null) {
            this.listener.invoke(subscriptionState);
        }
    }
}
