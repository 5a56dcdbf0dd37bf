/*
 * Long-click handler for two fragments, chosen by kind. Kind 0 opens the product navigation graph
 * with a catalog search request, and any other kind asks a web view fragment to open its search.
 * Both branches return true, so the long click is consumed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;

import app.metro.digital.leto.metro_android.catalog.categories.presentation.CategoriesFragment;
import app.metro.digital.leto.metro_android.flow.catalog.ProductNavigation;
import app.metro.digital.leto.metro_android.general.BaseBindingFragment;
import app.metro.digital.leto.metro_android.search_suggestions.domain.model.SearchSource;
import app.metro.digital.leto.metro_android.web_view.view.WebViewFragment;

import java.io.Serializable;

import www.metro.com.R;

public final class NavigationLongClickListener implements View.OnLongClickListener {

    public final int kind;
    public final BaseBindingFragment host;

    /**
     * host must be a CategoriesFragment for kind 0 and a WebViewFragment for any other kind, or
     * the click throws ClassCastException.
     */
    public NavigationLongClickListener(BaseBindingFragment baseBindingFragment, int k) {
        this.kind = k;
        this.host = baseBindingFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                final CategoriesFragment this_scanQR = (CategoriesFragment)this.host;
                final PropertyReference<Object>[] properties = CategoriesFragment.propertyRefs;
                final SearchSource source = SearchSource.Catalog;
                // The search carries a null first argument and the catalog as its source.
                final ProductNavigation.Search search2 = new ProductNavigation.Search(null, source);
                final NavController findNavController = NavigationHelper.findNavController(this_scanQR);
                final Bundle fromMap = MessageHelpers.emptyBundle(findNavController);
                // The request is stored under "navigation" as a Parcelable if the class is one, or
                // else as a Serializable. If it is neither, the bundle is sent without it.
                if (Parcelable.class.isAssignableFrom(ProductNavigation.class)) {
                    fromMap.putParcelable("navigation", search2);
                }
                else if (Serializable.class.isAssignableFrom(ProductNavigation.class)) {
                    fromMap.putSerializable("navigation", (Serializable) (Object) search2);
                }
                // Navigates to the product graph with no navigation options.
                findNavController.navigate(R.id.product_graph, fromMap, null);
                return true;
            default:
                final WebViewFragment this_openSearch = (WebViewFragment)this.host;
                final PropertyReference<Object>[] properties2 = WebViewFragment.delegatedProperties;
                this_openSearch.openSearch();
                return true;
        }
    }
}
