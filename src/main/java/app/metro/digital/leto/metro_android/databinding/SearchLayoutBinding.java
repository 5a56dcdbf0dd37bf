/*
 * Binds the search_layout layout, made of a CardView root holding two image views and a text view,
 * all of them required. inflate inflates the layout and delegates to bind, which looks up the
 * three children in a fixed order and builds the binding only when all are found. The first
 * missing child stops the lookup and is reported by resource name in a NullPointerException.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView searchTv;

  private SearchLayoutBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnScan,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatTextView searchTv) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.ivSearch = ivSearch;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent provides layout params only. When attachToParent is true,
    // addView is called, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run btn_scan, then iv_search, then search_tv. If both btn_scan and search_tv are
      // missing, only btn_scan is reported, because the break happens at the first failure.
      id = R.id.btn_scan;
      AppCompatImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_tv;
      AppCompatTextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, and the cast throws a ClassCastException if
      // the root is not a CardView.
      return new SearchLayoutBinding((CardView) rootView, btnScan, ivSearch, searchTv);
    }
    // The id left behind by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
