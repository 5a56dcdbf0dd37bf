/*
 * Binds the item_express_delivery_layout, a ConstraintLayout root around one required
 * RecyclerView. bind finds the list under the root and, if it is absent, throws a
 * NullPointerException naming its resource id; the inflate overloads inflate the layout and pass
 * its root to bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Provides a direct reference to each view within a layout.
 */
public final class ItemExpressDeliveryLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Found among the root's descendants, never the root itself.
   */
  public final RecyclerView listExpressDelivery;

  private ItemExpressDeliveryLayoutBinding(ConstraintLayout rootView,
                                           RecyclerView listExpressDelivery) {
    this.rootView = rootView;
    this.listExpressDelivery = listExpressDelivery;
  }

  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  public static ItemExpressDeliveryLayoutBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemExpressDeliveryLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                         boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_express_delivery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExpressDeliveryLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // With a single lookup the failure path can only ever report this id.
      id = R.id.listExpressDelivery;
      RecyclerView listExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (listExpressDelivery == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a wrong root type shows up as ClassCastException
      // only when the list exists.
      return new ItemExpressDeliveryLayoutBinding((ConstraintLayout) rootView, listExpressDelivery);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
