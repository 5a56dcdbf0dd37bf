/*
 * Sends a change to the select-all checkbox into the shopping-list screen's store as an
 * OnSelectAllClicked event carrying the new checked state.
 */
package unnamed;

import android.widget.CompoundButton;

import app.metro.digital.leto.metro_android.shopping_list.listing.presentation.ShoppingListProductsFragment;
import app.metro.digital.leto.metro_android.shopping_list.listing.tea.ListingContract;

import com.metro.tea.core.store.StoreImpl;

public final class ShoppingListCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ShoppingListProductsFragment fragment;

    public ShoppingListCheckedListener(ShoppingListProductsFragment shoppingListProductsFragment) {
        this.fragment = shoppingListProductsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        DelegatedProperty<Object>[] delegatedProperties = ShoppingListProductsFragment.delegatedProperties;
        // Null check on the button; its other properties are not used.
        compoundButton.getClass();
        // The presenter's store is looked up on every change rather than cached.
        StoreImpl store = this.fragment.getPresenter4().store;
        ListingContract.ListingEvent.OnSelectAllClicked event = new ListingContract.ListingEvent.OnSelectAllClicked(isChecked);
        // The event is pushed into the state machine's message stream through onNext.
        store.stateMachine.messages.onNext(event);
    }
}
