/*
 * Editor action listener shared by two fragments, where kind selects the owner's type and the
 * behaviour. Kind 0, with a CreateReviewFragment owner, clears focus and hides the keyboard for
 * any action and returns false, leaving the event unconsumed. Any other kind, with a
 * ProductsSearchSuggestionsFragment owner, submits the search and consumes the event only for the
 * search and done actions.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.product_reviews.ui.create_review.CreateReviewFragment;
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment;

public final class EditorActionHandler2 implements TextView.OnEditorActionListener {
    /**
     * This must agree with the owner's runtime type, or the cast in onEditorAction throws
     * ClassCastException on the first action.
     */
    public final int kind;
    public final BaseBindingFragment owner;

    public EditorActionHandler2(BaseBindingFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (kind) {
            case 0: {
                CreateReviewFragment fragment = (CreateReviewFragment) this.owner;
                KProperty<Object>[] kPropertyArr = CreateReviewFragment.delegatedProperties;
                textView.clearFocus();
                FragmentTextHelper.hideKeyboard(fragment);
                return false;
            }
            default: {
                ProductsSearchSuggestionsFragment fragment = (ProductsSearchSuggestionsFragment) this.owner;
                KProperty<Object>[] kPropertyArr2 = ProductsSearchSuggestionsFragment.delegatedProperties;
                // 3 and 6 are the search and done IME actions
                if (actionId != 3 && actionId != 6) {
                    return false;
                }
                fragment.submitSearch();
                return true;
            }
        }
    }
}
