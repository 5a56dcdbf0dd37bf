/*
 * Binds the item_entity_address layout: a FrameLayout root holding three required text views for
 * address, distance and name. bind looks the three up under the root in a fixed order and builds
 * the binding only when all are found; the first one missing aborts the lookup and produces a
 * NullPointerException naming its resource id. The inflate overloads create the root and defer to
 * bind.
 */
package app.metro.digital.leto.metro_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.metro.digital.leto.metro_android.R;

/**
 * Provides a direct reference to each view within a layout.
 */
public final class ItemEntityAddressBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatTextView address;

  public final AppCompatTextView distance;

  public final AppCompatTextView name;

  private ItemEntityAddressBinding(FrameLayout rootView, AppCompatTextView address,
                                   AppCompatTextView distance, AppCompatTextView name) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.name = name;
  }

  @Override
  public FrameLayout getRoot() {
    return this.rootView;
  }

  public static ItemEntityAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEntityAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_entity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEntityAddressBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; id is set
    // before each search so that, after a break, it still holds the id that was not found.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root view itself, and returns null when nothing matches.
      AppCompatTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a FrameLayout
      // still fails here with ClassCastException.
      return new ItemEntityAddressBinding((FrameLayout) rootView, address, distance, name);
    }
    // For example, if address is found but distance is not, id is R.id.distance and
    // getResourceName gives its full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
