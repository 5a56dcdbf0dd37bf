/*
 * Inflates the empty search result layout and gathers its views into typed fields, with the nested
 * search toolbar's views kept in their own Toolbar holder. inflate is the entry point: it inflates
 * the layout, finds the real root, looks each child up once and builds the binding. getRoot then
 * returns that LinearLayout root.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of R.layout.fragment_empty_search_result: the search toolbar (its back button and
 * read-only query field), the catalogue button and the product sliders.
 */
public final class FragmentEmptySearchResultBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Toolbar toolbar;
    public final Button buttonToCatalog;
    public final RecyclerView rvSlider;

    /** The included search toolbar's views that the screen uses. */
    public static final class Toolbar {
        public final View root;
        public final View backButton;
        public final TextView searchRequestView;

        public Toolbar(View root, View backButton, TextView searchRequestView) {
            this.root = root;
            this.backButton = backButton;
            this.searchRequestView = searchRequestView;
        }
    }

    public FragmentEmptySearchResultBinding(LinearLayout rootView, Toolbar toolbar, Button buttonToCatalog, RecyclerView rvSlider) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.buttonToCatalog = buttonToCatalog;
        this.rvSlider = rvSlider;
    }

    public static FragmentEmptySearchResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(www.metro.com.R.layout.fragment_empty_search_result, parent, attachToParent);
        // When attachToParent is true, inflate returns the parent rather than the new layout. The
        // root is therefore the parent's last child, which is where it was just added. Otherwise
        // the returned view is the root itself.
        View view = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root;
        // backButton and searchRequestView are looked up inside the toolbar only, so a matching id
        // elsewhere in the layout cannot be picked.
        View toolbar = view.findViewById(www.metro.com.R.id.toolbar);
        return new FragmentEmptySearchResultBinding((LinearLayout) view,
                new Toolbar(toolbar, toolbar.findViewById(www.metro.com.R.id.backButton), toolbar.findViewById(www.metro.com.R.id.searchRequestView)),
                view.findViewById(www.metro.com.R.id.buttonToCatalog), view.findViewById(www.metro.com.R.id.rvSlider));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
