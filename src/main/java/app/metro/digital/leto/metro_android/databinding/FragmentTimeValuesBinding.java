/*
 * Binds the time-values layout, exposing an apply text view, a list of intervals and the toolbar
 * as typed fields. inflate builds the tree and passes it to bind, and bind resolves the three
 * children in order. bind wraps the toolbar in its own binding and fails on the first absent view
 * with a message naming its id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentTimeValuesBinding implements ViewBinding {
    public final AppCompatTextView buttonApply;
    public final RecyclerView listIntervals;
    private final ConstraintLayout rootView;
    public final ToolbarBinding toolbarBasket;

    private FragmentTimeValuesBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.rootView = constraintLayout;
        this.buttonApply = appCompatTextView;
        this.listIntervals = recyclerView;
        this.toolbarBasket = toolbarBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTimeValuesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup only supplies layout params here, since the inflater is told not to attach. When
     * attachToParent is true, the view is added manually, which requires viewGroup to be non-null.
     */
    public static FragmentTimeValuesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_time_values, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentTimeValuesBinding bind(View view) {
        // i tracks the id under lookup. If listIntervals is missing, i is R.id.listIntervals when
        // the throw runs, so the message names that list and not the button that was found.
        int i = R.id.buttonApply;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.buttonApply);
        if (appCompatTextView != null) {
            i = R.id.listIntervals;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.listIntervals);
            if (recyclerView != null) {
                i = R.id.toolbarBasket;
                View findChildViewById = ViewBindings.findChildViewById(view, R.id.toolbarBasket);
                if (findChildViewById != null) {
                    // The toolbar view is turned into a nested binding only at construction, after
                    // all three lookups have passed. The root cast throws ClassCastException if
                    // the layout root is not a ConstraintLayout.
                    return new FragmentTimeValuesBinding((ConstraintLayout) view, appCompatTextView, recyclerView, ToolbarBinding.bind(findChildViewById));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
