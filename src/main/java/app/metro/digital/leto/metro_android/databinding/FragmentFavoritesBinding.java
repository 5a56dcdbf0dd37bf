/*
 * Holds typed references to the views of R.layout.fragment_favorites, whose root is a
 * CoordinatorLayout. inflate builds the tree and passes its root to bind. bind resolves sixteen
 * child views by id in declaration order and constructs the binding only after all of them are
 * found. The first absent id ends the lookup in a NullPointerException that names it. Several
 * fields are typed only as View, so callers get no widget-specific methods on them.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView backBtn;

  /**
   * Typed as plain View, so a view of any class under this id satisfies bind; the same holds for
   * searchBarBackground and toolbarBackground.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnAddToBasket;

  @NonNull
  public final AppCompatImageView btnCheckFavoritesList;

  @NonNull
  public final AppCompatImageView btnRemoveAllCheckedProducts;

  @NonNull
  public final AppCompatImageView btnShareFavoritesList;

  @NonNull
  public final TextView emptyListWarningText;

  @NonNull
  public final ProgressBar favoritesProgressBar;

  @NonNull
  public final RecyclerView favoritesRV;

  @NonNull
  public final View searchBarBackground;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View toolbarBackground;

  /**
   * Called only from bind once all sixteen lookups returned non-null. Many parameters share
   * AppCompatImageView, TextView or View, so the argument order in bind must track this list
   * exactly.
   */
  private FragmentFavoritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backBtn,
      @NonNull View bottomDivider, @NonNull LinearLayout bottomLayout,
      @NonNull TextView btnAddToBasket, @NonNull AppCompatImageView btnCheckFavoritesList,
      @NonNull AppCompatImageView btnRemoveAllCheckedProducts,
      @NonNull AppCompatImageView btnShareFavoritesList, @NonNull TextView emptyListWarningText,
      @NonNull ProgressBar favoritesProgressBar, @NonNull RecyclerView favoritesRV,
      @NonNull View searchBarBackground, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView searchIcon, @NonNull TextView title,
      @NonNull View toolbarBackground) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.btnAddToBasket = btnAddToBasket;
    this.btnCheckFavoritesList = btnCheckFavoritesList;
    this.btnRemoveAllCheckedProducts = btnRemoveAllCheckedProducts;
    this.btnShareFavoritesList = btnShareFavoritesList;
    this.emptyListWarningText = emptyListWarningText;
    this.favoritesProgressBar = favoritesProgressBar;
    this.favoritesRV = favoritesRV;
    this.searchBarBackground = searchBarBackground;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.title = title;
    this.toolbarBackground = toolbarBackground;
  }

  /**
   * Returns the CoordinatorLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params; the caller adds getRoot() to a
   * container.
   */
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout for the final cast; the children may sit at any depth
   * under it.
   */
  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // If both backBtn and title are absent, the message names backBtn, because its lookup runs
    // first and leaves id set when the break happens.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // This id and the next four use underscore resource names, while the fields carry camel-case
      // forms, so searching the layout for a field name will not find these ids.
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_to_basket;
      TextView btnAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToBasket == null) {
        break missingId;
      }

      id = R.id.btn_check_favorites_list;
      AppCompatImageView btnCheckFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckFavoritesList == null) {
        break missingId;
      }

      id = R.id.btn_remove_all_checked_products;
      AppCompatImageView btnRemoveAllCheckedProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAllCheckedProducts == null) {
        break missingId;
      }

      id = R.id.btn_share_favorites_list;
      AppCompatImageView btnShareFavoritesList = ViewBindings.findChildViewById(rootView, id);
      if (btnShareFavoritesList == null) {
        break missingId;
      }

      id = R.id.emptyListWarningText;
      TextView emptyListWarningText = ViewBindings.findChildViewById(rootView, id);
      if (emptyListWarningText == null) {
        break missingId;
      }

      id = R.id.favoritesProgressBar;
      ProgressBar favoritesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (favoritesProgressBar == null) {
        break missingId;
      }

      id = R.id.favoritesRV;
      RecyclerView favoritesRV = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRV == null) {
        break missingId;
      }

      id = R.id.searchBarBackground;
      View searchBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBackground == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarBackground;
      View toolbarBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackground == null) {
        break missingId;
      }

      // The cast assumes the root type: any other root class throws ClassCastException here, even
      // though every child was found.
      return new FragmentFavoritesBinding((CoordinatorLayout) rootView, appBarLayout, backBtn,
          bottomDivider, bottomLayout, btnAddToBasket, btnCheckFavoritesList,
          btnRemoveAllCheckedProducts, btnShareFavoritesList, emptyListWarningText,
          favoritesProgressBar, favoritesRV, searchBarBackground, searchEditText, searchIcon, title,
          toolbarBackground);
    }
    // Only a break reaches this line, with id still set to the resource id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
