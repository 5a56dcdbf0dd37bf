/*
 * Binds the sub-categories layout so callers reach its root LinearLayout, its search block, its
 * list and its toolbar through typed fields. Either inflate method builds the view tree and passes
 * it to bind, or a caller hands an already inflated tree straight to bind. bind resolves the three
 * children in a fixed order and throws on the first one it cannot find, so an instance exists only
 * when every reference is non-null.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentSubCategoriesBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SearchLayoutBinding searchSubCategoriesLayout;
    public final RecyclerView subCategoriesRv;
    public final ToolbarBinding toolbar;

    private FragmentSubCategoriesBinding(LinearLayout linearLayout, SearchLayoutBinding searchLayoutBinding, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        this.rootView = linearLayout;
        this.searchSubCategoriesLayout = searchLayoutBinding;
        this.subCategoriesRv = recyclerView;
        this.toolbar = toolbarBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSubCategoriesBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The parent goes to the inflater with attach set to false, so the root gets layout params
     * from that parent without being added to it. Adding is then done by hand only when
     * attachToParent is true, which needs a non-null viewGroup or addView throws
     * NullPointerException.
     */
    public static FragmentSubCategoriesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_sub_categories, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSubCategoriesBinding bind(View view) {
        // i always holds the id currently being looked up, so the exception below names the first
        // view that is absent. If only the toolbar is missing, i ends as R.id.toolbar, and the
        // message ends with that id's full resource name.
        int i = R.id.search_sub_categories_layout;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.search_sub_categories_layout);
        if (findChildViewById != null) {
            // The search block is wrapped in its own binding right away, before the later lookups
            // run.
            SearchLayoutBinding bind = SearchLayoutBinding.bind(findChildViewById);
            i = R.id.sub_categories_rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sub_categories_rv);
            if (recyclerView != null) {
                i = R.id.toolbar;
                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (findChildViewById2 != null) {
                    return new FragmentSubCategoriesBinding((LinearLayout) view, bind, recyclerView, ToolbarBinding.bind(findChildViewById2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
