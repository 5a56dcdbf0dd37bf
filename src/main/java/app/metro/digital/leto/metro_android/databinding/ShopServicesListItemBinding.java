/*
 * Wraps the shop services list item layout in a typed holder for its icon, its image container and
 * its name text. Either inflate overload builds the tree from R.layout.shop_services_list_item and
 * passes the root to bind. bind finds the three children by id, casts the root to ConstraintLayout
 * and builds the immutable binding. If a child id cannot be found, bind throws a
 * NullPointerException instead of returning a partly filled object.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

public final class ShopServicesListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIcon;

  @NonNull
  public final ConstraintLayout serviceImageContainer;

  @NonNull
  public final AppCompatTextView serviceName;

  private ShopServicesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIcon,
      @NonNull ConstraintLayout serviceImageContainer, @NonNull AppCompatTextView serviceName) {
    this.rootView = rootView;
    this.serviceIcon = serviceIcon;
    this.serviceImageContainer = serviceImageContainer;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopServicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopServicesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false in every case, so the view is added at most once, by the
    // addView call below when the flag is true.
    View root = inflater.inflate(R.layout.shop_services_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopServicesListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run in the order icon, container, name; if several ids are absent, only the first
    // one in that order is reported.
    missingId: {
      id = R.id.serviceIcon;
      AppCompatImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceImageContainer;
      // The result of findChildViewById is assigned to whatever type the variable declares, so if
      // the view with this id is not a ConstraintLayout, the assignment throws ClassCastException
      // rather than returning null.
      ConstraintLayout serviceImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageContainer == null) {
        break missingId;
      }

      id = R.id.serviceName;
      AppCompatTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      return new ShopServicesListItemBinding((ConstraintLayout) rootView, serviceIcon,
          serviceImageContainer, serviceName);
    }
    // Only reached through a break, and only then is id one of the three looked-up resource ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
