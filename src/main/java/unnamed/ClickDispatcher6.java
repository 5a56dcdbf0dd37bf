/*
 * A single View.OnClickListener serves many screens: the kind fixed at construction picks the
 * action that runs on click, and target is cast to the type that action expects. Most actions
 * forward to a callback held by the target, push a fixed user-action event into a presenter's
 * events stream, or navigate back. A few update widget or player state directly. Both fields are
 * final, so each instance always performs the same action.
 */
package unnamed;

import android.view.View;

import app.metro.digital.leto.metro_android.fasol.view.FasolFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalDialog;
import app.metro.digital.leto.metro_android.product_reviews.ui.images_viewer.ReviewsImagesViewerFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;
import app.metro.digital.leto.metro_android.shopping_list.items.presentation.ShoppingListFragment;
import app.metro.ds.segmentedconrol.MetroSegmentedControl;

import www.metro.com.R;

public final class ClickDispatcher6 implements View.OnClickListener {
    /**
     * Values 0 to 11 have their own cases; every other value, negative ones included, falls
     * through to the shopping-list action.
     */
    public final int kind;
    /**
     * Must match the type that the chosen branch casts to, otherwise the click throws
     * ClassCastException.
     */
    public final Object target;

    public ClickDispatcher6(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CardAdapter.CardViewHolder holder = (CardAdapter.CardViewHolder) target;
                Object item = holder.item;
                ListItem.CardItem cardItem;
                // A holder whose current item isn't a CardItem ignores the click; a null item
                // counts too, since instanceof is false for null.
                if (item instanceof ListItem.CardItem) {
                    cardItem = (ListItem.CardItem) item;
                } else {
                    cardItem = null;
                }
                if (cardItem != null) {
                    holder.onSelectClick.invoke(cardItem.cardholderId);
                }
                break;
            }

            case 1:
                ((SearchInputState) target).handleClick();
                break;

            case 2: {
                EntityInfoFragment fragment = (EntityInfoFragment) target;
                DelegatedProperty<Object>[] properties = EntityInfoFragment.presenterProperties;
                // Returns to the selectLegalEntityFragment destination on the back stack; the true
                // flag asks for that destination to be removed as well.
                NavigationExt.findNavController(fragment).popBackStack(R.id.selectLegalEntityFragment, true);
                break;
            }

            case 3: {
                // Cases 3 and 11 share the same body: both reach goBack through the
                // BaseBindingFragment type.
                app.metro.digital.leto.metro_android.general.BaseBindingFragment fragment = (FasolFragment) target;
                DelegatedProperty<Object>[] properties = FasolFragment.presenterDelegateProperties;
                fragment.goBack();
                break;
            }

            case 4: {
                DialogActions actions = (DialogActions) target;
                // The dialog is dismissed before the optional positive listener runs, so the
                // listener gets an already dismissed dialog, with -1 as its second argument.
                actions.dialog.dismiss();
                DialogClickListener listener = actions.positiveListener;
                if (listener != null) {
                    listener.onClick(actions.dialog, -1);
                }
                break;
            }

            case 5: {
                MetroSegmentedControl control = (MetroSegmentedControl) target;
                MetroSegmentedControl.Segment current = control.selectedSegment;
                MetroSegmentedControl.Segment segment = MetroSegmentedControl.Segment.RIGHT;
                // Tapping the segment that is already selected does nothing, so the listener hears
                // only of a real change, after setSelectedSegment has applied it.
                if (current != segment) {
                    control.setSelectedSegment(segment);
                    // The cast below requires any registered listener to be a FlatMapAdapter.
                    MetroSegmentedControl.SegmentListener listener = control.listener;
                    if (listener != null) {
                        ((FlatMapAdapter) listener).onSegmentSelected(control, segment);
                    }
                }
                break;
            }

            case 6: {
                androidx.media3.ui.c controlView = ((androidx.media3.ui.c.a) target).this$0$;
                MediaPlayerControl player = controlView.C0;
                // 29: command for changing the track selection parameters
                if (player != null && player.isCommandAvailable(29)) {
                    SelectionParameters parameters = controlView.C0.getSelectionParameters();
                    MediaPlayerControl currentPlayer = controlView.C0;
                    int trackIndex = TrackDefaults.trackIndex;
                    // Copies the current parameters with overrides of type 1 cleared and type 1
                    // enabled, and sets the copy back on the player; then the auto label goes into
                    // element 1 of the adapter's b array and k is dismissed.
                    currentPlayer.setSelectionParameters(parameters.buildUpon().clearOverridesOfType(1).enableTrackType(1).build());
                    androidx.media3.ui.c.g adapter = controlView.f;
                    String autoText = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    adapter.b[1] = autoText;
                    controlView.k.dismiss();
                }
                break;
            }

            case 7: {
                PrizeAdapter.PrizeViewHolder holder = (PrizeAdapter.PrizeViewHolder) target;
                // The prize is read at click time, so a holder rebound to another item reports the
                // new one.
                holder.onPrizeClick.invoke(holder.getItem().getPrize());
                break;
            }

            case 8: {
                ProductNotifyArrivalDialog dialog = (ProductNotifyArrivalDialog) target;
                DelegatedProperty<Object>[] delegatedProperties = ProductNotifyArrivalDialog.delegatedProperties;
                // Cases 8, 9 and the default take no action directly; each feeds a fixed event
                // into the presenter and leaves the reaction to it.
                dialog.getPresenter28().events
                        .onNext(app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent.UserAction.SubmitClicked.instance);
                break;
            }

            case 9: {
                ProductsListingFragment fragment = (ProductsListingFragment) target;
                DelegatedProperty<Object>[] properties = ProductsListingFragment.presenterProperties;
                fragment.getPresenter32().events.accept(FunctionalTypeEvent.INSTANCE);
                break;
            }

            case 10: {
                LayoutSearchBinding binding = (LayoutSearchBinding) target;
                DelegatedProperty<Object>[] properties = ProductsSearchSuggestionsFragment.presenterProperties;
                // Here the target is the layout binding, not a fragment; the click only empties
                // the search field.
                binding.searchEditText.setText("");
                break;
            }

            case 11: {
                app.metro.digital.leto.metro_android.general.BaseBindingFragment fragment = (ReviewsImagesViewerFragment) target;
                DelegatedProperty<Object>[] delegatedProperties = ReviewsImagesViewerFragment.delegatedProperties;
                fragment.goBack();
                break;
            }

            default: {
                ShoppingListFragment fragment = (ShoppingListFragment) target;
                DelegatedProperty<Object>[] propertyRefs = ShoppingListFragment.propertyRefs;
                fragment.getPresenter39().events
                        .onNext(app.metro.digital.leto.metro_android.shopping_list.items.tea.ShoppingListMessage.UserAction.OnCreateShoppingListClicked.INSTANCE);
                break;
            }
        }
    }
}
