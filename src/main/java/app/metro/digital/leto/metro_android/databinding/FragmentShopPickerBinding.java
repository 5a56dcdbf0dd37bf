/*
 * Gives typed access to the shop picker layout: a search bar with a text field and three icons, a
 * list, and two included sub-layouts wrapped in their own binding objects. The inflate overloads
 * parse the layout and delegate to bind. bind checks each required id in a fixed order, builds the
 * nested bindings for the toolbar and empty-state views, and either returns the filled holder or
 * throws naming the first id it could not find. The fields are set once in the constructor and
 * never change.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class FragmentShopPickerBinding implements ViewBinding {
  /**
   * Same object as main, since bind passes the cast root for both; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconScanBarcode;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatImageView iconSearchClear;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final AppCompatEditText textSearch;

  /**
   * Nested binding rather than a raw view, so the toolbar's own children are reached through it
   * instead of through this class.
   */
  @NonNull
  public final ToolbarBinding toolbarShopFavoriteList;

  @NonNull
  public final ViewEmptyStateBinding viewEmptyState;

  /**
   * Private, so instances only come from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentShopPickerBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView iconScanBarcode,
                                    @NonNull AppCompatImageView iconSearch,
                                    @NonNull AppCompatImageView iconSearchClear,
                                    @NonNull ConstraintLayout main,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull ConstraintLayout searchBar,
                                    @NonNull ConstraintLayout searchView,
                                    @NonNull AppCompatEditText textSearch,
                                    @NonNull ToolbarBinding toolbarShopFavoriteList,
                                    @NonNull ViewEmptyStateBinding viewEmptyState) {
    this.rootView = rootView;
    this.iconScanBarcode = iconScanBarcode;
    this.iconSearch = iconSearch;
    this.iconSearchClear = iconSearchClear;
    this.main = main;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchView = searchView;
    this.textSearch = textSearch;
    this.toolbarShopFavoriteList = toolbarShopFavoriteList;
    this.viewEmptyState = viewEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the inflated view itself rather than the
    // parent, while parent still supplies layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_shop_picker, parent, false);
    // attachToParent true only makes sense with a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order, so if several views are absent the message names the earliest
    // one, e.g. iconScanBarcode before recyclerView.
    missingId: {
      id = R.id.iconScanBarcode;
      AppCompatImageView iconScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (iconScanBarcode == null) {
        break missingId;
      }

      id = R.id.iconSearch;
      AppCompatImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.iconSearchClear;
      AppCompatImageView iconSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (iconSearchClear == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, so it can never be reported missing,
      // and id keeps its previous value.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchBar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchView;
      ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textSearch;
      AppCompatEditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.toolbarShopFavoriteList;
      // Looked up as a plain View and handed to ToolbarBinding.bind, which builds the nested
      // binding from that subtree.
      View toolbarShopFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShopFavoriteList == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarShopFavoriteList = ToolbarBinding.bind(toolbarShopFavoriteList);

      id = R.id.viewEmptyState;
      View viewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyState == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the found subtree becomes a ViewEmptyStateBinding before the
      // holder is built.
      ViewEmptyStateBinding binding_viewEmptyState = ViewEmptyStateBinding.bind(viewEmptyState);

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new FragmentShopPickerBinding((ConstraintLayout) rootView, iconScanBarcode, iconSearch,
          iconSearchClear, main, recyclerView, searchBar, searchView, textSearch,
          binding_toolbarShopFavoriteList, binding_viewEmptyState);
    }
    // Reached only by a break, so id is the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
