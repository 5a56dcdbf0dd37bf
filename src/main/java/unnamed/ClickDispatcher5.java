/*
 * Serves as one click listener for many unrelated screens: the constructor stores a case number
 * and a target object, and onClick casts the target to the class that case expects and runs that
 * screen's action, such as navigating, scrolling a list to the top or sending a message to a
 * presenter. The pairing of number and target is kept by whoever builds the listener; a target of
 * the wrong class fails with ClassCastException on click. Any number outside 0 to 13 falls to the
 * recipes filter action.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import java.util.Objects;

import app.metro.digital.leto.metro_android.customview.EmptyContentView;
import app.metro.digital.leto.metro_android.empty_search_result.presentation.EmptySearchResultFragment;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonFragment;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.presentation.OrderCancellationReasonPresenter;
import app.metro.digital.leto.metro_android.flow.home.profileInfo.presentation.ProfileInfoDetailsFragment;
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.view.EntityInfoFragment;
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.details.FaqDetailFragment;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.general.view_model.BaseViewModel;
import app.metro.digital.leto.metro_android.main_activity.MainActivity;
import app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.ui.EditTimeIntervalResultDialogFragment;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.ProductNotifyArrivalDialog;
import app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea.ProductNotifyArrivalEvent;
import app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details.ProductReviewsFragment;
import app.metro.digital.leto.metro_android.products_listing.presentation.ProductsListingFragment;
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.tea.RecipesFilterEvent;
import app.metro.digital.leto.metro_android.recipes_flow.recipes_filter.ui.RecipesFilterFragment;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;
import app.metro.ds.segmentedconrol.MetroSegmentedControl;

import www.metro.com.R;

public final class ClickDispatcher5 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 13 have their own case and every other
     * value, such as 14 or -1, takes the default branch.
     */
    public final int type;
    /**
     * The screen object the chosen branch acts on; its class must match the branch, since every
     * branch casts it without a check.
     */
    public final Object target;

    public ClickDispatcher5(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Starts as null so the FAQ branch can tell whether the hosting activity was a
        // MainActivity.
        MainActivity mainActivity = null;
        switch (this.type) {
            case 0: {
                CreditCardAdapter.CardViewHolder holder = (CreditCardAdapter.CardViewHolder) this.target;
                Object item = holder.item;
                // Holders bound to something other than a card item ignore the click instead of
                // failing the cast; for a card item, its cardholder id goes to the holder's copy
                // callback.
                ListItem.CardItem cardItem = item instanceof ListItem.CardItem ? (ListItem.CardItem) item : null;
                if (cardItem != null) {
                    holder.onCopyClick.invoke(cardItem.cardholderId);
                }
                return;
            }
            case 1: {
                EditTimeIntervalResultDialogFragment dialogFragment = (EditTimeIntervalResultDialogFragment) this.target;
                // Navigation cases 1, 3 and 11 all call s on the navigation controller that
                // NavigationHelper finds for the fragment.
                NavigationHelper.findNavController(dialogFragment).s();
                return;
            }
            case 2: {
                EmptyContentView contentView = (EmptyContentView) this.target;
                // The view forwards its button click to whatever listener was set on it; with none
                // set, the click is dropped.
                View.OnClickListener onClickListener = contentView.buttonClickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return;
                }
                return;
            }
            case 3: {
                EmptySearchResultFragment fragment = (EmptySearchResultFragment) this.target;
                fg5<Object>[] properties = EmptySearchResultFragment.delegatedProperties;
                NavigationHelper.findNavController(fragment).s();
                return;
            }
            case 4: {
                BaseBindingFragment fragment = (EntityInfoFragment) this.target;
                fg5<Object>[] properties = EntityInfoFragment.presenterProperties;
                fragment.goBack();
                return;
            }
            case 5: {
                FaqDetailFragment fragment = (FaqDetailFragment) this.target;
                fg5<Object>[] properties = FaqDetailFragment.delegatedProperties;
                // When the fragment was opened from the main screen, it calls u with the
                // faqsFragment id and true, then asks the host activity to select the basket tab
                // with false; otherwise it just calls goBack.
                if (((FaqDetailArgs) fragment.navArgs.getValue()).fromMainScreen) {
                    NavigationHelper.findNavController(fragment).u(R.id.faqsFragment, true);
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    // A host that is not a MainActivity leaves mainActivity null, so the tab
                    // switch is skipped.
                    if (activity instanceof MainActivity) {
                        mainActivity = (MainActivity) activity;
                    }
                    if (mainActivity != null) {
                        fg5<Object>[] activityProperties = MainActivity.propertyDelegates;
                        mainActivity.selectBasketTab(false);
                        return;
                    }
                    return;
                }
                fragment.goBack();
                return;
            }
            case 6: {
                MetroSegmentedControl control = (MetroSegmentedControl) this.target;
                MetroSegmentedControl.Segment selected = control.selectedSegment;
                MetroSegmentedControl.Segment segment = MetroSegmentedControl.Segment.LEFT;
                // Tapping the left segment when it is already selected does nothing, so the
                // listener hears only real changes.
                if (selected != segment) {
                    control.setSelectedSegment(segment);
                    MetroSegmentedControl.OnSelectionChangedListener onSelectionChangedListener = control.onSelectionChangedListener;
                    // The listener is cast to FlatMapAdapter, so any other listener type set on
                    // the control fails here with ClassCastException.
                    if (onSelectionChangedListener != null) {
                        ((FlatMapAdapter) onSelectionChangedListener).onSelectionChanged(control, segment);
                        return;
                    }
                    return;
                }
                return;
            }
            case 7: {
                // Reads the presenter through the fragment's first delegated property and pushes
                // the cancellation message onto its messages stream.
                OrderCancellationReasonFragment fragment = (OrderCancellationReasonFragment) this.target;
                fg5<Object>[] properties = OrderCancellationReasonFragment.delegatedProperties;
                ((OrderCancellationReasonPresenter) fragment.presenterDelegate.getValue(fragment, OrderCancellationReasonFragment.delegatedProperties[0])).messages.onNext(OrderCancellationMessage.INSTANCE);
                return;
            }
            case 8: {
                ProductNotifyArrivalDialog dialog = (ProductNotifyArrivalDialog) this.target;
                fg5<Object>[] properties = ProductNotifyArrivalDialog.delegatedProperties;
                // Clears focus from the input and hides the keyboard for it before sending
                // BackClicked to the presenter.
                View inputView = dialog.getBinding().inputView;
                inputView.clearFocus();
                ComposeNodeHelper.hideKeyboard(dialog.requireContext(), inputView);
                dialog.getNotifyArrivalPresenter().messages.onNext(ProductNotifyArrivalEvent.UserAction.BackClicked.instance);
                return;
            }
            case 9: {
                BaseBindingFragment fragment = (ProductReviewsFragment) this.target;
                ViewBinding binding = fragment.binding;
                // Fails fast with NullPointerException when the fragment has no binding, before
                // the cast and scroll.
                Objects.requireNonNull(binding);
                ((ProductReviewsBinding) binding).recyclerView.scrollToPosition(0);
                // After the review list is scrolled to position 0, the app bar is updated with
                // null and true; the binding is checked again before that.
                ViewBinding appBarBinding = fragment.binding;
                Objects.requireNonNull(appBarBinding);
                ((ProductReviewsBinding) appBarBinding).appBar.update(null, true);
                return;
            }
            case 10: {
                BaseBindingFragment fragment = (ProductsListingFragment) this.target;
                fg5<Object>[] properties = ProductsListingFragment.presenterProperties;
                ViewBinding binding = fragment.binding;
                // Same null check as the reviews branch; this screen only scrolls its list to the
                // top, with no app bar update.
                Objects.requireNonNull(binding);
                ((ProductsListingBinding) binding).recyclerView.scrollToPosition(0);
                return;
            }
            case 11: {
                ProductsSearchSuggestionsFragment fragment = (ProductsSearchSuggestionsFragment) this.target;
                fg5<Object>[] properties = ProductsSearchSuggestionsFragment.delegatedProperties;
                NavigationHelper.findNavController(fragment).s();
                return;
            }
            case 12: {
                ProfileInfoDetailsFragment fragment = (ProfileInfoDetailsFragment) this.target;
                fg5<Object>[] properties = ProfileInfoDetailsFragment.delegatedProperties;
                fragment.submitPersonalData();
                return;
            }
            case 13: {
                PromotionsFragment fragment = (PromotionsFragment) this.target;
                fg5<Object>[] properties = PromotionsFragment.delegatedProperties;
                // Sends the no-argument user action to the promotions presenter's messages stream.
                fragment.getPromotionsPresenter().messages.onNext(TeaMessage.UserAction.NoArgActionI.INSTANCE);
                return;
            }
            // Reached for any type not matched above; casts the target to RecipesFilterFragment
            // and dispatches the apply-click event with true, after checking that the view model
            // is non-null.
            default: {
                BaseViewModel viewModel = ((RecipesFilterFragment) this.target).getViewModel();
                Objects.requireNonNull(viewModel);
                viewModel.dispatch(RecipesFilterEvent.FilterUiEvent.ApplyClick.INSTANCE, true);
                return;
            }
        }
    }
}
