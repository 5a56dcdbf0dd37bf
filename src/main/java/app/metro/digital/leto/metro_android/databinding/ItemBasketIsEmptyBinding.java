/*
 * Binds item_basket_is_empty, whose LinearLayoutCompat root also appears as the public field
 * container, plus one child of the custom type BasketEmptyContainer. bind needs only that one
 * lookup, and if it fails, the exception names its id.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;
import app.metro.digital.leto.metro_android.customview.BasketEmptyContainer;

public final class ItemBasketIsEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final BasketEmptyContainer containerBasketEmpty;

  private ItemBasketIsEmptyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container,
      @NonNull BasketEmptyContainer containerBasketEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.containerBasketEmpty = containerBasketEmpty;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBasketIsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBasketIsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; addView below does the attaching only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_basket_is_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBasketIsEmptyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // container is the root itself under a second name, so it is never null and never the cause
      // of the throw. The cast fails with ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.containerBasketEmpty;
      // If a view with this id exists but is not a BasketEmptyContainer, the typed assignment
      // throws ClassCastException rather than the missing-view error.
      BasketEmptyContainer containerBasketEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerBasketEmpty == null) {
        break missingId;
      }

      return new ItemBasketIsEmptyBinding((LinearLayoutCompat) rootView, container,
          containerBasketEmpty);
    }
    // id is set only once before the block, so this message can only name containerBasketEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
