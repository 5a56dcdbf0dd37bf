/*
 * Wraps the item_stocks_promo layout, whose root is a SnappyRecyclerView that both getRoot and
 * recyclerView return. bind just checks and casts the root without searching children. inflate
 * builds the view and forwards it to bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.flow.stocks.main.view.SnappyRecyclerView;

public final class ItemStocksPromoBinding implements ViewBinding {
  @NonNull
  private final SnappyRecyclerView rootView;

  @NonNull
  public final SnappyRecyclerView recyclerView;

  private ItemStocksPromoBinding(@NonNull SnappyRecyclerView rootView,
      @NonNull SnappyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SnappyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStocksPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocksPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but not attached. addView attaches it once
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_stocks_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocksPromoBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException carrying the message rootView, before
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SnappyRecyclerView recyclerView = (SnappyRecyclerView) rootView;

    return new ItemStocksPromoBinding((SnappyRecyclerView) rootView, recyclerView);
  }
}
