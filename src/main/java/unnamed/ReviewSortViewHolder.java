/*
 * Row holder for the review sort control. It keeps the binding, creates a string ArrayAdapter over
 * a new empty list that uses the sort spinner item layout and its tvTitle view, and attaches it to
 * the binding's spinner. The list starts empty, so the spinner has no entries until strings are
 * added through sortAdapter.
 */
package unnamed;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import www.metro.com.R;

public final class ReviewSortViewHolder extends RecyclerView.e0 {
    public final ReviewSortBinding binding;
    public final ArrayAdapter<String> sortAdapter;

    public ReviewSortViewHolder(ReviewSortBinding reviewSortBinding) {
        super(reviewSortBinding.root);
        this.binding = reviewSortBinding;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(reviewSortBinding.root.getContext(), R.layout.item_product_reviews_sort_spinner, R.id.tvTitle, new ArrayList());
        this.sortAdapter = arrayAdapter;
        ((Spinner) reviewSortBinding.sortSpinner).setAdapter(arrayAdapter);
    }
}
