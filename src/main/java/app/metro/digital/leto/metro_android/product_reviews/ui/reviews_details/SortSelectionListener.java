/*
 * Maps a selection in an adapter view to the sort type of the item at that position and passes it
 * to the callback. Its list must line up with the adapter's items, so the same position picks the
 * same item in both.
 */
package app.metro.digital.leto.metro_android.product_reviews.ui.reviews_details;

import android.view.View;
import android.widget.AdapterView;

import app.metro.digital.leto.metro_android.product_reviews.domain.model.GetProductReviewsRequestData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ProductReviewsSortItem;

public final class SortSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ArrayList sortItems;
    public final Function1<GetProductReviewsRequestData.Sort, Unit> callback;

    public SortSelectionListener(ArrayList sortItems, Function1 callback) {

        this.sortItems = sortItems;
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position outside the list, such as AdapterView.INVALID_POSITION (-1), is ignored.
        if (position >= 0 && position < this.sortItems.size()) {
            // Every item in the list must be a ProductReviewsSortItem.SortData, or this cast
            // throws.
            GetProductReviewsRequestData.Sort sortType = ((ProductReviewsSortItem.SortData) this.sortItems.get(position)).sortType;
            this.callback.invoke(sortType);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
