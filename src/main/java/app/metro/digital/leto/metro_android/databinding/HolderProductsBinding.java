/*
 * Binds the holder_products layout, which is only a RecyclerView. The productsRecyclerView field
 * and getRoot return the same object. Bind does a null check and a cast, with no child lookups.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.metro.digital.leto.metro_android.R;

import java.util.Objects;

/**
 * {@link ViewBinding} for {@code holder_products} layout.
 */
public final class HolderProductsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  private HolderProductsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView productsRecyclerView) {
    this.rootView = rootView;
    this.productsRecyclerView = productsRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the RecyclerView itself. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderProductsBinding bind(@NonNull View rootView) {
    // A null root throws here, with rootView as the message.
    Objects.requireNonNull(rootView, "rootView");
    // The root carries the productsRecyclerView identity, so no child search is made. A
    // non-RecyclerView root throws a ClassCastException.
    RecyclerView productsRecyclerView = (RecyclerView) rootView;

    return new HolderProductsBinding((RecyclerView) rootView, productsRecyclerView);
  }
}
