/*
 * Binds five views of the products listing screen under a LinearLayout root, including the filters
 * button. inflate creates the tree and calls bind. bind resolves the views one at a time in a set
 * order, returns a binding only when all five exist, and otherwise throws for the first one
 * missing.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Typed handles to the views of R.layout.fragment_products_listing: the header's back button and
 * title, the listing's rows and the manual quantity input below them.
 */
public final class FragmentProductsListingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ComposeView manualInputComposeView;

  @NonNull
  public final AppCompatTextView filtersButton;

  private FragmentProductsListingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText, @NonNull ComposeView manualInputComposeView,
      @NonNull AppCompatTextView filtersButton) {
    this.rootView = rootView;
    // Assignment order differs from the parameter list; only which argument goes to which field
    // matters.
    this.filtersButton = filtersButton;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.manualInputComposeView = manualInputComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. Attaching happens below only if
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_products_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsListingBinding bind(@NonNull View rootView) {
    // Nested checks take the place of a labeled block: id is updated before every lookup, so on
    // falling out of the nesting it holds the first missing view. If titleText is absent, id is
    // R.id.titleText, and manualInputComposeView and filtersButton are never searched.
    int id = R.id.backButton;
    AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
    if (backButton != null) {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView != null) {
        id = R.id.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
          id = R.id.manualInputComposeView;
          ComposeView manualInputComposeView = ViewBindings.findChildViewById(rootView, id);
          if (manualInputComposeView != null) {
            id = R.id.filtersButton;
            AppCompatTextView filtersButton = ViewBindings.findChildViewById(rootView, id);
            if (filtersButton != null) {
              // Throws ClassCastException if the root is not a LinearLayout.
              return new FragmentProductsListingBinding((LinearLayout) rootView, backButton, recyclerView,
                  titleText, manualInputComposeView, filtersButton);
            }
          }
        }
      }
    }
    // The message carries the full resource name from getResourceName, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
