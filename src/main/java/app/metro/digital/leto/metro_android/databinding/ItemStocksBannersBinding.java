/*
 * Wraps the item_stocks_banners layout, whose root is itself a SnappyRecyclerView. getRoot and
 * recyclerView return the same object, so bind needs no child lookups. inflate creates the view
 * and forwards it to bind.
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

public final class ItemStocksBannersBinding implements ViewBinding {
  @NonNull
  private final SnappyRecyclerView rootView;

  @NonNull
  public final SnappyRecyclerView recyclerView;

  private ItemStocksBannersBinding(@NonNull SnappyRecyclerView rootView,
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
  public static ItemStocksBannersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStocksBannersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment waits for addView; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stocks_banners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStocksBannersBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as recyclerView. A root of another type throws ClassCastException here
    // instead of returning a binding.
    SnappyRecyclerView recyclerView = (SnappyRecyclerView) rootView;

    return new ItemStocksBannersBinding((SnappyRecyclerView) rootView, recyclerView);
  }
}
