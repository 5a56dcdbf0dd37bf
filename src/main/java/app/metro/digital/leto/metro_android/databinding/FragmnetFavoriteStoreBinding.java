/*
 * Holds typed references to the favorite-store screen views from the fragmnet_favorite_store
 * layout: a search bar with its input and icons, a RecyclerView and an included toolbar. inflate
 * builds the view and passes it to bind, which checks each required child in order and throws,
 * naming the first missing id. The toolbar is exposed not as a raw view but as a nested
 * ToolbarBinding built from the included view.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmnetFavoriteStoreBinding implements ViewBinding {
    public final AppCompatImageView catalogBarcodeButton;
    public final AppCompatImageView clearIcon;
    public final AppCompatEditText editText;
    public final ConstraintLayout main;
    public final ConstraintLayout searchBar;
    public final AppCompatImageView searchIcon;
    public final ConstraintLayout searchView;
    /**
     * Same object as main; both are the layout root.
     */
    private final ConstraintLayout rootView;
    public final RecyclerView shopRv;
    /**
     * Nested binding for the included toolbar, built in bind from the view found under
     * R.id.toolbarShopFavoriteList.
     */
    public final ToolbarBinding toolbarShopFavoriteList;

    private FragmnetFavoriteStoreBinding(ConstraintLayout rootView, AppCompatImageView catalogBarcodeButton, AppCompatImageView clearIcon, AppCompatEditText editText, ConstraintLayout main, ConstraintLayout searchBar, AppCompatImageView searchIcon, ConstraintLayout searchView, RecyclerView shopRv, ToolbarBinding toolbarShopFavoriteList) {
        this.rootView = rootView;
        this.catalogBarcodeButton = catalogBarcodeButton;
        this.clearIcon = clearIcon;
        this.editText = editText;
        this.main = main;
        this.searchBar = searchBar;
        this.searchIcon = searchIcon;
        this.searchView = searchView;
        this.shopRv = shopRv;
        this.toolbarShopFavoriteList = toolbarShopFavoriteList;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent and no attaching; the caller adds getRoot() to the hierarchy.
     */
    public static FragmnetFavoriteStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that the inflater returns the layout root rather than
     * parent; parent still supplies the layout params. parent must be non-null when attachToParent
     * is true.
     */
    public static FragmnetFavoriteStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragmnet_favorite_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the descendants of rootView, never rootView itself; rootView must be a
     * ConstraintLayout for the cast below to succeed.
     */
    public static FragmnetFavoriteStoreBinding bind(View rootView) {
        int id = R.id.catalog_barcode_button;
        AppCompatImageView catalogBarcodeButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.catalog_barcode_button);
        if (catalogBarcodeButton != null) {
            id = R.id.clearIcon;
            AppCompatImageView clearIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.clearIcon);
            if (clearIcon != null) {
                id = R.id.editText;
                AppCompatEditText editText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.editText);
                if (editText != null) {
                    // main is rootView itself, taken by a cast rather than a lookup because the
                    // descendant search cannot return the root.
                    ConstraintLayout main = (ConstraintLayout) rootView;
                    id = R.id.searchBar;
                    ConstraintLayout searchBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.searchBar);
                    if (searchBar != null) {
                        id = R.id.searchIcon;
                        AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.searchIcon);
                        if (searchIcon != null) {
                            id = R.id.searchView;
                            ConstraintLayout searchView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.searchView);
                            if (searchView != null) {
                                id = R.id.shopRv;
                                RecyclerView shopRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.shopRv);
                                if (shopRv != null) {
                                    id = R.id.toolbarShopFavoriteList;
                                    // Kept as a plain View and handed to ToolbarBinding.bind,
                                    // which builds the nested binding stored in
                                    // toolbarShopFavoriteList.
                                    View toolbarShopFavoriteList = ViewBindings.findChildViewById(rootView, R.id.toolbarShopFavoriteList);
                                    if (toolbarShopFavoriteList != null) {
                                        ToolbarBinding bindToolbarShopFavoriteList = ToolbarBinding.bind(toolbarShopFavoriteList);
                                        // main is passed twice, as the private root and as the
                                        // public main field; this line is reached only when all
                                        // eight lookups succeed.
                                        return new FragmnetFavoriteStoreBinding(main, catalogBarcodeButton, clearIcon, editText, main, searchBar, searchIcon, searchView, shopRv, bindToolbarShopFavoriteList);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id that was set just before the failed lookup. For example, if
        // searchIcon is null, id is R.id.searchIcon, and the NullPointerException message ends
        // with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
