/*
 * Binds the item_shipping_layout layout. Its LinearLayoutCompat root is exposed both by getRoot
 * and as container, and it holds one ShippingInfoView child. inflate creates the tree and passes
 * its root to bind, which finds that child by id or throws, naming the missing resource.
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
import app.metro.digital.leto.metro_android.customview.ShippingInfoView;

public final class ItemShippingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ShippingInfoView viewShippingInfo;

  private ItemShippingLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ShippingInfoView viewShippingInfo) {
    this.rootView = rootView;
    this.container = container;
    this.viewShippingInfo = viewShippingInfo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShippingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShippingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes layout params. addView below attaches the root when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shipping_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShippingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // container is the root itself, cast once more, so no lookup can fail for it. id is assigned
      // by the next step before any break can happen.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // This is the only lookup. If no view with this id exists, the break leaves id at
      // R.id.view_shipping_info for the error message.
      id = R.id.view_shipping_info;
      ShippingInfoView viewShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewShippingInfo == null) {
        break missingId;
      }

      return new ItemShippingLayoutBinding((LinearLayoutCompat) rootView, container,
          viewShippingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
