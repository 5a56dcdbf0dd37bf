/*
 * Packs five view-related tasks into one Runnable, chosen by the kind value given at construction,
 * with the stored target cast to suit each task. Kind 2 moves the cursor to the end of the search
 * bar text and shows the keyboard. Kind 3 decides whether the promotions list should be sent back
 * to its top. Any other value outside 0 to 3 posts a follow-up task on a skeleton view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.metro.digital.leto.metro_android.core.skeleton.SkeletonView;
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;

import com.journeyapps.barcodescanner.a$c;

import java.util.ArrayList;

public final class ViewRunnable implements Runnable {
    /**
     * Values 0 to 3 pick their own branch; any other value, negative ones included, takes the
     * SkeletonView branch.
     */
    public final int kind;
    public final Object target;

    public ViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                com.journeyapps.barcodescanner.a.a(((a$c) obj).val$a);
                return;
            case 1:
                CallbackRegistry callbackRegistry = (CallbackRegistry) obj;
                for (CallbackRegistry.Listener listener : (ArrayList<CallbackRegistry.Listener>) callbackRegistry.callbacks) {
                    listener.getClass();
                }
                return;
            case 2:
                ProductsSearchSuggestionsFragment productsSearchSuggestionsFragment = (ProductsSearchSuggestionsFragment) obj;
                PropertyRef<Object>[] properties = ProductsSearchSuggestionsFragment.delegatedProperties;
                // A null result from getBindingIfResumed skips the branch, so neither the cursor
                // nor the keyboard is touched.
                SearchSuggestionsBinding binding = (SearchSuggestionsBinding) ViewBindingUtils.getBindingIfResumed(productsSearchSuggestionsFragment);
                if (binding != null) {
                    AppCompatEditText appCompatEditText = binding.searchBar.editText;
                    CharSequence text = appCompatEditText.getText();
                    // Moves the cursor to the end of the current text
                    appCompatEditText.setSelection(NumberUtils.orZero(text != null ? Integer.valueOf(text.length()) : null));
                    // The keyboard is shown only after the selection has been set on the same edit
                    // text.
                    productsSearchSuggestionsFragment.keyboardController.show(appCompatEditText);
                    return;
                }
                return;
            case 3:
                PromotionsFragment promotionsFragment = (PromotionsFragment) obj;
                PropertyRef<Object>[] properties2 = PromotionsFragment.delegatedProperties;
                // Without a binding nothing is done; the getClass calls below would throw
                // NullPointerException on a null binding.
                if (promotionsFragment.hasBinding()) {
                    ViewBinding viewBindingHolder = promotionsFragment.binding;
                    viewBindingHolder.getClass();
                    RecyclerView.LayoutManager layoutManager = ((PromotionsBinding) viewBindingHolder).recyclerView.getLayoutManager();
                    // A layout manager of any other type, or none, skips the whole check, because
                    // the position lookups below are LinearLayoutManager methods.
                    LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                    if (linearLayoutManager != null) {
                        ViewBinding viewBindingHolder2 = promotionsFragment.binding;
                        viewBindingHolder2.getClass();
                        // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE, so nothing happens
                        // while the list is being dragged or is settling.
                        if (((PromotionsBinding) viewBindingHolder2).recyclerView.getScrollState() == 0) {
                            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            View findViewByPosition = linearLayoutManager.findViewByPosition(0);
                            // The early return needs all three conditions: item 0 is the first
                            // visible item, its top is at or below the top padding, and
                            // canScrollVertically(-1) is false.
                            if (findFirstVisibleItemPosition == 0 && findViewByPosition != null) {
                                int top = findViewByPosition.getTop();
                                ViewBinding viewBindingHolder3 = promotionsFragment.binding;
                                viewBindingHolder3.getClass();
                                if (top >= ((PromotionsBinding) viewBindingHolder3).recyclerView.getPaddingTop()) {
                                    ViewBinding viewBindingHolder4 = promotionsFragment.binding;
                                    viewBindingHolder4.getClass();
                                    // The list is already fully at its top
                                    if (!((PromotionsBinding) viewBindingHolder4).recyclerView.canScrollVertically(-1)) {
                                        return;
                                    }
                                }
                            }
                            // Example: a first visible position of 1, or 0 with its top 20 px
                            // above the padding, calls scrollToTop, while a first visible position
                            // of 5 does nothing. An empty list reports -1 from
                            // findFirstVisibleItemPosition, which also passes this check.
                            if (findFirstVisibleItemPosition <= 1) {
                                promotionsFragment.scrollToTop();
                            }
                        }
                    }
                }
                return;
            default:
                // The target must be a SkeletonView that is also a View. TaskRunnable2 is posted
                // to the view's queue, so it runs later on the UI thread rather than within this
                // run call.
                View view = (View) ((SkeletonView) obj);
                view.post(new TaskRunnable2(5, view));
                return;
        }
    }
}
